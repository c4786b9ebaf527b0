/*
 * Robolectric unit tests of the conversion helpers in Colour and ColorUtil. They check Lab against
 * known white and blue values, and check that Lab and CMYK give back each sample color exactly
 * when converted there and back. They also pin the units on each side: CMYK and HSB return
 * fractions, while CMYKtoColor and HSBToColor take percents. Hex tests cover both accepted forms,
 * the inputs that fall back to black, and output formatting.
 */
package com.welbetor.colorselector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorRulesTest {

    /**
     * The samples include black, which uses CMYK's K = 1 branch, and white and grey, whose Lab a
     * and b are 0.
     */
    private static final int[] SAMPLES = {Color.BLACK, Color.WHITE, 0xFF1E90FF, 0xFF33CC99, 0xFF808080, 0xFFFF6347};

    @Test
    public void labIsCieLabOfSrgbWithD65AndRoundTrips() {
        assertArrayEquals(new double[] {100, 0, 0}, Colour.colorToCIE_LAB(Color.WHITE), 0.01);
        // Known CIE Lab values for pure blue, checked to within 0.01.
        assertArrayEquals(new double[] {32.30, 79.19, -107.86}, Colour.colorToCIE_LAB(Color.BLUE), 0.01);
        for (int color : SAMPLES) {
            // Compares whole ints, so the rounding in toChannel must recover every channel
            // exactly.
            assertEquals(color, Colour.CIE_LabToColor(Colour.colorToCIE_LAB(color)));
        }
        // Out of the sRGB gamut: each channel is clamped.
        int outOfGamut = Colour.CIE_LabToColor(new double[] {50, 100, 100});
        assertEquals(255, Color.red(outOfGamut));
        assertEquals(0, Color.blue(outOfGamut));
    }

    @Test
    public void cmykIsFractionsOutAndPercentsIn() {
        assertArrayEquals(new float[] {0, 0, 0, 1}, Colour.colorToCMYK(Color.BLACK), 0.0001f);
        // Traced: the brightest channel is 204 / 255 = 0.8, so K = 0.2, C = 0.8 / 0.8 = 1, M ≈ 0.2
        // and Y = 0.
        assertArrayEquals(new float[] {1, 0.2f, 0, 0.2f}, Colour.colorToCMYK(Color.rgb(0, 163, 204)), 0.01f);
        for (int color : SAMPLES) {
            float[] cmyk = Colour.colorToCMYK(color);
            // Converts colorToCMYK's fractions to the percents that CMYKtoColor expects.
            float[] percents = {cmyk[0] * 100, cmyk[1] * 100, cmyk[2] * 100, cmyk[3] * 100};
            assertEquals(color, Colour.CMYKtoColor(percents));
        }
    }

    @Test
    public void hsbTakesPercentsAndGivesFractions() {
        assertEquals(Color.rgb(0, 255, 255), ColorUtil.HSBToColor(180, 100, 100));
        assertEquals(Color.rgb(128, 128, 128), ColorUtil.HSBToColor(0, 0, 50));
        // For 0x1E90FF, blue is the maximum, so B = 1, S = (255 − 30) / 255 ≈ 0.8824, and H = 240
        // + 60 × (30 − 144) / 225 ≈ 209.6.
        assertArrayEquals(new float[] {209.6f, 0.8824f, 1}, ColorUtil.colorToHSB(0xFF1E90FF), 0.001f);
    }

    @Test
    public void hexParsesBothFormsAndJunkGivesBlack() {
        assertEquals(0xFF1E90FF, ColorUtil.hex2Int("#1E90FF"));
        assertEquals(0xFF1E90FF, ColorUtil.hex2Int("1e90ff"));
        assertEquals(Color.BLACK, ColorUtil.hex2Int("#1E90F"));
        // Eight digits are rejected by the length check alone, even though they are valid hex.
        assertEquals(Color.BLACK, ColorUtil.hex2Int("#1E90FFAA"));
        assertEquals(Color.BLACK, ColorUtil.hex2Int("XYZXYZ"));
        assertEquals("#1E90FF", ColorUtil.int2Hex(0xFF1E90FF));
        // The mask drops the alpha, and %06X pads with leading zeros.
        assertEquals("#000A0B", ColorUtil.int2Hex(0x80000A0B));
    }
}
