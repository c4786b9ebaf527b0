/*
 * Robolectric tests of the main screen. They cover the segment control that swaps the scheme,
 * standard and web-safe lists into the bottom frame, and picks from each list becoming the current
 * colour in the swatch and the hex field. They also cover the scheme labels following that colour,
 * the row layout of the web-safe list, and the wide layout that shows all four fragments at once.
 * The helpers read state straight from views. bindItem builds list items through the adapter, so
 * any position can be checked whether or not the list has laid it out.
 */
package com.welbetor.colorselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by startMain, which every test calls first.
     */
    private MainActivity activity;

    private void startMain() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Casts the swatch background to ColorDrawable, so it throws if the background is any other
     * kind of drawable. The colour comes with alpha, for example 0xFFFF6347.
     */
    private int swatchColor() {
        return ((ColorDrawable) activity.findViewById(R.id.color_view).getBackground()).getColor();
    }

    private Fragment fragmentIn(int frameId) {
        return activity.getSupportFragmentManager().findFragmentById(frameId);
    }

    /**
     * Returns one digit per indicator in segment order. For example, "010" means only the second
     * indicator is visible.
     */
    private String indicators() {
        StringBuilder shown = new StringBuilder();
        for (int id : new int[] {R.id.segment_select0, R.id.segment_select1, R.id.segment_select2}) {
            shown.append(activity.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0");
        }
        return shown.toString();
    }

    /** Binds the item at position, as the list shows it, and returns its view. */
    private static View bindItem(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void segmentsSwapBottomFrameWithOneIndicator() {
        startMain();
        // On a normal-size screen the bottom frame starts with the scheme fragment, and the first
        // indicator is lit.
        assertSame(ColorSchemeFragment.class, fragmentIn(R.id.frame_bottom).getClass());
        assertEquals("100", indicators());

        click(R.id.segment_selectable_select1);
        assertSame(StandardColorsFragment.class, fragmentIn(R.id.frame_bottom).getClass());
        assertEquals("010", indicators());
        Fragment standard = fragmentIn(R.id.frame_bottom);
        // Pressing the segment that is already selected must keep the same fragment instance,
        // which is why this uses assertSame on the object and not on its class.
        click(R.id.segment_selectable_select1);
        assertSame(standard, fragmentIn(R.id.frame_bottom));

        click(R.id.segment_selectable_select2);
        assertSame(WebSafeColorFragment.class, fragmentIn(R.id.frame_bottom).getClass());
        assertEquals("001", indicators());
        click(R.id.segment_selectable_select0);
        assertEquals("100", indicators());
    }

    @Test
    public void schemeFollowsChangesAndSchemePickLeavesIt() {
        startMain();
        // Sets red as the current colour directly, then expects the analogous labels to show
        // Colour's scheme for red.
        activity.didChangeColorTo(0xFFFF0000);
        int[] analogous = Colour.colorSchemeOfType(0xFFFF0000, Colour.ColorScheme.ColorSchemeAnalagous);
        assertEquals(ColorUtil.int2Hex(analogous[1]), text(R.id.textView_analagous_colors_1));

        // Picking a scheme swatch makes it the current colour. The scheme labels still show red's
        // analogous set (index 1 and index 0 unchanged), so a pick from the scheme does not
        // recompute the scheme.
        click(R.id.analagous_colors_1);
        assertEquals(analogous[1], swatchColor());
        assertEquals(ColorUtil.int2Hex(analogous[1]), text(R.id.hex_editText));
        assertEquals(ColorUtil.int2Hex(analogous[1]), text(R.id.textView_analagous_colors_1));
        assertEquals(ColorUtil.int2Hex(analogous[0]), text(R.id.textView_analagous_colors_0));
    }

    @Test
    public void standardColorPickBecomesCurrentColor() {
        startMain();
        click(R.id.segment_selectable_select1);
        RecyclerView list = activity.findViewById(R.id.standard_colors_recyclerview);
        // 141 named colours. The loop binds positions in order and stops at the first item whose
        // English name is Tomato.
        assertEquals(141, list.getAdapter().getItemCount());
        View tomato = null;
        for (int position = 0; tomato == null; position++) {
            View item = bindItem(list, position);
            if (((TextView) item.findViewById(R.id.standard_color_cell_english_textView)).getText().toString().equals("Tomato")) {
                tomato = item;
            }
        }
        assertEquals("#FF6347", ((TextView) tomato.findViewById(R.id.standard_color_cell_english_hex_textView)).getText().toString());
        tomato.performClick();
        assertEquals(0xFFFF6347, swatchColor());
        assertEquals("#FF6347", text(R.id.hex_editText));
    }

    @Test
    public void webSafePickBecomesCurrentColorAndSchemeKeepsItWhileDetached() {
        startMain();
        click(R.id.segment_selectable_select2);
        RecyclerView list = activity.findViewById(R.id.web_safe_colors_recyclerview);
        // Header of red 33 at 7, its row of green CC at 12, blue 99 in cell 3.
        View row = bindItem(list, 12);
        // Position 12 is 7 + 1 + 4. Each red value takes one header plus six green rows (7 items),
        // so red 33's rows start at 8. Green runs 00, 33, 66, 99, CC, FF, so CC is the fifth row.
        // Blue 99 is the fourth cell, index 3.
        assertEquals("#33CC99", ((TextView) row.findViewById(R.id.layout_cell_six_textView3)).getText().toString());
        row.findViewById(R.id.layout_cell_six_3).performClick();
        assertEquals(0xFF33CC99, swatchColor());
        assertEquals("#33CC99", text(R.id.hex_editText));
        // While the web-safe list fills the bottom frame, the scheme's labels are not in the view
        // tree, so the lookup gives null.
        assertNull(activity.findViewById(R.id.textView_complementary_colors_0));

        // Back on the scheme segment, the labels show the complementary of 33CC99. The scheme
        // therefore picked up the colour chosen while it was not shown.
        click(R.id.segment_selectable_select0);
        int[] complementary = Colour.colorSchemeOfType(0xFF33CC99, Colour.ColorScheme.ColorSchemeComplementary);
        assertEquals(ColorUtil.int2Hex(complementary[0]), text(R.id.textView_complementary_colors_0));
    }

    @Test
    public void webSafeListHas216ColorsInOrderUnderHeaders() {
        startMain();
        click(R.id.segment_selectable_select2);
        RecyclerView list = activity.findViewById(R.id.web_safe_colors_recyclerview);
        // 42 is 6 red values times (1 header + 6 rows). The headers sit at 0, 7, …, 35, and the
        // last row, at 41, ends with #FFFFFF.
        assertEquals(42, list.getAdapter().getItemCount());
        assertEquals("R 00", ((TextView) bindItem(list, 0).findViewById(R.id.cell_header_textView)).getText().toString());
        assertEquals("R FF", ((TextView) bindItem(list, 35).findViewById(R.id.cell_header_textView)).getText().toString());
        View first = bindItem(list, 1);
        assertEquals("#000000", ((TextView) first.findViewById(R.id.layout_cell_six_textView0)).getText().toString());
        assertEquals("#000033", ((TextView) first.findViewById(R.id.layout_cell_six_textView1)).getText().toString());
        assertEquals("#FFFFFF", ((TextView) bindItem(list, 41).findViewById(R.id.layout_cell_six_textView5)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w900dp-h1200dp")
    public void largeScreenShowsAllFourFragments() {
        startMain();
        assertNull(activity.findViewById(R.id.layout_segment_control));
        assertSame(ColorConvertFragment.class, fragmentIn(R.id.frame_color_convert).getClass());
        assertSame(ColorSchemeFragment.class, fragmentIn(R.id.frame_color_scheme).getClass());
        assertSame(StandardColorsFragment.class, fragmentIn(R.id.frame_standard_colors).getClass());
        assertSame(WebSafeColorFragment.class, fragmentIn(R.id.frame_web_safe_colors).getClass());

        // Position 1 is the first row under red 00, and cell 1 holds blue 33. A pick in the wide
        // layout still sets the swatch to 0xFF000033.
        bindItem(activity.findViewById(R.id.web_safe_colors_recyclerview), 1).findViewById(R.id.layout_cell_six_1).performClick();
        assertEquals(0xFF000033, swatchColor());
        // Checks that the standard colours frame holds views, not just a fragment.
        assertNotEquals(0, ((ViewGroup) activity.findViewById(R.id.frame_standard_colors)).getChildCount());
    }
}
