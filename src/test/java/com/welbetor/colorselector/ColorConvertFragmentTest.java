/*
 * Robolectric tests of the converter screen in MainActivity. Each test starts the activity, types
 * into one group of edit cells, fires the keyboard's done action on the group's first cell, and
 * then reads back the other groups, the hex cell, the swatch background and a scheme label. They
 * pin the rules for clamping, for empty or junk text counting as zero, for an empty hex giving the
 * starting color, and for the copy button filling the clipboard and showing a dialog that closes
 * by itself. They also check that tapping the swatch resends the last submitted color, not text
 * that was typed but never submitted.
 */
package com.welbetor.colorselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ColorConvertFragmentTest {

    private MainActivity activity;

    @Before
    public void startMain() {
        // setup drives the activity through create, start and resume, and idling the looper runs
        // posted work, so every cell shows the starting color before a test reads it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the values into the cells and presses the keyboard action on the first one. */
    private void submit(int[] ids, String... values) {
        // values must hold at least as many entries as ids, since each is read by the same index.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
        ((EditText) activity.findViewById(ids[0])).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static final int[] RGB = {R.id.rgb_r_editText, R.id.rgb_g_editText, R.id.rgb_b_editText};
    private static final int[] LAB = {R.id.lab_l_editText, R.id.lab_a_editText, R.id.lab_b_editText};
    private static final int[] HSB = {R.id.hsb_h_editText, R.id.hsb_s_editText, R.id.hsb_b_editText};
    private static final int[] CMYK = {R.id.cmyk_c_editText, R.id.cmyk_m_editText, R.id.cmyk_y_editText, R.id.cmyk_k_editText};

    /**
     * Joins the cells with '/', giving, for example, "0/100/100".
     */
    private String cells(int[] ids) {
        StringBuilder values = new StringBuilder();
        for (int id : ids) {
            values.append(values.length() > 0 ? "/" : "").append(text(id));
        }
        return values.toString();
    }

    private int swatchColor() {
        // The cast holds only while the swatch background is a plain ColorDrawable.
        return ((ColorDrawable) activity.findViewById(R.id.color_view).getBackground()).getColor();
    }

    @Test
    public void rgbActionUpdatesEveryCellSwatchAndScheme() {
        // Read before submitting, to show that a submit also redraws the schemes.
        String schemeBefore = text(R.id.textView_complementary_colors_0);
        submit(RGB, "255", "0", "0");

        assertEquals("#FF0000", text(R.id.hex_editText));
        // The HSB cells show degrees and percents, while colorToHSB returns 0–1 fractions.
        assertEquals("0/100/100", cells(HSB));
        assertEquals("0/100/100/0", cells(CMYK));
        // The Lab cells are rounded to integers; red's Lab is about 53.2, 80.1 and 67.2.
        assertEquals("53/80/67", cells(LAB));
        assertEquals(Color.RED, swatchColor());
        assertFalse(schemeBefore.equals(text(R.id.textView_complementary_colors_0)));
    }

    @Test
    public void eachGroupClampsItsValues() {
        // Each RGB value is clamped to 0–255, so 300 becomes 255 and −5 becomes 0.
        submit(RGB, "300", "-5", "0");
        assertEquals("255/0/0", cells(RGB));

        // An a value of −140 is clamped to −100 before converting.
        submit(LAB, "50", "-140", "0");
        assertEquals(Colour.CIE_LabToColor(new double[] {50, -100, 0}), swatchColor());

        // A hue of 400 is clamped to 360.
        submit(HSB, "400", "100", "100");
        assertEquals(ColorUtil.HSBToColor(360, 100, 100), swatchColor());

        // K = 120 is clamped to 100, which gives black whatever C, M and Y are.
        submit(CMYK, "0", "0", "0", "120");
        assertEquals(Color.BLACK, swatchColor());
        assertEquals("#000000", text(R.id.hex_editText));
    }

    @Test
    public void emptyOrJunkCellsCountAsZeroAndEmptyHexIsDefault() {
        // An empty cell, letters and a decimal each count as 0, which gives black.
        submit(RGB, "", "abc", "12.5");
        assertEquals("#000000", text(R.id.hex_editText));

        // Unlike the number cells, an empty hex cell gives the starting color, not black.
        submit(new int[] {R.id.hex_editText}, "");
        assertEquals("#1E90FF", text(R.id.hex_editText));

        // Only four characters follow '#', so hex2Int's length rule gives black.
        submit(new int[] {R.id.hex_editText}, "#GG00");
        assertEquals("#000000", text(R.id.hex_editText));

        // Lowercase digits with no '#' are accepted: 33, cc and 99 are 51, 204 and 153.
        submit(new int[] {R.id.hex_editText}, "33cc99");
        assertEquals("51/204/153", cells(RGB));
    }

    @Test
    public void copyPutsHexOnClipboardAndShowsHudThatCloses() throws InterruptedException {
        activity.findViewById(R.id.copy_imageView).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#1E90FF", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());

        // Sleeps 1.2 s of real time, then idles the looper so that any dismissal due by then runs.
        Thread.sleep(1200);
        ShadowLooper.idleMainLooper();
        assertFalse(hud.isShowing());
    }

    @Test
    public void swatchTapResendsCurrentColor() {
        // The green cell and the hex cell are then edited but not submitted.
        submit(RGB, "255", "0", "0");
        ((EditText) activity.findViewById(R.id.rgb_g_editText)).setText("99");
        ((EditText) activity.findViewById(R.id.hex_editText)).setText("#123456");

        // The tap sends the last submitted color again, which overwrites the unsubmitted text in
        // both cells.
        activity.findViewById(R.id.color_view).performClick();
        assertEquals("255/0/0", cells(RGB));
        assertEquals("#FF0000", text(R.id.hex_editText));
    }
}
