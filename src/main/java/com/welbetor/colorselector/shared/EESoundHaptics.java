/*
 * Lazily creates one shared instance and, when the haptics setting in the shared config is on,
 * fires a short one-shot vibration through the system vibrator service.
 */
package com.welbetor.colorselector.shared;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.welbetor.colorselector.shared.config.EEConfig;

/// 声音和触感类
public class EESoundHaptics {

    private static EESoundHaptics mInstance;

    private EESoundHaptics() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized EESoundHaptics shared() {
        if (mInstance == null) {
            mInstance = new EESoundHaptics();
        }
        return mInstance;
    }

    // 触感
    public void playHaptics(Context context) {
        if (!EEConfig.shared().isHaptics) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            // Stops any vibration still running before starting a new 100 ms pulse at the device's
            // default strength.
            vibrator.cancel();
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
