/*
 * Shows the analogous, monochromatic, triad and complementary schemes of the current color, four
 * swatches each with their hex. didChangeColorTo may arrive while no view exists (the bottom frame
 * shows another list); the color is kept and shown when the view is made. Tapping a swatch hands
 * its color to MainActivity.colorSchemeDidSelectColor, which leaves the scheme as it is.
 */
package com.welbetor.colorselector;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The color and schemeColors fields live on the fragment rather than the view, so a color set
 * while the bottom frame shows another list is still there when onViewCreated redraws.
 */
public class ColorSchemeFragment extends Fragment {

    /**
     * Row i of SWATCH_IDS and HEX_LABEL_IDS shows the scheme at index i here, so adding or
     * reordering a scheme means changing all three tables together.
     */
    private static final Colour.ColorScheme[] SCHEMES = {
            Colour.ColorScheme.ColorSchemeAnalagous,
            Colour.ColorScheme.ColorSchemeMonochromatic,
            Colour.ColorScheme.ColorSchemeTriad,
            Colour.ColorScheme.ColorSchemeComplementary,
    };

    /**
     * Each row holds four IDs and showScheme reads one scheme color per ID, so every array that
     * colorSchemeOfType returns must hold at least four colors.
     */
    private static final int[][] SWATCH_IDS = {
            {R.id.analagous_colors_0, R.id.analagous_colors_1, R.id.analagous_colors_2, R.id.analagous_colors_3},
            {R.id.monochromatic_colors_0, R.id.monochromatic_colors_1, R.id.monochromatic_colors_2, R.id.monochromatic_colors_3},
            {R.id.triad_colors_0, R.id.triad_colors_1, R.id.triad_colors_2, R.id.triad_colors_3},
            {R.id.complementary_colors_0, R.id.complementary_colors_1, R.id.complementary_colors_2, R.id.complementary_colors_3},
    };

    private static final int[][] HEX_LABEL_IDS = {
            {R.id.textView_analagous_colors_0, R.id.textView_analagous_colors_1, R.id.textView_analagous_colors_2, R.id.textView_analagous_colors_3},
            {R.id.textView_monochromatic_colors_0, R.id.textView_monochromatic_colors_1, R.id.textView_monochromatic_colors_2, R.id.textView_monochromatic_colors_3},
            {R.id.textView_triad_colors_0, R.id.textView_triad_colors_1, R.id.textView_triad_colors_2, R.id.textView_triad_colors_3},
            {R.id.textView_complementary_colors_0, R.id.textView_complementary_colors_1, R.id.textView_complementary_colors_2, R.id.textView_complementary_colors_3},
    };

    /**
     * The color drawn by the first showScheme call and kept until didChangeColorTo replaces it.
     */
    private int color = Color.parseColor("#1E90FF");

    /// The colors shown, by scheme and swatch
    private final int[][] schemeColors = new int[SCHEMES.length][];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_color_scheme, container, false);
    }

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        // The listeners look up schemeColors when tapped, not when set, so a tap always reports
        // the color the last redraw put on that swatch.
        for (int scheme = 0; scheme < SWATCH_IDS.length; scheme++) {
            for (int index = 0; index < SWATCH_IDS[scheme].length; index++) {
                // Copies the loop counters into finals because the lambda can capture only
                // effectively final locals.
                final int schemeIndex = scheme;
                final int swatchIndex = index;
                itemView.findViewById(SWATCH_IDS[scheme][index]).setOnClickListener(v ->
                        ((MainActivity) getActivity()).colorSchemeDidSelectColor(schemeColors[schemeIndex][swatchIndex]));
            }
        }
        // This call fills every row of schemeColors before the user can tap, so a listener never
        // reads a null row.
        showScheme(itemView);
    }

    /**
     * Stores the color before checking the view, so with no view it waits for onViewCreated, and
     * with one it redraws at once.
     */
    public void didChangeColorTo(int newColor) {
        color = newColor;
        if (getView() != null) {
            showScheme(getView());
        }
    }

    private void showScheme(View itemView) {
        for (int scheme = 0; scheme < SCHEMES.length; scheme++) {
            // Each call replaces the whole array for the scheme with one freshly computed from
            // color, and the swatch listeners then read the new array.
            schemeColors[scheme] = Colour.colorSchemeOfType(color, SCHEMES[scheme]);
            for (int index = 0; index < SWATCH_IDS[scheme].length; index++) {
                // The index runs over the ID row, so only the first four colors of a scheme are
                // drawn and labelled.
                int swatchColor = schemeColors[scheme][index];
                itemView.findViewById(SWATCH_IDS[scheme][index]).setBackgroundColor(swatchColor);
                ((TextView) itemView.findViewById(HEX_LABEL_IDS[scheme][index])).setText(ColorUtil.int2Hex(swatchColor));
            }
        }
    }
}
