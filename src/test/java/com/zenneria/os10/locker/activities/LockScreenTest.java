/*
 * Exercises MainActivity2 under Robolectric with a saved passcode of 1357 and wallpaper index 5.
 * Each test opens a fresh activity through open. It drives the activity by clicking keypad buttons
 * looked up by id name, or by calling the drawer and pager listener directly. Results are read
 * from the activity's fields, from the static DrawerViews views and from DisplayHelper's
 * pendingChange and pendingValue.
 */
package com.zenneria.os10.locker.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenneria.os10.locker.R;
import com.zenneria.os10.locker.adapters.DrawerViews;
import com.zenneria.os10.locker.utils.DisplayHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lock screen MainActivity2: its pages, keypad, control-centre drawer and counts.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    Application app;

    /** A query result of the given number of rows. */
    static class RowsCursor extends BaseCursor {
        /**
         * Only getCount returns a real value; the counts test checks that this number is what the
         * lock screen shows.
         */
        final int rows;

        RowsCursor(int rows) {
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows;
        }

        /**
         * Overridden as a no-op, so a caller closing the cursor after reading its count does
         * nothing.
         */
        @Override
        public void close() {
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // 1357 is the passcode the keypad tests press to unlock, and theme_bg 5 must pick
        // lock_g_bg6. commit writes synchronously, so the values are stored before any activity
        // reads them.
        app.getSharedPreferences("MyPrefs", 0).edit().putString("passcode", "1357").putInt("theme_bg", 5).commit();
    }

    MainActivity2 open() {
        MainActivity2 activity = Robolectric.setupActivity(MainActivity2.class);
        // Drains posted work, so views filled after onCreate hold their values before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    void press(MainActivity2 activity, String keys) {
        for (char key : keys.toCharArray()) {
            // 'x' maps to the delete button; any other character c maps to the view id named "bt"
            // plus c, for example '7' to bt7, looked up by name at runtime.
            int id = key == 'x' ? R.id.crossBtn : app.getResources().getIdentifier("bt" + key, "id", app.getPackageName());
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void threePagesOpenOnTheClockOverThePickedWallpaper() {
        MainActivity2 activity = open();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Three pages, with the middle page, index 1, shown first.
        assertEquals(1, pager.getCurrentItem());
        Date now = new Date();
        assertEquals(new SimpleDateFormat("h:mm").format(now), DrawerViews.timeView.getText().toString());
        assertEquals(new SimpleDateFormat("EEEE, MMMM d").format(now), DrawerViews.dateView.getText().toString());
        assertNotSame(DrawerViews.dateView.getTypeface(), DrawerViews.timeView.getTypeface());
        // Wallpaper index 5 from setUp resolves to lock_g_bg6, one past the index.
        assertEquals(R.drawable.lock_g_bg6, shadowOf(activity.getWindow().getDecorView().getBackground()).getCreatedFromResId());

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // The time view is blanked after the tick is sent but before idling delivers it, so text
        // that reappears can only come from the receiver rewriting it to currentTime.
        DrawerViews.timeView.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.currentTime, DrawerViews.timeView.getText().toString());
    }

    @Test
    public void wrongDigitsShakeAndClearTheRightOnesUnlockAndDeleteTakesOneBack() {
        MainActivity2 activity = open();
        // 1350 is wrong only in its last digit, so the fourth press checks and fails: the dots
        // shake and go back to hollow, and the activity stays open.
        press(activity, "1350");
        assertFalse(activity.isFinishing());
        View dot = activity.findViewById(R.id.dot0);
        assertNotNull(dot.getAnimation());
        assertEquals(R.drawable.hollow_circle, shadowOf(dot.getBackground()).getCreatedFromResId());

        press(activity, "19");
        assertEquals(R.drawable.filled_circle, shadowOf(activity.findViewById(R.id.dot1).getBackground()).getCreatedFromResId());
        press(activity, "x");
        assertEquals(R.drawable.hollow_circle, shadowOf(activity.findViewById(R.id.dot1).getBackground()).getCreatedFromResId());
        // After the reset, 1 and 9 filled two dots and delete emptied the second, leaving 1; 357
        // then completes 1357 and unlocks.
        press(activity, "357");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void digitsLeftOnARebuiltKeypadPageDoNotCount() {
        MainActivity2 activity = open();
        // Page 2 holds the keypad. Leaving for page 0 and coming back rebuilds it, and the 13
        // typed before must be forgotten. If those digits counted, the first four presses would
        // read 1313 and the unlock would fail.
        activity.viewPager.setCurrentItem(2, false);
        press(activity, "13");
        activity.viewPager.setCurrentItem(0, false);
        activity.viewPager.setCurrentItem(2, false);
        press(activity, "1357");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openingTheDrawerDimsRefreshesAndBlocksTouchesClosingUndoesIt() {
        MainActivity2 activity = open();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        // Opening the drawer dims the background to alpha 150, sets a touch listener on the root,
        // shows the extra view and hides the bottom bar. The toggles reflect the current ringer
        // mode, vibrate here.
        activity.drawer.open();
        assertEquals(Color.argb(150, 8, 8, 8), ((ColorDrawable) activity.mainBg.getBackground()).getColor());
        assertNotNull(shadowOf(activity.rootLayout).getOnTouchListener());
        assertEquals(View.VISIBLE, DrawerViews.extraView.getVisibility());
        assertEquals(View.GONE, activity.bottomLayout.getVisibility());
        assertTrue(activity.vibrateToggle.isChecked());
        assertFalse(activity.silentToggle.isChecked());

        // Closing reverses each effect: transparent background, no touch listener, extras gone,
        // bottom bar back.
        activity.drawer.close();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.mainBg.getBackground()).getColor());
        assertNull(shadowOf(activity.rootLayout).getOnTouchListener());
        assertEquals(View.GONE, DrawerViews.extraView.getVisibility());
        assertEquals(View.VISIBLE, activity.bottomLayout.getVisibility());
    }

    @Test
    public void aPageDragHidesTheDrawerAndIdleRestoresIt() {
        MainActivity2 activity = open();
        // The listener is built directly and fed scroll states, rather than dragging the pager.
        ViewPager.OnPageChangeListener listener = new PagerChangeListener(activity);
        activity.alarmCheckBox.setChecked(true);
        // With a quick-launch box checked, a drag collapses the drawer to height 0 and hides the
        // bottom bar, while pendingChange stays set.
        listener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
        assertEquals(0, activity.drawer.getLayoutParams().height);
        assertEquals(View.GONE, activity.bottomLayout.getVisibility());
        assertTrue(DisplayHelper.pendingChange);

        // Going idle restores the drawer to 65 scaled for height by DisplayHelper and shows the
        // bar again. It also drops the pending choice: the box is unchecked and the flag cleared.
        listener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        assertEquals(DisplayHelper.scaleDimension("h", 65), activity.drawer.getLayoutParams().height);
        assertEquals(View.VISIBLE, activity.bottomLayout.getVisibility());
        assertFalse(activity.alarmCheckBox.isChecked());
        assertFalse(DisplayHelper.pendingChange);
    }

    @Test
    public void brightnessBarAndTogglesWriteTheirSettings() throws Exception {
        MainActivity2 activity = open();
        activity.drawer.open();
        // Each control writes through to the system: brightness to SCREEN_BRIGHTNESS, rotate to
        // ACCELEROMETER_ROTATION as 1, and silent to the ringer mode.
        activity.brightnessBar.setProgress(200);
        assertEquals(200, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));

        activity.rotateToggle.performClick();
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));
        activity.silentToggle.performClick();
        assertEquals(AudioManager.RINGER_MODE_SILENT, activity.audioManager.getRingerMode());
        // Wi-Fi is compared with its own earlier state, since the test does not set a starting
        // value.
        boolean wifi = activity.wifiManager.isWifiEnabled();
        activity.wifiToggle.performClick();
        assertEquals(!wifi, activity.wifiManager.isWifiEnabled());
    }

    @Test
    public void aQuickLaunchPickStartsAfterUnlock() {
        MainActivity2 activity = open();
        activity.drawer.open();
        activity.calculatorCheckBox.setChecked(true);
        // Checking a second quick-launch box unchecks the first, so only one pick is pending. The
        // pick also closes the drawer, moves to keypad page 2 and records "camera" as
        // pendingValue.
        activity.cameraCheckBox.setChecked(true);
        assertFalse(activity.calculatorCheckBox.isChecked());
        assertFalse(activity.drawer.isOpened());
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals("camera", DisplayHelper.pendingValue);

        // Unlocking launches the pending pick, here the still-image camera action, then clears the
        // flag and finishes.
        press(activity, "1357");
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(DisplayHelper.pendingChange);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missedCallAndSmsCountsShow() {
        // Call log and SMS inbox queries return 2 and 3 rows; both are set before open so the
        // queries made at startup see them.
        shadowOf(app.getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, new RowsCursor(2));
        shadowOf(app.getContentResolver()).setCursor(Uri.parse("content://sms/inbox"), new RowsCursor(3));
        MainActivity2 activity = open();
        assertTrue(activity.hasMissedCalls && activity.hasUnreadSms);
        assertEquals("2", DrawerViews.missCallView.getText().toString());
        assertEquals("3", DrawerViews.unreadMsgView.getText().toString());
        assertEquals(View.VISIBLE, DrawerViews.msgLayout.getVisibility());
        // The badge text is the missed-call count followed by " missed".
        assertEquals("2 missed", DrawerViews.missedCallsBadge.getText().toString());
        assertEquals(View.VISIBLE, DrawerViews.unreadSmsBadge.getVisibility());

        activity.drawer.open();
        // An open drawer makes the missed-calls badge INVISIBLE, which keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, DrawerViews.missedCallsBadge.getVisibility());
    }
}
