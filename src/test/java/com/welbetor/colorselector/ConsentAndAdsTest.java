/*
 * Robolectric tests of the consent dialog that MainActivity shows while consent is not yet saved,
 * and of when the banner ad is added to the ad container. Each test starts the activity and drains
 * the main looper, so that work posted during start-up or by a click has run before the checks.
 * Settings live on the shared EEConfig instance. restartConfig clears its fields and re-reads
 * them, so a check after it proves the value was saved, not just set in memory. The ad SDK flag on
 * that instance is cleared before every test.
 */
package com.welbetor.colorselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.welbetor.colorselector.shared.EEPolicyActivity;
import com.welbetor.colorselector.shared.config.EEConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdsTest {

    /**
     * The Robolectric application. It is passed to EEConfig.start when settings are re-read, and
     * it builds the intents for the policy screen.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Without this reset, a test that starts the ad SDK would leave the flag set on the shared
     * config for the next test, and the isGDTAdSdkStarted checks would not show what that next
     * test did.
     */
    @Before
    public void resetAdSdk() {
        EEConfig.shared().isGDTAdSdkStarted = false;
    }

    /**
     * setup runs the activity through create, start and resume, and visible attaches its window so
     * views can be clicked. Idling then runs anything posted to the main thread during those
     * steps, such as showing the dialog or a start callback.
     */
    private MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * getLatestDialog still returns a dialog after it has been dismissed, so the isShowing check
     * is what makes a closed dialog count as none.
     */
    private static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * The idle after the click lets the click's posted effects finish before the caller asserts,
     * for example the banner being added after consent.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Counts the views in the banner container: 0 means no banner, and 1 means exactly one.
     */
    private static int adCount(MainActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildCount();
    }

    /** Re-reads the saved settings, as the next start of the app does. */
    private void restartConfig() {
        // Both fields are set to the opposite of what a saved value would give. So isPrivacyDone
        // reading true afterwards can only come from storage, and so can isHaptics being true
        // after start.
        EEConfig.shared().isPrivacyDone = false;
        EEConfig.shared().isHaptics = false;
        EEConfig.shared().start(context);
    }

    @Test
    public void appStartLoadsSavedSettingsAndOpensMainScreen() {
        // These run before any activity exists, so they check the values the config holds with
        // nothing saved: haptics on, child mode off and consent not given.
        assertTrue(EEConfig.shared().isHaptics);
        assertFalse(EEConfig.shared().isChildMode);
        assertFalse(EEConfig.shared().isPrivacyDone);
        MainActivity activity = startMain();
        assertEquals("#1E90FF", ((TextView) activity.findViewById(R.id.hex_editText)).getText().toString());
    }

    @Test
    public void okSavesConsentAndShowsBannerOnce() {
        MainActivity activity = startMain();
        Dialog dialog = consentDialog();
        click(dialog, R.id.ok);

        assertFalse(dialog.isShowing());
        assertTrue(EEConfig.shared().isGDTAdSdkStarted);
        assertEquals(1, adCount(activity));
        // Asking for ads and a banner a second time must not add a second view, so the count stays
        // at 1.
        activity.startAds();
        activity.showAdBanner();
        assertEquals(1, adCount(activity));

        restartConfig();
        assertTrue(EEConfig.shared().isPrivacyDone);
        // Forgets the dialogs of the first activity, so consentDialog below can only find a dialog
        // opened by the second start.
        ShadowDialog.reset();
        startMain();
        assertNull(consentDialog());
    }

    @Test
    public void cancelClosesScreenWithoutSavingConsent() {
        MainActivity activity = startMain();
        click(consentDialog(), R.id.cancel);

        // Cancel closes the main screen, adds no banner, and leaves the consent flag unsaved after
        // a re-read.
        assertTrue(activity.isFinishing());
        assertEquals(0, adCount(activity));
        restartConfig();
        assertFalse(EEConfig.shared().isPrivacyDone);
    }

    @Test
    public void policyButtonsOpenPolicyScreenAndKeepDialog() {
        MainActivity activity = startMain();
        Dialog dialog = consentDialog();

        click(dialog, R.id.agreement_button);
        // getNextStartedActivity removes the intent it returns, so the later call at the privacy
        // button gets the privacy intent and not this one.
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(EEPolicyActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(0, agreement.getIntExtra(EEPolicyActivity.POLICY_TYPE_INDEX, -1));

        click(dialog, R.id.privacy_button);
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra(EEPolicyActivity.POLICY_TYPE_INDEX, -1));
        // Opening either policy page leaves the dialog up and the consent unset.
        assertTrue(dialog.isShowing());
        assertFalse(EEConfig.shared().isPrivacyDone);
    }

    private EEPolicyActivity startPolicy(int index) {
        Intent intent = new Intent(context, EEPolicyActivity.class).putExtra(EEPolicyActivity.POLICY_TYPE_INDEX, index);
        return Robolectric.buildActivity(EEPolicyActivity.class, intent).setup().get();
    }

    @Test
    public void policyScreenShowsAgreementForZeroAndPrivacyOtherwise() {
        // Index 0 gives the agreement. Index 7 is used below to show that any index other than 0,
        // not only 1, gives the privacy policy.
        EEPolicyActivity agreement = startPolicy(0);
        assertEquals("User Agreement", ((TextView) agreement.findViewById(R.id.title_label)).getText().toString());
        assertTrue(((TextView) agreement.findViewById(R.id.content_textView)).getText().toString().startsWith("\u300AColor Selector用户协议"));
        agreement.findViewById(R.id.back_image_view).performClick();
        assertTrue(agreement.isFinishing());

        EEPolicyActivity privacy = startPolicy(7);
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.title_label)).getText().toString());
        assertTrue(((TextView) privacy.findViewById(R.id.content_textView)).getText().toString().contains("contact@studio.example"));
        privacy.findViewById(R.id.back_label).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void childModeSkipsBanner() {
        // Consent is already saved, so no dialog appears. With child mode on, the test expects the
        // ad SDK never to start and no banner to be added.
        EEConfig.shared().setIsPrivacyDone(true);
        EEConfig.shared().setIsChildMode(true);
        MainActivity activity = startMain();
        assertNull(consentDialog());
        assertFalse(EEConfig.shared().isGDTAdSdkStarted);
        assertEquals(0, adCount(activity));
    }

    @Test
    public void childModeTurnedOnRemovesBannerOnResume() {
        EEConfig.shared().setIsPrivacyDone(true);
        // A controller is kept, not just the activity, so the same activity can be paused and
        // resumed after child mode changes.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        ShadowLooper.idleMainLooper();
        assertEquals(1, adCount(controller.get()));

        controller.pause();
        EEConfig.shared().setIsChildMode(true);
        // The banner that was there after the first start must be gone once the activity resumes
        // with child mode on.
        controller.resume();
        assertEquals(0, adCount(controller.get()));
    }

    @Test
    public void tapsVibrateOnlyWhileHapticsIsOn() {
        MainActivity activity = startMain();
        // Each tap on the colour swatch is checked against the shadow vibrator: no vibration while
        // haptics is off, and vibration once it is back on.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        EEConfig.shared().setIsHaptics(false);
        activity.findViewById(R.id.color_view).performClick();
        assertFalse(shadowOf(vibrator).isVibrating());

        EEConfig.shared().setIsHaptics(true);
        activity.findViewById(R.id.color_view).performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
    }
}
