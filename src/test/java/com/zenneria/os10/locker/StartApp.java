/*
 * Walks a chain of activities one intent at a time: show renders each one to a PNG, and printTexts
 * recurses over its view tree.
 */
package com.zenneria.os10.locker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as Android's launcher would do it: mvn test -Dtest=StartApp. It opens the
 * manifest's launcher activity, lets the splash delay pass and follows the activity it starts,
 * printing each screen's texts and saving a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The loop ends once an activity starts nothing with an explicit component; screen numbers
        // the output files from 1.
        for (int screen = 1; intent != null; screen++) {
            // Only intents with a component reach this line; asSubclass throws if the named class
            // is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            show(activity, "target/screen" + screen + "-" + type.getSimpleName() + ".png");
            // Three simulated seconds let delayed main-looper tasks, such as a splash timer, run
            // and start the next activity.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(activity).getNextStartedActivity();
            // Intents with only an action, such as a share or a settings screen, can't be built as
            // an activity here, so they are logged and skipped in favour of the next started one.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("  (asks the system for " + intent.getAction() + ")");
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    static void show(Activity activity, String file) throws Exception {
        // Runs pending main-thread work first, so layout and posted updates are done before
        // drawing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        printTexts(decor);
        // Uses the decor view's laid-out size; createBitmap throws if either the width or the
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }

    static void printTexts(View view) {
        // A hidden view hides its whole subtree, so the recursion stops here.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
