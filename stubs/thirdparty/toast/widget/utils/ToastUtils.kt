package thirdparty.toast.widget.utils

import android.content.Context
import android.widget.Toast

/** Stand-in for a renamed toast library: a short Toast through the application's context. */
object ToastUtils {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun show(text: CharSequence?) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
