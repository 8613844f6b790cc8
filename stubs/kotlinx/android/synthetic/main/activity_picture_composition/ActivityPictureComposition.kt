package kotlinx.android.synthetic.main.activity_picture_composition

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.soldalin.camera.attimes.R

// Stand-in for the view accessors that Kotlin's retired Android Extensions plugin generated from
// layout activity_picture_composition: one for each view that SPPictureCompositionActivity uses.

val Activity.rl: View get() = findViewById(R.id.rl)
val Activity.ly_view_unlock_video: View get() = findViewById(R.id.ly_view_unlock_video)
val Activity.iv_close: View get() = findViewById(R.id.iv_close)
val Activity.fl_g_a_container: FrameLayout get() = findViewById(R.id.fl_g_a_container)
val Activity.iv_picture: ImageView get() = findViewById(R.id.iv_picture)
val Activity.iv_composition: LottieAnimationView get() = findViewById(R.id.iv_composition)
val Activity.tv_composition_tip: TextView get() = findViewById(R.id.tv_composition_tip)
val Activity.ly_title_top: View get() = findViewById(R.id.ly_title_top)
