/*
 * Adds to the ColoursLibrary colour helpers the conversions the converter needs: CIE L*a*b* (sRGB,
 * D65 white) and CMYK, both ways. The scheme calculations are inherited unchanged.
 */
package com.welbetor.colorselector;

import android.graphics.Color;

/**
 * Holds only static helpers, and because it subclasses the library class, callers also reach the
 * inherited colorSchemeOfType through this one name.
 */
public class Colour extends com.mattyork.colours.Colour {

    // D65 reference white
    private static final double WHITE_X = 95.047;
    /**
     * The white point is on the Y = 100 scale, the same scale the XYZ values below use.
     */
    private static final double WHITE_Y = 100.0;
    private static final double WHITE_Z = 108.883;

    /// {L, a, b}
    public static double[] colorToCIE_LAB(int color) {
        // Undoes the sRGB curve first because the XYZ matrix works on linear light; skipping it
        // would shift L for every mid-tone.
        double r = srgbToLinear(Color.red(color) / 255.0);
        double g = srgbToLinear(Color.green(color) / 255.0);
        double b = srgbToLinear(Color.blue(color) / 255.0);

        // Scaled by 100 to match the white point; white gives about 95.047, 100 and 108.883, so
        // each ratio below is 1.
        double x = (r * 0.4124564 + g * 0.3575761 + b * 0.1804375) * 100.0;
        double y = (r * 0.2126729 + g * 0.7151522 + b * 0.0721750) * 100.0;
        double z = (r * 0.0193339 + g * 0.1191920 + b * 0.9503041) * 100.0;

        double fx = labF(x / WHITE_X);
        double fy = labF(y / WHITE_Y);
        double fz = labF(z / WHITE_Z);
        // For white, fx = fy = fz = 1, which gives L = 116 − 16 = 100 and a = b = 0.
        return new double[] {116.0 * fy - 16.0, 500.0 * (fx - fy), 200.0 * (fy - fz)};
    }

    public static int CIE_LabToColor(double[] lab) {
        // Runs colorToCIE_LAB backwards: L gives fy, and a and b shift it to fx and fz.
        double fy = (lab[0] + 16.0) / 116.0;
        double fx = fy + lab[1] / 500.0;
        double fz = fy - lab[2] / 200.0;

        // Divides by 100 to bring XYZ back to 0–1 for the inverse matrix.
        double x = labFInverse(fx) * WHITE_X / 100.0;
        double y = labFInverse(fy) * WHITE_Y / 100.0;
        double z = labFInverse(fz) * WHITE_Z / 100.0;

        double r = x * 3.2404542 + y * -1.5371385 + z * -0.4985314;
        double g = x * -0.9692660 + y * 1.8760108 + z * 0.0415560;
        double b = x * 0.0556434 + y * -0.2040259 + z * 1.0572252;
        // Lab values outside the sRGB gamut give channels below 0 or above 1, which toChannel
        // clamps.
        return Color.rgb(toChannel(linearToSrgb(r)), toChannel(linearToSrgb(g)), toChannel(linearToSrgb(b)));
    }

    /// {C, M, Y, K}, each 0–1
    public static float[] colorToCMYK(int color) {
        float r = Color.red(color) / 255f;
        float g = Color.green(color) / 255f;
        float b = Color.blue(color) / 255f;
        // K is 1 minus the brightest channel; for rgb(0, 163, 204) the maximum is 0.8, so K = 0.2,
        // C = 0.8 / 0.8 = 1, M ≈ 0.16 / 0.8 = 0.2 and Y = 0.
        float k = 1f - Math.max(r, Math.max(g, b));
        // For pure black, 1 − k is 0 and the formula below would divide by zero, so black returns
        // a fixed {0, 0, 0, 1}.
        if (k >= 1f) {
            return new float[] {0f, 0f, 0f, 1f};
        }
        return new float[] {(1f - r - k) / (1f - k), (1f - g - k) / (1f - k), (1f - b - k) / (1f - k), k};
    }

    /// {C, M, Y, K}, each 0–100 percent
    public static int CMYKtoColor(float[] cmyk) {
        // Takes percents while colorToCMYK returns fractions, so a round trip multiplies by 100; k
        // here is the brightness left, 1 − K.
        float k = 1f - cmyk[3] / 100f;
        return Color.rgb(
                toChannel((1f - cmyk[0] / 100f) * k),
                toChannel((1f - cmyk[1] / 100f) * k),
                toChannel((1f - cmyk[2] / 100f) * k));
    }

    private static double srgbToLinear(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static double linearToSrgb(double c) {
        return c <= 0.0031308 ? c * 12.92 : 1.055 * Math.pow(c, 1.0 / 2.4) - 0.055;
    }

    private static double labF(double t) {
        // Below 216/24389 the cube root is replaced by a straight line that meets it at that
        // point.
        return t > 216.0 / 24389.0 ? Math.cbrt(t) : (24389.0 / 27.0 * t + 16.0) / 116.0;
    }

    private static double labFInverse(double f) {
        double t = f * f * f;
        // Tests t = f³ against the same threshold as labF so that the two functions stay inverses.
        return t > 216.0 / 24389.0 ? t : (116.0 * f - 16.0) * 27.0 / 24389.0;
    }

    /// 0–1 to 0–255, clamped, since Lab values inside the converter's ranges can lie outside sRGB
    private static int toChannel(double value) {
        // Rounds rather than truncates, so 0.8 × 255 = 204 comes back as 204 and round trips stay
        // exact.
        return (int) Math.round(Math.max(0.0, Math.min(1.0, value)) * 255.0);
    }
}
