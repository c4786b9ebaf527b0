package com.welbetor.colorselector.shared.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.colorselector.MainActivity;
import com.welbetor.colorselector.R;
import com.welbetor.colorselector.shared.EEPolicyActivity;
import com.welbetor.colorselector.shared.config.EEConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EESettingsActivityTest {

    /**
     * Set by openFromGear before each test.
     */
    private EESettingsActivity settings;

    /** Opens the settings from the gear on the main screen. */
    @Before
    public void openFromGear() {
        // Robolectric records the intent from the gear tap but does not start the activity itself.
        // The settings activity is therefore built from that recorded intent, so it gets whatever
        // extras the gear put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.settings_imageview).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        settings = Robolectric.buildActivity(EESettingsActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
    }

    private View row(int recyclerViewId, int position) {
        // findViewHolderForAdapterPosition returns null for a row the list has not laid out. So
        // only rows on screen after setup can be used here, and any other row fails with a
        // NullPointerException.
        RecyclerView recyclerView = settings.findViewById(recyclerViewId);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String label(View row) {
        return ((TextView) row.findViewById(R.id.text_label)).getText().toString();
    }

    /** Re-reads the saved settings, as the next start of the app does. */
    private static EEConfig restartConfig() {
        // The fields are set opposite to what the tests expect to find saved, so haptics reading
        // false or child mode reading true afterwards must come from storage.
        EEConfig.shared().isHaptics = true;
        EEConfig.shared().isChildMode = false;
        EEConfig.shared().start(RuntimeEnvironment.getApplication());
        return EEConfig.shared();
    }

    @Test
    public void screenHasTitleAndBackCloses() {
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.title_label)).getText().toString());
        settings.findViewById(R.id.back_label).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void hapticsSwitchIsSavedAndStopsVibration() {
        View haptics = row(R.id.sounds_haptics_recycler_view, 0);
        assertEquals("Haptics", label(haptics));
        // Haptics starts on, so this tap turns it off.
        haptics.findViewById(R.id.state_switch).performClick();
        assertFalse(restartConfig().isHaptics);

        // Advances the main looper by a second. Any vibration of up to a second begun by the
        // switch tap has then ended, and the check below sees only the contact-row tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(R.id.contact_recycler_view, 0).performClick();
        Vibrator vibrator = (Vibrator) settings.getSystemService(Context.VIBRATOR_SERVICE);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void childModeSwitchIsSaved() {
        View childMode = row(R.id.protection_of_minors_recycler_view, 0);
        assertEquals("Child Mode", label(childMode));
        childMode.findViewById(R.id.state_switch).performClick();
        assertTrue(restartConfig().isChildMode);
    }

    @Test
    public void policyRowsOpenTheirPages() {
        row(R.id.policy_recycler_view, 0).performClick();
        // The first policy row opens index 0 (agreement) and the second opens index 1 (privacy).
        assertEquals(0, shadowOf(settings).getNextStartedActivity().getIntExtra(EEPolicyActivity.POLICY_TYPE_INDEX, -1));
        row(R.id.policy_recycler_view, 1).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(EEPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(1, privacy.getIntExtra(EEPolicyActivity.POLICY_TYPE_INDEX, -1));
    }

    @Test
    public void contactRowsCopyTheirValues() {
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        row(R.id.contact_recycler_view, 0).performClick();
        // Each contact row replaces the primary clip with its own value, so each check reads item
        // 0 of the latest clip.
        assertEquals("contact@studio.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(R.id.contact_recycler_view, 1).performClick();
        assertEquals("+86 00000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aboutShowsVersionAndCopyright() {
        // The first about row's label must end with the version 1.0.
        assertTrue(label(row(R.id.about_recycler_view, 0)).endsWith("1.0"));
        assertTrue(((TextView) settings.findViewById(R.id.copyright_textView)).getText().toString().startsWith("Copyright"));
    }
}
