/*
 * HSB and hex conversions of packed color ints. Hex text is "#RRGGBB" or "RRGGBB"; any other text
 * counts as 0, like an empty number cell, and gives opaque black.
 */
package com.welbetor.colorselector;

import android.graphics.Color;

public class ColorUtil {

    /// h 0–360 degrees, s and b 0–100 percent
    public static int HSBToColor(int h, int s, int b) {
        return Color.HSVToColor(new float[] {h, s / 100f, b / 100f});
    }

    /// {h in degrees, s 0–1, b 0–1}
    public static float[] colorToHSB(int color) {
        float[] hsb = new float[3];
        Color.colorToHSV(color, hsb);
        return hsb;
    }

    public static int hex2Int(String hex) {
        String digits = hex.startsWith("#") ? hex.substring(1) : hex;
        if (digits.length() != 6) {
            return Color.BLACK;
        }
        try {
            return 0xFF000000 | Integer.parseInt(digits, 16);
        } catch (NumberFormatException e) {
            return Color.BLACK;
        }
    }

    public static String int2Hex(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
