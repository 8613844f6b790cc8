/*
 * Asks the package manager for the package's info: a found package gives true,
 * NameNotFoundException gives false, and other exceptions propagate to the caller.
 */
package com.soldalin.camera.attimes.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class WeixinAvilibleUtils {
    /** Whether WeChat (com.tencent.mm) is installed. */
    public boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
