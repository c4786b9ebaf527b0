/*
 * Builds on the consent gate to load a single banner ad into the ad_view_container frame. After
 * consent, startAds skips child mode and any existing banner. loadBannerAd then starts the ad SDK
 * if needed and comes back through startAds, or else creates the banner view and loads it, and the
 * receive callback adds the banner to the container. The adView and isAdShowing fields track that
 * one banner, and onResume removes it if child mode has been turned on.
 */
package com.welbetor.colorselector.shared.ads;

import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.welbetor.colorselector.R;
import com.welbetor.colorselector.shared.config.EEConfig;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class EERootAdBannerActivity extends EERootActivity {

    // 广告相关
    private UnifiedBannerView adView;
    private FrameLayout adContainerView;
    private boolean isAdShowing = false;

    /**
     * Must run after the content view is set, since it looks up the container that showAdBanner
     * later fills.
     */
    public void initRootViews() {
        // 获取广告视图容器
        adContainerView = findViewById(R.id.ad_view_container);

        // 隐私声明并且加载广告资源
        prepareForAds();
    }

    /// 开始加载横幅广告
    @Override
    public void startAds() {
        super.startAds();

        // 判断是否适合显示广告
        if (EEConfig.shared().isChildMode) {
            Log.v(">>>> ", "儿童模式，跳过横幅广告!");
            return;
        }

        // 未同意隐私条款时跳过
        if (!EEConfig.shared().isPrivacyDone) {
            Log.v(">>>> ", "未同意隐私协议，跳过横幅广告!");
            return;
        }

        // A non-null adView means a banner was already requested, so repeated calls do not create
        // a second one.
        if (adView != null) {
            Log.v(">>>> ", "已有有效的横幅广告!");
            return;
        }

        // 开始预加载横幅广告资源
        loadBannerAd();
    }

    /// 请求横幅广告
    public void loadBannerAd() {

        // 判断广告 SDK 是否先完成了初始化 再去尝试加载广告
        if (!EEConfig.shared().isGDTAdSdkStarted) {
            Log.v(">>>> ", "GDTAdSdk 未完成初始化，跳过横幅广告!");
            // Passes startAds as the completion callback, so loading resumes through the same
            // checks once the SDK is ready, unless this screen has been destroyed meanwhile.
            EEConfig.shared().initializeGDTAdSdk(getApplicationContext(), () -> {
                if (!isDestroyed()) {
                    startAds();
                }
            });
            return;
        }

        // 生成广告请求
        Log.v(">>>> ", "准备请求横幅广告");
        adView = new UnifiedBannerView(this, EEConfig.shared().GDTBannerID, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                Log.v(">>>> ", "横幅广告加载失败: " + error.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                Log.v(">>>> ", "横幅广告加载成功");
                // 显示广告
                showAdBanner();
            }

            @Override
            public void onADExposure() {
                Log.v(">>>> ", "横幅广告显示");
            }

            @Override
            public void onADClosed() {
                Log.v(">>>> ", "横幅广告关闭");
            }

            @Override
            public void onADClicked() {
                Log.v(">>>> ", "横幅广告被点击");
            }

            @Override
            public void onADLeftApplication() {
                Log.v(">>>> ", "横幅广告被点击离开应用");
            }
        });
        adView.loadAD();
    }

    /// 将横幅广告添加到容器中显示
    public void showAdBanner() {

        // 二次校验是否适合显示广告
        if (EEConfig.shared().isChildMode) {
            Log.v(">>>> ", "儿童模式，取消显示横幅广告!");
            return;
        }

        if (isAdShowing) {
            Log.v(">>>> ", "横幅广告正在显示，无需显示操作!");
            return;
        }
        // Set before the view is added, so a repeated receive callback does not add the banner
        // twice.
        isAdShowing = true;

        // 清除可能存在的旧广告视图
        adContainerView.removeAllViews();

        // 计算广告尺寸 (320 x 50)
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // Uses the shorter screen side so the banner width stays the same in landscape: on a 1080
        // x 2340 screen it is 1080 px wide and 1080 / 6.4 = 168.75, rounded to 169 px tall.
        int bannerWidth = Math.min(size.y, size.x);
        int bannerHeight = Math.round(bannerWidth / 6.4f); // 6.4 == 320 / 50
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bannerWidth, bannerHeight, Gravity.CENTER);
        adContainerView.addView(adView, params);

        Log.v(">>>> ", "横幅广告布局完成");
    }

    public void removeAdBannerView() {
        if (adView != null) {
            adView.destroy();
            adView = null;
            // Clearing adView and resetting isAdShowing lets a later startAds request and show a
            // fresh banner.
            adContainerView.removeAllViews();
            // 标记标识
            isAdShowing = false;
            Log.v(">>>> ", "横幅广告被移除!");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 儿童模式下移除已存在的横幅广告
        if (EEConfig.shared().isChildMode) {
            Log.v(">>>> ", "儿童模式，移除横幅广告!");
            removeAdBannerView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

}
