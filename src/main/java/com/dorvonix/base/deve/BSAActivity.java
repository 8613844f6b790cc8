package com.dorvonix.base.deve;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvonix.base.utils.XIActivityUtil;

/**
 * Base of the SDK's activities: each is on XIActivityUtil's stack from its creation to its end.
 */
public class BSAActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XIActivityUtil.getINSTANCE().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        XIActivityUtil.getINSTANCE().finishActivity(this);
        super.onDestroy();
    }
}
