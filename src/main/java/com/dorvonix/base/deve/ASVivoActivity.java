package com.dorvonix.base.deve;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvonix.base.R;
import com.dorvonix.base.utils.XMmkvUtils;

import runtime.strings.codec.decoder.StringDecoder;

public final class ASVivoActivity extends BSAActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.xy_toast_permission_vivo);
        int parseInt = Integer.parseInt(StringDecoder.decode(""));
        int i = XMmkvUtils.INSTANCE.getInt("deveNum", parseInt) + 1;
        XMmkvUtils.INSTANCE.set("deveNum", i);
        if (Build.VERSION.SDK_INT >= 30) {
            LottieAnimationView lav_click = (LottieAnimationView) findViewById(R.id.lav_click);
            lav_click.setImageAssetsFolder("vivo_device/images");
        } else {
            LottieAnimationView lav_click2 = (LottieAnimationView) findViewById(R.id.lav_click);
            lav_click2.setImageAssetsFolder("vivo_device/imagess");
        }
        ((LottieAnimationView) findViewById(R.id.lav_click)).playAnimation();
        ((FrameLayout) findViewById(R.id.root)).setOnClickListener(new View.OnClickListener() {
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
