package imaging.compress.core

import java.io.File

/** Stand-in for a renamed image compression library: what ImageCompressor reports. */
interface CompressListener {
    fun onStart()

    fun onSuccess(compressedImage: File?)

    fun onError(e: Throwable?)
}
