package support.view.properties

import android.view.View
import androidx.annotation.DrawableRes

/** Stand-in for a renamed view helper: the view's background from a drawable or colour resource. */
fun View.setBackgroundRes(@DrawableRes res: Int) = setBackgroundResource(res)
