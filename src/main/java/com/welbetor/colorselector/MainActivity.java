/*
 * Hosts the converter, color scheme, standard colors and web-safe colors fragments around a color
 * swatch, and relays color changes between them. colorViewBackgroundColor holds the current color;
 * didChangeColorTo and colorSchemeDidSelectColor set it, repaint the swatch and push it to the
 * fragments. The layout decides the arrangement. With a dedicated scheme frame every fragment gets
 * its own frame. Otherwise one bottom frame swaps between the scheme, standard and web-safe lists
 * through a three-part segment control whose choice is tracked in select.
 */
package com.welbetor.colorselector;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.welbetor.colorselector.shared.EESoundHaptics;
import com.welbetor.colorselector.shared.ads.EERootAdBannerActivity;
import com.welbetor.colorselector.shared.settings.EESettingsActivity;

public class MainActivity extends EERootAdBannerActivity {
    /**
     * Each fragment is created once per activity instance and reused, so swapping the bottom frame
     * brings back the same instance.
     */
    ColorConvertFragment colorConvertFragment = new ColorConvertFragment();
    ColorSchemeFragment colorSchemeFragment = new ColorSchemeFragment();
    StandardColorsFragment standardColorsFragment = new StandardColorsFragment();
    WebSafeColorFragment webSafeColorFragment = new WebSafeColorFragment();

    /**
     * Starts at the same default as ColorConvertFragment. The swatch itself is repainted only when
     * a color change arrives.
     */
    int colorViewBackgroundColor = Color.parseColor("#1E90FF");

    private View colorView;

    @Override
    public boolean getIsRootViewController() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initRootViews();

        colorView = findViewById(R.id.color_view);
        // Tapping the swatch re-sends the current color to the converter and scheme fragments,
        // which resets any unsubmitted converter edits to the current color.
        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EESoundHaptics.shared().playHaptics(MainActivity.this);
                colorConvertFragment.didChangeColorTo(colorViewBackgroundColor);
                colorSchemeFragment.didChangeColorTo(colorViewBackgroundColor);
            }
        });

        // Without a scheme frame, the bottom frame switches between the three lists via the segment control.
        if (findViewById(R.id.frame_color_scheme) == null) {

            // The convert and bottom frames are committed as separate transactions. The bottom
            // frame starts with the scheme list, matching select's initial 0.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_color_convert, colorConvertFragment).commit();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_bottom, colorSchemeFragment).commit();

            View select0 = findViewById(R.id.segment_selectable_select0);
            View select1 = findViewById(R.id.segment_selectable_select1);
            View select2 = findViewById(R.id.segment_selectable_select2);

            select0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-tapping the active segment does nothing: no haptic and no fragment
                    // replacement.
                    if (select != 0) {
                        EESoundHaptics.shared().playHaptics(MainActivity.this);
                        select = 0;
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_bottom, colorSchemeFragment).commit();
                        resetSegment();
                    }
                }
            });
            select1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (select != 1) {
                        EESoundHaptics.shared().playHaptics(MainActivity.this);
                        select = 1;
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_bottom, standardColorsFragment).commit();
                        resetSegment();
                    }
                }
            });
            select2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (select != 2) {
                        EESoundHaptics.shared().playHaptics(MainActivity.this);
                        select = 2;
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_bottom, webSafeColorFragment).commit();
                        resetSegment();
                    }
                }
            });
        } else {
            // In this arrangement no segment listeners are set, and all four fragments stay
            // attached at once.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_color_convert, colorConvertFragment).commit();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_color_scheme, colorSchemeFragment).commit();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_standard_colors, standardColorsFragment).commit();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_web_safe_colors, webSafeColorFragment).commit();
        }

        ImageView settingsImageView = findViewById(R.id.settings_imageview);
        settingsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EESoundHaptics.shared().playHaptics(MainActivity.this);
                Intent settingsIntent = new Intent(MainActivity.this, EESettingsActivity.class);
                startActivity(settingsIntent);
            }
        });
    }

    /**
     * Called when the color is edited in the converter. The scheme fragment is updated too, so its
     * scheme follows the new base color.
     */
    public void didChangeColorTo(int newColor) {
        EESoundHaptics.shared().playHaptics(this);
        colorViewBackgroundColor = newColor;
        colorView.setBackgroundColor(colorViewBackgroundColor);
        colorConvertFragment.didChangeColorTo(colorViewBackgroundColor);
        colorSchemeFragment.didChangeColorTo(colorViewBackgroundColor);
    }

    /**
     * Unlike didChangeColorTo, this does not tell the scheme fragment. Picking a color from a
     * scheme leaves that scheme as it was while the swatch and converter show the pick.
     */
    public void colorSchemeDidSelectColor(int newColor) {
        EESoundHaptics.shared().playHaptics(this);
        colorViewBackgroundColor = newColor;
        colorView.setBackgroundColor(colorViewBackgroundColor);
        colorConvertFragment.didChangeColorTo(colorViewBackgroundColor);
    }

    /**
     * 0, 1 and 2 select the scheme, standard and web-safe lists in the bottom frame.
     */
    private int select = 0;

    public void resetSegment() {
        ImageView select0 = findViewById(R.id.segment_select0);
        ImageView select1 = findViewById(R.id.segment_select1);
        ImageView select2 = findViewById(R.id.segment_select2);

        // Exactly one indicator is visible for values 0–2. Any other value leaves all three as
        // they were.
        if (select == 0) {
            select0.setVisibility(View.VISIBLE);
            select1.setVisibility(View.INVISIBLE);
            select2.setVisibility(View.INVISIBLE);
        } else if (select == 1) {
            select0.setVisibility(View.INVISIBLE);
            select1.setVisibility(View.VISIBLE);
            select2.setVisibility(View.INVISIBLE);
        } else if (select == 2) {
            select0.setVisibility(View.INVISIBLE);
            select1.setVisibility(View.INVISIBLE);
            select2.setVisibility(View.VISIBLE);
        }
    }
}
