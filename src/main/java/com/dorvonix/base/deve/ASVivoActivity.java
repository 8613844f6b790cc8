/*
 * Shows a full-screen layout with a Lottie animation and closes when the root view is tapped. Each
 * creation also adds one to a persisted counter.
 */
package com.dorvonix.base.deve;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvonix.base.R;
import com.dorvonix.base.utils.XMmkvUtils;

import runtime.strings.codec.decoder.StringDecoder;

public final class ASVivoActivity extends BSAActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.xy_toast_permission_vivo);
        // If the decoded text is not a valid integer, parseInt throws NumberFormatException and
        // onCreate fails before the layout is set up.
        int defaultNum = Integer.parseInt(StringDecoder.decode(""));
        // The stored value is read, raised by one and written back, so the counter grows once per
        // creation and survives restarts.
        int deveNum = XMmkvUtils.INSTANCE.getInt("deveNum", defaultNum) + 1;
        XMmkvUtils.INSTANCE.set("deveNum", deveNum);
        LottieAnimationView lavClick = findViewById(R.id.lav_click);
        // On API 30 (Android R) and later, the animation loads its images from one assets folder;
        // on older versions it uses the other. The folder must be set before playAnimation starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            lavClick.setImageAssetsFolder("vivo_device/images");
        } else {
            lavClick.setImageAssetsFolder("vivo_device/imagess");
        }
        lavClick.playAnimation();
        findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ASVivoActivity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
