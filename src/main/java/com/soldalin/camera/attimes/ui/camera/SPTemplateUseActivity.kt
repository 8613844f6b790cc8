/*
 * Sends the twice-encoded photo, wrapped in an ImageBaseBean, to the view model's template
 * request.
 */
package com.soldalin.camera.attimes.ui.camera

import com.soldalin.camera.attimes.bean.ImageBaseBean

/** Template use (composition type 3). */
class SPTemplateUseActivity : SPAiImageActivity() {
    override fun request(imageBase64: String) {
        mViewModel.requestTemplateUse(ImageBaseBean(imageBase64))
    }
}
