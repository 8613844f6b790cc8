package com.soldalin.camera.attimes.util;

import android.os.SystemClock;
import android.view.View;

public class RxUtils {
    /** Taps on one view closer together than this are one tap. */
    private static final long WINDOW_MILLIS = 1000;

    public interface OnEvent {
        void onEventClick();
    }

    /** Calls the event on a tap of the view; a tap within WINDOW_MILLIS of the last one is ignored. */
    public static void doubleClick(View view, OnEvent onEvent) {
        long[] last = {-WINDOW_MILLIS};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] >= WINDOW_MILLIS) {
                last[0] = now;
                onEvent.onEventClick();
            }
        });
    }
}
