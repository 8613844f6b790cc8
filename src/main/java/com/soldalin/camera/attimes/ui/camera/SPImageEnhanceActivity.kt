/*
 * Sends the twice-encoded photo, wrapped in an ImageBaseBean, to the view model's enhance request.
 */
package com.soldalin.camera.attimes.ui.camera

import com.soldalin.camera.attimes.bean.ImageBaseBean

/** Image enhance (composition type 6). */
class SPImageEnhanceActivity : SPAiImageActivity() {
    override fun request(imageBase64: String) {
        mViewModel.requestImageEnhance(ImageBaseBean(imageBase64))
    }
}
