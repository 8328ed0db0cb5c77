// Stand-in for the map SDK's image types (ru.alneria.sdk.map) used by the committed Images.kt: an
// Image holds its loader and loads its data once, when first asked.
package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.ScreenSize

enum class ImageFormat { RGBA_8888, PNG, SVG, LOTTIE_JSON }

class ImageData(val size: ScreenSize, val format: ImageFormat, val data: ByteArray)

interface ImageLoader {
    fun load(): ImageData
}

class Image internal constructor(private val loader: ImageLoader) {
    val data: ImageData by lazy { loader.load() }
}

object MapGlobal {
    @JvmStatic
    fun createImage(context: Context, loader: ImageLoader) = Image(loader)
}
