/*
 * Sends the twice-encoded photo, wrapped in an ImageBaseBean, to the view model's intelligent
 * beauty request.
 */
package com.soldalin.camera.attimes.ui.camera

import com.soldalin.camera.attimes.bean.ImageBaseBean

/** Intelligent beauty (composition type 8). */
class SPIntelligentBeautifulActivity : SPAiImageActivity() {
    override fun request(imageBase64: String) {
        mViewModel.requestIntelligentBeautiful(ImageBaseBean(imageBase64))
    }
}
