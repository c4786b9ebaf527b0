/*
 * Small replacement for the KProgressHUD library, which is not served: a dialog with a dark
 * rounded panel holding a custom view above a label. dismiss may be called from any thread.
 */
package io.github.rupinderjeet.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KProgressHUD {
    private final Context context;
    private final Dialog dialog;
    private int widthDp;
    private int heightDp;
    private View customView;
    private String label;

    private KProgressHUD(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setSize(int width, int height) {
        this.widthDp = width;
        this.heightDp = height;
        return this;
    }

    public KProgressHUD setCustomView(View view) {
        this.customView = view;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * With no custom view set, the panel shows only the label, while the library shows a spinning
     * indicator by default.
     */
    public KProgressHUD show() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(204, 0, 0, 0));
        background.setCornerRadius(10 * density);
        panel.setBackground(background);
        panel.setMinimumWidth((int) (widthDp * density));
        panel.setMinimumHeight((int) (heightDp * density));
        if (customView != null) {
            panel.addView(customView);
        }
        if (label != null) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            labelView.setTextColor(Color.WHITE);
            panel.addView(labelView);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        return this;
    }

    public void dismiss() {
        // The dialog closes on a later pass of the main looper, not at once as in the library, so
        // isShowing stays true until that looper runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
