package thirdparty.image.loader

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Stand-in for a renamed image loading library: decodes a file path or image bytes and shows the
 * bitmap; the placeholder stays when there is nothing to decode.
 */
class ImageLoader private constructor() {
    private var source: Any? = null
    private var placeholder: Drawable? = null

    companion object {
        fun with(context: Context) = ImageLoader()
    }

    fun load(path: String?) = apply { source = path }

    fun load(bytes: ByteArray?) = apply { source = bytes }

    fun asDrawable() = this

    fun placeholder(drawable: Drawable?) = apply { placeholder = drawable }

    fun into(view: ImageView) {
        val bitmap = when (val s = source) {
            is String -> BitmapFactory.decodeFile(s)
            is ByteArray -> BitmapFactory.decodeByteArray(s, 0, s.size)
            else -> null
        }
        if (bitmap != null) view.setImageBitmap(bitmap) else view.setImageDrawable(placeholder)
    }
}
