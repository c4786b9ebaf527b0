/*
 * RecyclerView row holder that looks up its child views once, at construction, and lets adapters
 * set the row's icon, title, switch state and trailing accessory icon. The icon, text and
 * accessory setters skip any view missing from the inflated layout, while the switch methods
 * expect a state_switch view to exist. setAccessoryType tints and sizes the trailing icon for each
 * kind, and setIsLastCell hides the separator of the final row.
 */
package com.welbetor.colorselector.shared;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.colorselector.R;

public class ListCellHolder  extends RecyclerView.ViewHolder {

    private final ImageView imageView;
    private final TextView textLabel;
    private final Switch aSwitch;
    private final ImageView accessoryImageView; // 默认无图标

    /**
     * Each lookup returns null when the inflated row layout lacks that id, and the null checks in
     * the setters rely on this.
     */
    public ListCellHolder(View itemView) {
        super(itemView);
        textLabel = itemView.findViewById(R.id.text_label);
        imageView = itemView.findViewById(R.id.imageView);
        aSwitch = itemView.findViewById(R.id.state_switch);
        accessoryImageView = itemView.findViewById(R.id.accessory_image_view);

    }

    public void setImage(Drawable drawable) {
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Writes to the label when the layout has one, and otherwise to the switch's own text, so rows
     * that have only a switch still show a title.
     */
    public void setText(String text) {
        if (textLabel != null) {
            textLabel.setText(text);
        } else if(aSwitch != null) {
            aSwitch.setText(text);
        }
    }

    public void setIsOn(boolean isOn) {
        this.aSwitch.setChecked(isOn);
    }

    public boolean isOn() {
        return this.aSwitch.isChecked();
    }

    /**
     * This is a click listener, not a checked-change listener, so it fires on user taps but not
     * when setIsOn changes the state in code.
     */
    public void setOnCheckListener(View.OnClickListener listener) {
        this.aSwitch.setOnClickListener(listener);
    }

    /**
     * Each accessory kind gets its own drawable, tint and square size: checkmark is 20 dp and copy
     * is 24 dp, both in system blue, and indicator is 16 dp in the secondary colour.
     */
    public void setAccessoryType(Context context, ListCellAccessoryType type) {
        if (accessoryImageView != null) {
            if (type == ListCellAccessoryType.checkmark) {
                Drawable accessoryImage = EEUtil.tintDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.image_checkmark),
                        ContextCompat.getColor(context, R.color.systemBlue));
                accessoryImageView.setImageDrawable(accessoryImage);
                // Changes the existing layout params and sets them back, so the view lays itself
                // out again at the new size.
                ViewGroup.LayoutParams params = accessoryImageView.getLayoutParams();
                params.width = EEUtil.dip2px(context, 20);
                params.height = EEUtil.dip2px(context, 20);
                accessoryImageView.setLayoutParams(params);
            } else if (type == ListCellAccessoryType.copy) {
                Drawable accessoryImage = EEUtil.tintDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.image_copy),
                        ContextCompat.getColor(context, R.color.systemBlue));
                accessoryImageView.setImageDrawable(accessoryImage);
                ViewGroup.LayoutParams params = accessoryImageView.getLayoutParams();
                params.width = EEUtil.dip2px(context, 24);
                params.height = EEUtil.dip2px(context, 24);
                accessoryImageView.setLayoutParams(params);
            } else if (type == ListCellAccessoryType.indicator) {
                Drawable accessoryImage = EEUtil.tintDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.image_indicator),
                        ContextCompat.getColor(context, R.color.secondary));
                accessoryImageView.setImageDrawable(accessoryImage);
                ViewGroup.LayoutParams params = accessoryImageView.getLayoutParams();
                params.width = EEUtil.dip2px(context, 16);
                params.height = EEUtil.dip2px(context, 16);
                accessoryImageView.setLayoutParams(params);
            } else {
                // Clears the image but still sizes the view to 16 dp, the same as the indicator,
                // so the row content keeps the same width whether or not an icon shows.
                accessoryImageView.setImageDrawable(null);
                ViewGroup.LayoutParams params = accessoryImageView.getLayoutParams();
                params.width = EEUtil.dip2px(context, 16); // 尽量保持同宽度
                params.height = EEUtil.dip2px(context, 16);
                accessoryImageView.setLayoutParams(params);
            }
        }
    }

    /// 去除最后一条分割线
    public void setIsLastCell(boolean isLast) {

        if (itemView.findViewById(R.id.separator) != null) {
            View separator = itemView.findViewById(R.id.separator);
            if (isLast) {
                // INVISIBLE rather than GONE keeps the separator's space, so the last row stays
                // the same height as the others.
                separator.setVisibility(View.INVISIBLE);
            } else {
                separator.setVisibility(View.VISIBLE);
            }
        }

    }

}
