/*
 * Settings screen in the style of EEPolicyActivity: a back icon and label that close it, a title,
 * then sections of ListCellHolder rows. The haptics and child mode switches save to EEConfig at
 * once; the policy rows open EEPolicyActivity; the contact rows copy their value to the clipboard;
 * the about section shows the version name and the copyright.
 */
package com.welbetor.colorselector.shared.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.colorselector.R;
import com.welbetor.colorselector.shared.EEPolicyActivity;
import com.welbetor.colorselector.shared.EESoundHaptics;
import com.welbetor.colorselector.shared.ListCellAccessoryType;
import com.welbetor.colorselector.shared.ListCellHolder;
import com.welbetor.colorselector.shared.config.EEConfig;

import java.util.Arrays;
import java.util.List;

public class EESettingsActivity extends AppCompatActivity {

    /// The contact values that the policy texts give
    static final String CONTACT_EMAIL = "contact@studio.example";
    /**
     * Both values appear in the contact rows, and the copy action puts only the value, without its
     * label, on the clipboard.
     */
    static final String CONTACT_TEL = "+86 00000000000";

    /**
     * Receives the switch's new state; the config setters fit it as method references.
     */
    private interface SwitchAction {
        void onSwitch(boolean isOn);
    }

    /// A switch row when switchAction is set, else a row with an accessory and a tap action
    private static class Row {
        final String title;
        final ListCellAccessoryType accessoryType;
        /**
         * Not final, because a toggle stores the new state here, and a rebind then shows it rather
         * than the state at creation.
         */
        boolean isOn;
        final SwitchAction switchAction;
        final Runnable action;

        Row(String title, boolean isOn, SwitchAction switchAction) {
            // Switch rows get no accessory and no tap action.
            this(title, ListCellAccessoryType.none, isOn, switchAction, null);
        }

        Row(String title, ListCellAccessoryType accessoryType, Runnable action) {
            // Tap rows have no switchAction, so getItemViewType gives them the default layout.
            this(title, accessoryType, false, null, action);
        }

        private Row(String title, ListCellAccessoryType accessoryType, boolean isOn, SwitchAction switchAction, Runnable action) {
            this.title = title;
            this.accessoryType = accessoryType;
            this.isOn = isOn;
            this.switchAction = switchAction;
            this.action = action;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below can find its views.
        setContentView(R.layout.activity_settings);

        ImageView backImageView = findViewById(R.id.back_image_view);
        TextView backLabel = findViewById(R.id.back_label);
        backLabel.setText(getString(R.string.k_back));
        // The back icon and its label both close the screen.
        backImageView.setOnClickListener(l -> finish());
        backLabel.setOnClickListener(l -> finish());
        ((TextView) findViewById(R.id.title_label)).setText(R.string.k_settings);

        // The switches start from the config's fields as they are now; its setters write through
        // the preferences that EEConfig.start sets, so start must have run before a switch is
        // toggled.
        EEConfig config = EEConfig.shared();
        showSection(R.id.sounds_haptics_recycler_view,
                new Row(getString(R.string.k_haptics), config.isHaptics, config::setIsHaptics));
        showSection(R.id.protection_of_minors_recycler_view,
                new Row(getString(R.string.k_child_mode), config.isChildMode, config::setIsChildMode));
        // Indexes 0 and 1 go to EEPolicyActivity as POLICY_TYPE_INDEX to pick the agreement or the
        // privacy text.
        showSection(R.id.policy_recycler_view,
                new Row(getString(R.string.k_user_agreement), ListCellAccessoryType.indicator, () -> showPolicy(0)),
                new Row(getString(R.string.k_privacy), ListCellAccessoryType.indicator, () -> showPolicy(1)));
        // The title joins the label and the value with two spaces.
        showSection(R.id.contact_recycler_view,
                new Row(getString(R.string.k_email) + "  " + CONTACT_EMAIL, ListCellAccessoryType.copy, () -> copy(CONTACT_EMAIL)),
                new Row(getString(R.string.k_tel) + "  " + CONTACT_TEL, ListCellAccessoryType.copy, () -> copy(CONTACT_TEL)));
        // A null action leaves this row without a click listener.
        showSection(R.id.about_recycler_view,
                new Row(getString(R.string.k_application_name) + "  " + versionName(), ListCellAccessoryType.none, null));
        ((TextView) findViewById(R.id.copyright_textView)).setText(R.string.k_copyright);
    }

    /**
     * Each section has its own RecyclerView and adapter, and the rows keep the order in which they
     * are passed.
     */
    private void showSection(int recyclerViewId, Row... rows) {
        RecyclerView recyclerView = findViewById(recyclerViewId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList gives a fixed-size list backed by the varargs array, and the adapter never
        // adds to or removes from it.
        recyclerView.setAdapter(new RowsAdapter(Arrays.asList(rows)));
    }

    private void showPolicy(int index) {
        Intent intent = new Intent(this, EEPolicyActivity.class);
        intent.putExtra(EEPolicyActivity.POLICY_TYPE_INDEX, index);
        startActivity(intent);
    }

    private void copy(String value) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", value));
    }

    private String versionName() {
        try {
            // If the package lookup fails, the name falls back to an empty string rather than
            // failing, and the row shows just the app name.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private class RowsAdapter extends RecyclerView.Adapter<ListCellHolder> {
        private final List<Row> rows;

        RowsAdapter(List<Row> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            // The layout resource ID doubles as the view type, so onCreateViewHolder can inflate
            // it directly.
            return rows.get(position).switchAction != null ? R.layout.layout_list_switch_cell : R.layout.layout_list_default_cell;
        }

        @NonNull
        @Override
        public ListCellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ListCellHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ListCellHolder holder, int position) {
            Row row = rows.get(position);
            holder.setText(row.title);
            // Only the final row of the section is flagged as the last cell.
            holder.setIsLastCell(position == rows.size() - 1);
            if (row.switchAction != null) {
                holder.setIsOn(row.isOn);
                // The order matters: haptics play, then the holder's state is read into the row,
                // then the setter saves it.
                holder.setOnCheckListener(v -> {
                    EESoundHaptics.shared().playHaptics(EESettingsActivity.this);
                    // Storing the state on the row first means a rebind after scrolling shows the
                    // switch as the user left it.
                    row.isOn = holder.isOn();
                    row.switchAction.onSwitch(row.isOn);
                });
            } else {
                // Only non-switch rows get an accessory, from their accessoryType.
                holder.setAccessoryType(EESettingsActivity.this, row.accessoryType);
                if (row.action != null) {
                    holder.itemView.setOnClickListener(v -> {
                        EESoundHaptics.shared().playHaptics(EESettingsActivity.this);
                        row.action.run();
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
