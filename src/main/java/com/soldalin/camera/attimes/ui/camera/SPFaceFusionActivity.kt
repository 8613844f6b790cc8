package com.soldalin.camera.attimes.ui.camera

import com.soldalin.camera.attimes.bean.PortraitFusionBean

/** Face fusion (composition type 7): the photo of "img_path" with the one of "imageUri_one". */
class SPFaceFusionActivity : SPAiImageActivity() {
    override fun request(imageBase64: String) {
        encodeImage(intent.getStringExtra("imageUri_one")) {
            mViewModel.requestFaceFusion(PortraitFusionBean(imageBase64, it))
        }
    }
}
