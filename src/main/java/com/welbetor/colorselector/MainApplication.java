/*
 * Starts the shared EEConfig with this application as soon as the process is created, before any
 * activity runs.
 */
package com.welbetor.colorselector;

import android.app.Application;

import com.welbetor.colorselector.shared.config.EEConfig;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        EEConfig.shared().start(this);
    }
}
