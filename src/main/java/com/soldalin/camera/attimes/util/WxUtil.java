package com.soldalin.camera.attimes.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WxUtil {
    /** The bitmap as PNG bytes, as WeChat takes a thumbnail; recycles it when asked. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
