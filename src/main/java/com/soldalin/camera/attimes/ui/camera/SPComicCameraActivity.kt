/*
 * Sends the twice-encoded photo, in an ImageBaseBean, to the view model's selfie anime request.
 */
package com.soldalin.camera.attimes.ui.camera

import com.soldalin.camera.attimes.bean.ImageBaseBean

/** Selfie anime (composition type 1). */
class SPComicCameraActivity : SPAiImageActivity() {
    override fun request(imageBase64: String) {
        mViewModel.requestSelfieAnime(ImageBaseBean(imageBase64))
    }
}
