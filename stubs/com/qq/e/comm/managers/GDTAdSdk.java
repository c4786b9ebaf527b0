/*
 * Stand-in for the GDT ad SDK's start, which is not served; an ad service is not rebuilt. start
 * reports success at once on the main thread.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GDTAdSdk {

    public interface OnStartListener {
        void onStartSuccess();
    }

    public static void start(Context context, OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onStartSuccess);
    }
}
