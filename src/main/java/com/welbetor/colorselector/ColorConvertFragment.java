/*
 * Shows one color in five editable notations (RGB, Lab, HSB, CMYK and hex) and converts between
 * them. Pressing the keyboard action in any cell reads that notation's cells, clamps them into
 * range, builds a packed color int into the color field and hands it to the hosting MainActivity.
 * The activity then calls didChangeColorTo back, so every cell is rewritten from the new color.
 * The views must be looked up in onViewCreated before any setter or cell handler runs, since all
 * of them write to or read from those fields. A copy button puts the hex cell's text on the
 * clipboard and briefly shows a confirmation overlay.
 */
package com.welbetor.colorselector;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.welbetor.colorselector.shared.EESoundHaptics;
import com.welbetor.colorselector.shared.EEUtil;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.Timer;
import java.util.TimerTask;

public class ColorConvertFragment extends Fragment {
    public ColorConvertFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to its
        // container itself.
        return inflater.inflate(R.layout.fragment_color_convert, container, false);
    }

    private EditText rgbREditText;
    private EditText rgbGEditText;
    private EditText rgbBEditText;
    private EditText labLEditText;
    private EditText labAEditText;
    private EditText labBEditText;
    private EditText hsbHEditText;
    private EditText hsbSEditText;
    private EditText hsbBEditText;
    private EditText cmykCEditText;
    private EditText cmykMEditText;
    private EditText cmykYEditText;
    private EditText cmykKEditText;
    private EditText hexEditText;

    /**
     * Holds the last color built from the cells, starting at the default. didChangeColorTo does
     * not assign it, so after a change from elsewhere it can differ from what the cells show.
     */
    public int color = Color.parseColor("#1E90FF");

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);

        this.rgbREditText = itemView.findViewById(R.id.rgb_r_editText);
        this.rgbGEditText = itemView.findViewById(R.id.rgb_g_editText);
        this.rgbBEditText = itemView.findViewById(R.id.rgb_b_editText);

        this.labLEditText = itemView.findViewById(R.id.lab_l_editText);
        this.labAEditText = itemView.findViewById(R.id.lab_a_editText);
        this.labBEditText = itemView.findViewById(R.id.lab_b_editText);

        this.hsbHEditText = itemView.findViewById(R.id.hsb_h_editText);
        this.hsbSEditText = itemView.findViewById(R.id.hsb_s_editText);
        this.hsbBEditText = itemView.findViewById(R.id.hsb_b_editText);

        this.cmykCEditText = itemView.findViewById(R.id.cmyk_c_editText);
        this.cmykMEditText = itemView.findViewById(R.id.cmyk_m_editText);
        this.cmykYEditText = itemView.findViewById(R.id.cmyk_y_editText);
        this.cmykKEditText = itemView.findViewById(R.id.cmyk_k_editText);

        this.hexEditText = itemView.findViewById(R.id.hex_editText);
        ImageView copyImageView = itemView.findViewById(R.id.copy_imageView);

        // Resetting here means a recreated view always starts from the default color, not from the
        // activity's current color.
        color = Color.parseColor("#1E90FF");
        setRgbCellWithColor(color);
        setLabCellWithColor(color);
        setHsbCellWithColor(color);
        setCmykCellWithColor(color);
        setHexCellWithColor(color);

        // All cells of one notation share a listener, so the action on any one of them re-reads
        // the whole group.
        rgbREditText.setOnEditorActionListener(rgbCellAction);
        rgbGEditText.setOnEditorActionListener(rgbCellAction);
        rgbBEditText.setOnEditorActionListener(rgbCellAction);

        labLEditText.setOnEditorActionListener(labCellAction);
        labAEditText.setOnEditorActionListener(labCellAction);
        labBEditText.setOnEditorActionListener(labCellAction);

        hsbHEditText.setOnEditorActionListener(hsbCellAction);
        hsbSEditText.setOnEditorActionListener(hsbCellAction);
        hsbBEditText.setOnEditorActionListener(hsbCellAction);

        cmykCEditText.setOnEditorActionListener(cmykCellAction);
        cmykMEditText.setOnEditorActionListener(cmykCellAction);
        cmykYEditText.setOnEditorActionListener(cmykCellAction);
        cmykKEditText.setOnEditorActionListener(cmykCellAction);

        hexEditText.setOnEditorActionListener(hexCellAction);

        // Copies the hex cell's current text, which may include edits not yet submitted with the
        // keyboard action.
        copyImageView.setOnClickListener((View touchView) -> {
            EESoundHaptics.shared().playHaptics(getActivity());
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", hexEditText.getText());
            clipboard.setPrimaryClip(clip);
            showCopy();
        });
    }

    /**
     * Returning false leaves the action unconsumed, so the editor's default handling of the action
     * still runs after the conversion.
     */
    TextView.OnEditorActionListener rgbCellAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            rgbCellDidChange();
            return false;
        }
    };

    TextView.OnEditorActionListener labCellAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            labCellDidChange();
            return false;
        }
    };

    TextView.OnEditorActionListener hsbCellAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            hsbCellDidChange();
            return false;
        }
    };

    TextView.OnEditorActionListener cmykCellAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            cmykCellDidChange();
            return false;
        }
    };

    TextView.OnEditorActionListener hexCellAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            hexCellDidChange();
            return false;
        }
    };

    /**
     * The host activity is cast to MainActivity, and its didChangeColorTo calls this fragment's
     * didChangeColorTo back to refresh the cells.
     */
    private void colorDidChange() {
        ((MainActivity)getActivity()).didChangeColorTo(color);
    }

    /**
     * Rewrites every cell from newColor, so out-of-range entries reappear clamped and Lab, HSB and
     * CMYK entries reappear as rounded values converted back from the packed color. For example,
     * an RGB red of 300 is shown as 255.
     */
    public void didChangeColorTo(int newColor) {
        setRgbCellWithColor(newColor);
        setLabCellWithColor(newColor);
        setHsbCellWithColor(newColor);
        setCmykCellWithColor(newColor);
        setHexCellWithColor(newColor);
    }

    private void rgbCellDidChange() {

        int rgbR = getIntValue(rgbREditText);
        int rgbG = getIntValue(rgbGEditText);
        int rgbB = getIntValue(rgbBEditText);
        // Each channel is clamped to 0–255: 300 becomes 255 and -5 becomes 0. Empty or unparsable
        // text has already become 0 in getIntValue.
        if (rgbR >255) {
            rgbR = 255;
        } else if (rgbR < 0) {
            rgbR = 0;
        }

        if (rgbG >255) {
            rgbG = 255;
        } else if (rgbG < 0) {
            rgbG = 0;
        }

        if (rgbB >255) {
            rgbB = 255;
        } else if (rgbB < 0) {
            rgbB = 0;
        }

        // Alpha is fixed at 255, so the color stays opaque whatever was entered.
        color = Color.argb(255, rgbR, rgbG, rgbB);
        colorDidChange();
    }

    private void labCellDidChange() {
        int labL = getIntValue(labLEditText);
        int labA = getIntValue(labAEditText);
        int labB = getIntValue(labBEditText);

        // L is kept in 0–100 and a, b in -100–100, so an a of -140 becomes -100. Values are whole
        // numbers because getIntValue parses integers.
        if (labL >100) {
            labL = 100;
        } else if (labL < 0) {
            labL = 0;
        }

        if (labA >100) {
            labA = 100;
        } else if (labA < -100) {
            labA = -100;
        }

        if (labB >100) {
            labB = 100;
        } else if (labB < -100) {
            labB = -100;
        }

        color = Colour.CIE_LabToColor(new double[] {labL, labA, labB});

        colorDidChange();
    }

    private void hsbCellDidChange() {
        int hsbH = getIntValue(hsbHEditText);
        int hsbS = getIntValue(hsbSEditText);
        int hsbB = getIntValue(hsbBEditText);

        // Hue is kept in 0–360 degrees and saturation and brightness in 0–100 percent, and they
        // are passed to HSBToColor in those units.
        if (hsbH > 360) {
            hsbH = 360;
        } else if (hsbH < 0) {
            hsbH = 0;
        }

        if (hsbS >100) {
            hsbS = 100;
        } else if (hsbS < 0) {
            hsbS = 0;
        }

        if (hsbB >100) {
            hsbB = 100;
        } else if (hsbB < 0) {
            hsbB = 0;
        }

        color = ColorUtil.HSBToColor(hsbH, hsbS, hsbB);
        colorDidChange();
    }

    private void cmykCellDidChange() {
        int cmykC = getIntValue(cmykCEditText);
        int cmykM = getIntValue(cmykMEditText);
        int cmykY = getIntValue(cmykYEditText);
        int cmykK = getIntValue(cmykKEditText);

        // Each of C, M, Y and K is clamped to 0–100, so 120 becomes 100. The four are then passed
        // as floats in that percent range.
        if (cmykC >100) {
            cmykC = 100;
        } else if (cmykC < 0) {
            cmykC = 0;
        }

        if (cmykM >100) {
            cmykM = 100;
        } else if (cmykM < 0) {
            cmykM = 0;
        }

        if (cmykY >100) {
            cmykY = 100;
        } else if (cmykY < 0) {
            cmykY = 0;
        }

        if (cmykK >100) {
            cmykK = 100;
        } else if (cmykK < 0) {
            cmykK = 0;
        }

        color = Colour.CMYKtoColor(new float[] {cmykC, cmykM, cmykY, cmykK});
        colorDidChange();
    }

    private void hexCellDidChange() {
        String text = hexEditText.getText().toString().trim();
        int length = text.length();
        // An empty hex cell falls back to the same default color the fragment starts with. Any
        // other text goes to hex2Int as typed.
        if (length <= 0) {
            text = "#1E90FF";
        }
        color = ColorUtil.hex2Int(text);
        colorDidChange();
    }

    private void setRgbCellWithColor(int newColor) {
        rgbREditText.setText(String.format("%d", Color.red(newColor)));
        rgbGEditText.setText(String.format("%d", Color.green(newColor)));
        rgbBEditText.setText(String.format("%d", Color.blue(newColor)));
    }

    private void setLabCellWithColor(int newColor) {
        double[] lab = Colour.colorToCIE_LAB(newColor);
        // %.0f rounds to whole numbers, so an a of -12.6 shows as -13.
        labLEditText.setText(String.format("%.0f", lab[0]));
        labAEditText.setText(String.format("%.0f", lab[1]));
        labBEditText.setText(String.format("%.0f", lab[2]));
    }

    private void setHsbCellWithColor(int newColor) {
        float[] hsb = ColorUtil.colorToHSB(newColor);
        hsbHEditText.setText(String.format("%.0f", hsb[0]));
        // Saturation and brightness from colorToHSB are scaled by 100 into percent, while hue is
        // shown as returned.
        hsbSEditText.setText(String.format("%.0f", hsb[1] * 100.0f));
        hsbBEditText.setText(String.format("%.0f", hsb[2] * 100.0f));
    }

    private void setCmykCellWithColor(int newColor) {
        float[] cmyk = Colour.colorToCMYK(newColor);
        // Components from colorToCMYK are scaled by 100 to whole percents, so 0.875 becomes 87.5
        // and is shown as 88 because %.0f rounds half up.
        cmykCEditText.setText(String.format("%.0f", cmyk[0] * 100.0f));
        cmykMEditText.setText(String.format("%.0f", cmyk[1] * 100.0f));
        cmykYEditText.setText(String.format("%.0f", cmyk[2] * 100.0f));
        cmykKEditText.setText(String.format("%.0f", cmyk[3] * 100.0f));
    }

    private void setHexCellWithColor(int newColor) {
        // The cell shows exactly what int2Hex returns, and hexCellDidChange later feeds that text
        // to hex2Int.
        String hex = ColorUtil.int2Hex(newColor);
        hexEditText.setText(hex);
    }

    // Empty or non-numeric input counts as 0.
    private int getIntValue(EditText editText) {
        String text = editText.getText().toString().trim();
        int length = text.length();
        if (length <= 0) {
            return 0;
        }
        int intValue = 0;
        try {
            // parseInt also rejects decimals such as 12.5 and values beyond int range, so those
            // yield 0 too. A leading + or - is accepted.
            intValue = Integer.parseInt(text);
        }
        catch (Exception e) {
        }
        return intValue;
    }

    /**
     * Builds a 50dp white-tinted copied icon inside a 100 by 100 HUD labelled with the copied
     * string, then schedules the HUD's dismissal.
     */
    private void showCopy() {
        ImageView imageView = new ImageView(getActivity());
        Drawable copiedImageDrawable = EEUtil.tintDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.image_copied), Color.WHITE);
        imageView.setImageDrawable(copiedImageDrawable);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(EEUtil.dip2px(getActivity(), 50), EEUtil.dip2px(getActivity(), 50)));
        KProgressHUD copiedHUD = KProgressHUD.create(getActivity())
                .setSize(100, 100)
                .setCustomView(imageView)
                .setLabel(getString(R.string.k_copied))
                .show();
        // A new Timer is created on each copy, and its single task dismisses this HUD 750
        // milliseconds later and then ends the timer's thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                copiedHUD.dismiss();
                timer.cancel();
            }
        }, 750);
    }
}
