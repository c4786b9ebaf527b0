/*
 * Static helpers for converting dp to pixels, wrapping a drawable with a tint colour, and
 * formatting doubles so that whole numbers print without a trailing ".0".
 */
package com.welbetor.colorselector.shared;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class EEUtil {


    /// 计算dp值和px值之间的相互转换
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 7 dp at density 1.5 is 10.5,
        // plus 0.5 gives 11.
        return (int) (dpValue * scale + 0.5f);
    }

    /// 绘制图片着色
    public static Drawable tintDrawable(Drawable drawable, int tintColor) {
        Drawable tintedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(tintedDrawable, tintColor);
        return tintedDrawable;
    }

    /// 数值转字符串 用于显示
    public static String numberStringForDouble(double value) {
        String stringValue;
        if (value == 0) {
            stringValue = "0";
        } else {
            // Whole values such as 12.0 print as "12", while values such as 12.5 keep the decimal
            // form from String.valueOf.
            if (isIntegerForDouble(value)) {
                long intValue = (long) value;
                stringValue = String.valueOf(intValue);
            } else {
                stringValue = String.valueOf(value);
            }
        }
        return stringValue;
    }

    public static boolean isIntegerForDouble(double value) {
        long intValue = (long) value;
        // True when truncating to long loses nothing, so 3.0 passes and 3.2 does not.
        return value == intValue;
    }

}
