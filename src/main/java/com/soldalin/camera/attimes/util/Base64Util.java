package com.soldalin.camera.attimes.util;

import android.util.Base64;

/**
 * Base64 without line breaks, so that encoded text can be sent and encoded again as it is.
 */
public class Base64Util {
    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
