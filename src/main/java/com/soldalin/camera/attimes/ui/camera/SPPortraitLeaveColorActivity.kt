/*
 * Sends the twice-encoded photo, wrapped in an ImageBaseBean, to the view model's portrait colour
 * request.
 */
package com.soldalin.camera.attimes.ui.camera

import com.soldalin.camera.attimes.bean.ImageBaseBean

/** Portrait colour (composition type 5). */
class SPPortraitLeaveColorActivity : SPAiImageActivity() {
    override fun request(imageBase64: String) {
        mViewModel.requestPortraitLeaveColor(ImageBaseBean(imageBase64))
    }
}
