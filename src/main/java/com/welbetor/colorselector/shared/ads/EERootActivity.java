/*
 * Base activity that holds back ad loading until the user has given privacy consent once.
 * Subclasses override getIsRootViewController to mark the main screen and override startAds to do
 * the actual loading. prepareForAds reads the consent flag in the shared config and either shows
 * the consent dialog or calls startAds directly.
 */
package com.welbetor.colorselector.shared.ads;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welbetor.colorselector.R;
import com.welbetor.colorselector.shared.EEPolicyActivity;
import com.welbetor.colorselector.shared.EESoundHaptics;
import com.welbetor.colorselector.shared.config.EEConfig;

public class EERootActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /// 是否是主控制器
    public boolean getIsRootViewController() {
        // 子类应该重写此方法
        Log.v(">>>> ", "警告！子类未重写 getIsRootViewController 方法！");
        return false;
    }

    /// 主控制器首次启动先弹出隐私声明，否则直接开始广告
    public void prepareForAds() {
        // Only the main screen asks for consent. Other screens, and any screen once consent is
        // saved, call startAds right away.
        if (getIsRootViewController() && !EEConfig.shared().isPrivacyDone) {
            // 弹窗隐私声明
            showPrivacy();
        } else {
            // 直接开始请求广告
            startAds();
        }
    }

    /// 显示隐私声明弹窗
    private void showPrivacy() {
        // Inflated with a null parent because the dialog supplies its own window, and the buttons
        // below are looked up in this layout.
        LinearLayout dialogLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_privacy, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogLayout)
                .setCancelable(false) // 禁止点击声明页面以外的区域关闭声明页
                .show();

        Button cancelButton = dialogLayout.findViewById(R.id.cancel);
        cancelButton.setOnClickListener((v -> {
            EESoundHaptics.shared().playHaptics(EERootActivity.this);
            dialog.dismiss(); // 关闭声明页面
            // Declining closes the activity without saving consent, so the dialog appears again
            // the next time prepareForAds runs on the main screen.
            finish(); // 退出 app
        }));

        Button okButton = dialogLayout.findViewById(R.id.ok);
        okButton.setOnClickListener((v -> {
            EESoundHaptics.shared().playHaptics(EERootActivity.this);
            // Saved before startAds is called, because the banner subclass skips loading while
            // this flag is still false.
            EEConfig.shared().setIsPrivacyDone(true); // 设置已完成隐私条款
            dialog.dismiss(); // 关闭声明页面

            // 首次勾选同意后，自动请求广告资源
            startAds();
        }));

        Button agreementButton = dialogLayout.findViewById(R.id.agreement_button);
        agreementButton.setOnClickListener((v -> {
            EESoundHaptics.shared().playHaptics(EERootActivity.this);
            Intent intent = new Intent(EERootActivity.this, EEPolicyActivity.class);
            // Index 0 comes from the agreement button and index 1 from the privacy button, telling
            // EEPolicyActivity which page to show, and the dialog stays open behind it.
            intent.putExtra(EEPolicyActivity.POLICY_TYPE_INDEX, 0);
            startActivity(intent);
        }));

        Button privacyButton = dialogLayout.findViewById(R.id.privacy_button);
        privacyButton.setOnClickListener((v -> {
            EESoundHaptics.shared().playHaptics(EERootActivity.this);
            Intent intent = new Intent(EERootActivity.this, EEPolicyActivity.class);
            intent.putExtra(EEPolicyActivity.POLICY_TYPE_INDEX, 1);
            startActivity(intent);
        }));
    }

    public void startAds() {
        // 子类重写此方法
        Log.v(">>>> ", "开始请求广告");
    }

}
