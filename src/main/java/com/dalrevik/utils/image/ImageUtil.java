/*
 * Image helpers built on Android content URIs and Picasso: they turn a content URI into a file
 * path through the MediaStore DATA column, decode a Bitmap from a URI's file descriptor, and
 * download an image by URL with a callback. A download keeps its Picasso Target in a static set
 * until Picasso reports success or failure. On success the bitmap goes to the listener on a new
 * thread.
 */
package com.dalrevik.utils.image;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class ImageUtil {

    /**
     * Picasso holds Targets only weakly, so this set keeps pending ones reachable; each Target
     * removes itself in its own callback.
     */
    private static final Set<Target> targets = new HashSet<>();

    public static String getRealPathFromURI(Activity activity, Uri contentUri) {
        String result;
        Cursor cursor = activity.getContentResolver().query(contentUri, null, null, null, null);
        // A null cursor means the resolver could not query this URI, so the URI's raw path is
        // returned instead.
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            // Reads only the first row and expects the cursor to have a row and a DATA column.
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    public static String getImageThumbnail(String image) {
        // Returns the given string unchanged.
        return image;
    }

    public static Bitmap getBitmapFromUri(Activity activity, Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                activity.getContentResolver().openFileDescriptor(uri, "r");
        if (parcelFileDescriptor != null) {
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            // decodeFileDescriptor returns null when the data cannot be decoded; the descriptor is
            // closed either way once decoding returns.
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            return image;
        } else {
            return null;
        }
    }
    public static void imageDownload(Context context, String imageUrl, ImageDownloadListener imageLoaderListener) {
        Target target = getTarget(imageLoaderListener);
        // Added before loading so the Target stays reachable while the request runs.
        targets.add(target);
        Picasso.get()
                .load(imageUrl)
                .into(target);
    }

    private static Target getTarget(ImageDownloadListener imageLoaderListener) {
        return new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                targets.remove(this);
                // done runs on a fresh background thread, not the main thread, so listeners must
                // switch threads before touching views.
                Thread thread = new Thread(() -> imageLoaderListener.done(bitmap));
                thread.start();
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // On failure the Target is dropped and the listener is never called.
                targets.remove(this);

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
    }

    public interface ImageDownloadListener {
        void done(Bitmap result);
    }
}
