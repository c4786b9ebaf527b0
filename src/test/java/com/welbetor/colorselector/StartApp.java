/*
 * Starts the app as the system would (MainApplication, then MainActivity as the launcher screen)
 * under Robolectric, prints the texts on the screen and in the consent dialog, and saves their
 * pictures as target/main-screen.png and target/consent-dialog.png. Run by `mvn -q test -Pstart`.
 */
package com.welbetor.colorselector;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Native graphics mode makes drawing onto a Canvas produce real pixels, so the saved PNGs show the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The test makes no assertions and fails only if something throws. For example,
     * FileOutputStream throws if the target folder does not exist.
     */
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Main screen:");
        printTexts(activity.getWindow().getDecorView());
        save(activity.getWindow().getDecorView(), "target/main-screen.png");
        // The dialog part is skipped when no dialog is showing, so only the main screen is printed
        // and saved.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Consent dialog:");
            printTexts(dialog.getWindow().getDecorView());
            save(dialog.getWindow().getDecorView(), "target/consent-dialog.png");
        }
    }

    /**
     * Walks the tree depth-first. A view that is not VISIBLE is skipped along with all of its
     * children. Buttons are TextViews, so their labels are printed as well.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The bitmap takes the view's laid-out size. A view with zero width or height makes
     * createBitmap throw, which is why the activity is made visible first. PNG is lossless, so the
     * quality value 100 has no effect.
     */
    private static void save(View view, String path) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path);
    }
}
