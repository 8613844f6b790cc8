package imaging.compress.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException

/**
 * Stand-in for a renamed image compression library: scales the photo within the bounds and writes
 * it as JPEG to the cache, lowering the quality by 5 per compress level until it is within the
 * size in KB.
 */
class ImageCompressor private constructor(private val context: Context, private val file: File?) {
    private var maxSize = 1024
    private var maxWidth = 1920
    private var maxHeight = 1920
    private var compressLevel = 3

    companion object {
        fun create(context: Context, file: File?) = ImageCompressor(context, file)
    }

    fun setMaxSize(kb: Int) = apply { maxSize = kb }

    fun setMaxWidth(width: Int) = apply { maxWidth = width }

    fun setMaxHeight(height: Int) = apply { maxHeight = height }

    fun setCompressLevel(level: Int) = apply { compressLevel = level }

    fun compress(listener: CompressListener) {
        listener.onStart()
        val out = File(context.cacheDir, "compressed_${System.nanoTime()}.jpg")
        try {
            val source = BitmapFactory.decodeFile(file?.path) ?: throw IOException("not an image: $file")
            val scale = minOf(1f, maxWidth.toFloat() / source.width, maxHeight.toFloat() / source.height)
            val bitmap = Bitmap.createScaledBitmap(source, maxOf(1, (source.width * scale).toInt()),
                maxOf(1, (source.height * scale).toInt()), true)
            var quality = 100
            do {
                quality -= 5 * compressLevel
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            } while (out.length() > maxSize * 1024L && quality > 5 * compressLevel)
        } catch (e: Exception) {
            listener.onError(e)
            return
        }
        listener.onSuccess(out)
    }
}
