/*
 * Saves a bitmap as a timestamp-named JPEG in a GoGo pictures folder and returns a file path, and
 * separately turns a bitmap into an upload request body. On Android Q and later the image goes
 * through MediaStore, and getRealPathFromURI then copies it into the app's files directory and
 * returns the copy's path. Before Q the file is written straight to external storage, and its own
 * path is returned.
 */
package com.dalrevik.utils.file

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.min

object FileUtil {
    private const val TAG = "FileUtil"
    /**
     * Used by both branches of saveBitmap: as a MediaStore relative path under Pictures on Q+, and
     * as a folder at the external storage root before Q.
     */
    private var IMAGES_FOLDER_NAME = "GoGo"

    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmap(bitmap: Bitmap, imageQuality: Int, context: Context): String {
        val filename = "${System.currentTimeMillis()}.jpeg"
        var fos: OutputStream?
        var imagesDir: File
        var longPath = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + IMAGES_FOLDER_NAME
                    )
                }
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
                fos?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, imageQuality, it) }

                //getting real path
                longPath = imageUri?.let { getRealPathFromURI(it, context) } ?: ""
            }
        } else {
            // On older versions the folder is created if missing, and the returned path is the
            // written file itself rather than a copy.
            imagesDir =
                File(Environment.getExternalStorageDirectory().absolutePath + "/$IMAGES_FOLDER_NAME")
            if (!imagesDir.exists()) {
                imagesDir.mkdirs()
            }
            val image = File(imagesDir, filename)
            fos = image.outputStream()
            fos?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, imageQuality, it) }
            longPath = image.path
        }
        // This stays empty when the Q+ branch has no content resolver or the insert returns null.
        return longPath
    }

    /**
     * Reads the entry's display name, copies the entry's bytes into a file of that name in
     * filesDir, and returns the copy's absolute path. An exception during the copy is only logged,
     * so the path is returned even when the copy is partial or empty.
     */
    private fun getRealPathFromURI(contentUri: Uri, context: Context): String {
        val returnCursor: Cursor =
            context.contentResolver.query(contentUri, null, null, null, null)!!
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name = returnCursor.getString(nameIndex)
        returnCursor.close()
        val file = File(context.filesDir, name)
        try {
            val inputStream: InputStream? = context.contentResolver.openInputStream(contentUri)
            val outputStream = FileOutputStream(file)
            var read = 0
            val maxBufferSize = 1 * 1024 * 1024
            // The buffer is available() capped at 1 MiB: 300000 gives 300000 bytes, 5000000 gives
            // 1048576, and 0 gives 1. A null stream gives a null size and an empty array.
            val bytesAvailable = inputStream?.available()

            // At least one byte so that reading can reach the end of the stream
            val bufferSize = bytesAvailable?.let { min(it, maxBufferSize).coerceAtLeast(1) }
            val buffers = bufferSize?.let { ByteArray(it) } ?: ByteArray(0)
            // The loop runs until read returns -1; a null stream skips it and leaves an empty
            // file.
            while (inputStream != null && inputStream.read(buffers).also { read = it } != -1) {
                outputStream.write(buffers, 0, read)
            }
            inputStream?.close()
            outputStream.close()
        } catch (e: Exception) {
            Log.e(TAG, "getRealPathFromURI: ", e)
        }
        return file.absolutePath
    }

    @JvmStatic
    fun getRequestBodyFromBitmap(imageBitmap: Bitmap): RequestBody {
        // Compresses at a fixed quality of 90 into memory, so the whole encoded image is held in
        // one byte array and tagged image/jpeg.
        val bos = ByteArrayOutputStream()
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
        val bArray = bos.toByteArray()
        return bArray.toRequestBody("image/jpeg".toMediaTypeOrNull())
    }
}
