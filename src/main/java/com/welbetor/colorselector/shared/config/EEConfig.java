/*
 * Holds the app-wide settings in one shared instance: haptics, child mode and privacy consent are
 * loaded from SharedPreferences by start and written back by their setters at once. It also starts
 * the ad SDK once and remembers that it did.
 */
package com.welbetor.colorselector.shared.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.qq.e.comm.managers.GDTAdSdk;

public class EEConfig {

    private static final String PREFERENCES_NAME = "ee_config";
    private static final String KEY_HAPTICS = "isHaptics";
    private static final String KEY_CHILD_MODE = "isChildMode";
    private static final String KEY_PRIVACY_DONE = "isPrivacyDone";

    private static EEConfig mInstance;

    public boolean isHaptics = true;
    public boolean isChildMode = false;
    public boolean isPrivacyDone = false;
    public boolean isGDTAdSdkStarted = false;

    public String GDTBannerID = "0000000000000000";

    private SharedPreferences preferences;

    private EEConfig() {
    }

    public static synchronized EEConfig shared() {
        if (mInstance == null) {
            mInstance = new EEConfig();
        }
        return mInstance;
    }

    /// 读取已保存的设置
    public void start(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        isHaptics = preferences.getBoolean(KEY_HAPTICS, true);
        isChildMode = preferences.getBoolean(KEY_CHILD_MODE, false);
        isPrivacyDone = preferences.getBoolean(KEY_PRIVACY_DONE, false);
    }

    public void setIsHaptics(boolean isHaptics) {
        this.isHaptics = isHaptics;
        preferences.edit().putBoolean(KEY_HAPTICS, isHaptics).apply();
    }

    public void setIsChildMode(boolean isChildMode) {
        this.isChildMode = isChildMode;
        preferences.edit().putBoolean(KEY_CHILD_MODE, isChildMode).apply();
    }

    public void setIsPrivacyDone(boolean isPrivacyDone) {
        this.isPrivacyDone = isPrivacyDone;
        preferences.edit().putBoolean(KEY_PRIVACY_DONE, isPrivacyDone).apply();
    }

    /// 初始化广告 SDK，完成后回调
    public void initializeGDTAdSdk(Context context, Runnable callback) {
        GDTAdSdk.start(context, () -> {
            isGDTAdSdkStarted = true;
            callback.run();
        });
    }
}
