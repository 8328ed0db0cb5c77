/*
 * Turns bitmaps, canvas drawings, Android assets and resources, and raw SVG or Lottie JSON bytes
 * into map Image objects, and turns RGBA image data back into a Bitmap. Each public factory wraps
 * its source in an ImageLoader given to MapGlobal.createImage, so reading and decoding happen
 * inside load(), not when the factory is called. Raster sources are encoded as PNG through
 * toImageData, while SVG and Lottie bytes go through unchanged with an empty ScreenSize. The asset
 * and resource entry points choose the format from the file name's ending and read through the
 * global application context, not the Context argument.
 */
package ru.alneria.sdk.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.Size
import android.util.TypedValue
import java.io.ByteArrayOutputStream
import ru.alneria.sdk.Context
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.getGlobalApplicationContext

/**
 * Returns the input itself when size is null or already matches; otherwise it makes a filtered
 * copy at exactly that size, so a 64x64 bitmap with size 32x48 becomes 32x48 and its aspect ratio
 * is not kept.
 */
private fun scale(bitmap: Bitmap, size: Size?): Bitmap {
    if (size != null && (bitmap.width != size.width || bitmap.height != size.height)) {
        return Bitmap.createScaledBitmap(bitmap, size.width, size.height, true)
    }

    return bitmap
}

/**
 * Throws RuntimeException when the stream does not decode as a bitmap; use closes the stream in
 * either case.
 */
private fun loadBitmapFromAsset(assetName: String, size: Size?): Bitmap {
    val context = getGlobalApplicationContext()

    return context.assets.open(assetName).use {
        val bitmap = BitmapFactory.decodeStream(it)
            ?: throw RuntimeException("Failed to load bitmap asset: '$assetName'")
        scale(bitmap, size)
    }
}

/**
 * Reads the whole asset into memory; used for SVG and Lottie assets, which are passed on as raw
 * bytes.
 */
private fun loadFromAsset(assetName: String): ByteArray {
    val context = getGlobalApplicationContext()

    val data = context.assets.open(assetName).use { it.readBytes() }

    return data
}

private fun loadBitmapFromResource(resourceId: Int, size: Size?): Bitmap {
    val context = getGlobalApplicationContext()

    val drawable = context.getDrawable(resourceId)
        ?: throw RuntimeException("Failed to load bitmap resource: '$resourceId'")

    // A BitmapDrawable already holds pixels, so it is only rescaled; any other drawable, such as a
    // vector, is drawn into a new bitmap below.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        return scale(bitmap, size)
    }

    // mutate stops this drawable from sharing its state with other drawables from the same
    // resource before its bounds are changed.
    drawable.mutate()

    // Without a size, the drawable's intrinsic width and height are used, and the bounds set below
    // stretch it over the whole bitmap.
    val bitmap = Bitmap.createBitmap(size?.width ?: drawable.intrinsicWidth, size?.height ?: drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

private fun toImageData(bitmap: Bitmap): ImageData {
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value of 100 has no effect.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    return ImageData(
        ScreenSize(bitmap.width, bitmap.height),
        ImageFormat.PNG,
        stream.toByteArray()
    )
}

/**
 * loader is called inside load(), so the bitmap is produced lazily by the map rather than by this
 * call.
 */
public fun imageFromBitmap(context: Context, loader: () -> Bitmap): Image {
    return MapGlobal.createImage(context, object: ImageLoader {
        override fun load(): ImageData {
            return toImageData(loader.invoke())
        }
    })
}

public fun imageFromSvg(context: Context, data: ByteArray): Image {
    return MapGlobal.createImage(context, object: ImageLoader {
        override fun load(): ImageData {
            return ImageData(ScreenSize(), ImageFormat.SVG, data)
        }
    })
}

public fun imageFromSvg(context: Context, loader: () -> ByteArray): Image {
    return MapGlobal.createImage(context, object: ImageLoader {
        override fun load(): ImageData {
            return ImageData(ScreenSize(), ImageFormat.SVG, loader.invoke())
        }
    })
}

public fun imageFromLottieJSON(context: Context, data: ByteArray): Image {
    return MapGlobal.createImage(context, object: ImageLoader {
        override fun load(): ImageData {
            return ImageData(ScreenSize(), ImageFormat.LOTTIE_JSON, data)
        }
    })
}

public fun imageFromLottieJSON(context: Context, loader: () -> ByteArray): Image {
    return MapGlobal.createImage(context, object: ImageLoader {
        override fun load(): ImageData {
            return ImageData(ScreenSize(), ImageFormat.LOTTIE_JSON, loader())
        }
    })
}

public fun imageFromBitmap(context: Context, bitmap: Bitmap): Image {
    return imageFromBitmap(context) {
        return@imageFromBitmap bitmap
    }
}

public fun imageFromAsset(context: Context, assetName: String, size: Size? = null): Image {
    // The extension is the text after the last dot, or empty when there is none, so
    // "icons/pin.svg" gives "svg"; the match is case-sensitive, so "PIN.SVG" falls into the bitmap
    // branch.
    val fileExtension = assetName.substringAfterLast('.', "")

    return when (fileExtension) {
        "svg" -> {
            imageFromSvg(context) {
                return@imageFromSvg loadFromAsset(assetName)
            }
        }

        "json" -> {
            imageFromLottieJSON(context) {
                return@imageFromLottieJSON loadFromAsset(assetName)
            }
        }

        else -> {
            imageFromBitmap(context) {
                return@imageFromBitmap loadBitmapFromAsset(assetName, size)
            }
        }
    }
}

public fun imageFromResource(context: Context, resourceId: Int, size: Size? = null): Image {
    val value = TypedValue()
    // With resolveRefs true, value.string holds the resource's file path, such as
    // "res/raw/pin.svg", and its ending selects the format; when string is null the bitmap path is
    // taken.
    getGlobalApplicationContext().resources.getValue(resourceId, value, true)

    if (value.string != null && value.string.takeLast(4) == ".svg") {
        return imageFromSvg(context) {
            getGlobalApplicationContext().resources.openRawResource(resourceId).use { it.readBytes() }
        }
    }

    if (value.string != null && value.string.takeLast(5) == ".json") {
        return imageFromLottieJSON(context) {
            getGlobalApplicationContext().resources.openRawResource(resourceId).use { it.readBytes() }
        }
    }

    return imageFromBitmap(context) {
        return@imageFromBitmap loadBitmapFromResource(resourceId, size)
    }
}

/**
 * block draws on a new, fully transparent ARGB_8888 bitmap of the given size, and it runs inside
 * load().
 */
public fun imageFromCanvas(context: Context, size: Size, block: (android.graphics.Canvas) -> Unit): Image {
    return imageFromBitmap(context) {
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        block.invoke(canvas)
        bitmap
    }
}

public fun ImageData.toBitmap(): Bitmap {
    // data must hold at least width*height*4 bytes, with each pixel stored as R, G, B, A.
    require(this.format == ImageFormat.RGBA_8888) { "image.format must be ImageFormat.RGBA_8888" }

    val bitmap = Bitmap.createBitmap(this.size.width, this.size.height, Bitmap.Config.ARGB_8888)

    val pixels = IntArray(this.size.height * this.size.width)
    var p = 0
    for (i in 0 until pixels.size) {
        // Each four-byte group is packed into an Android ARGB int: bytes 0x10, 0x20, 0x30, 0xFF
        // become 0xFF102030, and toUByte keeps bytes of 0x80 and above from being sign-extended.
        pixels[i] = (this.data[p + 3].toUByte().toInt() shl 24) or // alpha
                    (this.data[p + 0].toUByte().toInt() shl 16) or // red
                    (this.data[p + 1].toUByte().toInt() shl  8) or // green
                     this.data[p + 2].toUByte().toInt(); // blue

        p += 4
    }

    // The stride equals the width, so rows are read without padding.
    bitmap.setPixels(pixels, 0, this.size.width, 0, 0, this.size.width, this.size.height)

    return bitmap
}
