/*
 * Drives SplashActivity, SettingActivity, SetPasswordActivity and SetThemeActivity under
 * Robolectric. Outcomes are read from the MyPrefs preferences, shadow-recorded activities and
 * services, toasts and the log. openSettings opens the settings screen and drains the intents its
 * onCreate starts, so later reads see only what the test's own clicks cause. Settings rows are
 * read by index among the list's children: 0 enable lock, 1 reset password, 2 wallpaper, 3 rate, 4
 * share and 5 the ad row.
 */
package com.zenneria.os10.locker.activities;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.zenneria.os10.locker.R;
import com.zenneria.os10.locker.services.service;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash, settings, passcode and wallpaper screens, through the real activities.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    Application app;
    /**
     * MyPrefs is the file the activities read and write; the tests use its passcode, LockEnable,
     * theme_bg and showadd keys.
     */
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("MyPrefs", 0);
    }

    SettingActivity openSettings() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // Runs posted work so the list rows are laid out before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        // onCreate asks for the overlay and runtime permissions first
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    ListView list(SettingActivity activity) {
        return (ListView) activity.findViewById(R.id.setting_list);
    }

    @Test
    public void splashLogsShareImageThenOpensSettingsAndFinishes() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Nothing starts until the splash delay has run.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The first message logged under tag FA must carry the event name share_image and the text
        // Hi i am new user.
        String event = ShadowLog.getLogsForTag("FA").get(0).msg;
        assertTrue(event, event.contains("share_image") && event.contains("Hi i am new user"));
        assertEquals(SettingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void settingsListsItsRowsAndTheAdRow() {
        ListView list = list(openSettings());
        String[] titles = {"Enable Lock", "Reset Password", "Select New Wallpaper", "Rate Us", "Share"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
        }
        // Only the Enable Lock row shows its checkbox.
        assertTrue(list.getChildAt(0).findViewById(R.id.isEnabled).isShown());
        assertFalse(list.getChildAt(1).findViewById(R.id.isEnabled).isShown());
        // Row 5 is the ad row, and its text behind the ad is shown.
        assertTrue(list.getChildAt(5).findViewById(R.id.text_behind_ad).isShown());
    }

    @Test
    public void enableLockAsksForAPasscodeFirstThenStartsTheService() {
        SettingActivity activity = openSettings();
        list(activity).getChildAt(0).findViewById(R.id.isEnabled).performClick();
        // With no saved passcode, enabling first asks SetPasswordActivity for a result, and no
        // service starts yet.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SetPasswordActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());

        // backing out of the passcode screen leaves the lock off
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_CANCELED, null);
        assertFalse(prefs.getBoolean("LockEnable", false));
        assertNull(shadowOf(app).getNextStartedService());
        // The checkbox itself is unchecked again, not just the preference left false.
        assertFalse(((CheckBox) list(activity).getChildAt(0).findViewById(R.id.isEnabled)).isChecked());

        list(activity).getChildAt(0).findViewById(R.id.isEnabled).performClick();
        asked = shadowOf(activity).getNextStartedActivityForResult();
        // A RESULT_OK reply turns the lock on and starts the service.
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, null);
        assertTrue(prefs.getBoolean("LockEnable", false));
        assertEquals(service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A third click, on the now checked box, turns the lock off and stops the service without
        // asking again.
        list(activity).getChildAt(0).findViewById(R.id.isEnabled).performClick();
        assertFalse(prefs.getBoolean("LockEnable", true));
        assertEquals(service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void enableLockWithASavedPasscodeStartsTheServiceAtOnce() {
        // A saved passcode skips the password screen entirely.
        prefs.edit().putString("passcode", "1234").commit();
        SettingActivity activity = openSettings();
        list(activity).getChildAt(0).findViewById(R.id.isEnabled).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(prefs.getBoolean("LockEnable", false));
        assertEquals(service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    void type(SetPasswordActivity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            activity.findViewById(app.getResources().getIdentifier("btn" + digit, "id", app.getPackageName())).performClick();
        }
        // Advances 300 simulated milliseconds, so work the activity posts with a delay after a
        // digit runs before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void resetPasswordSavesANewPasscodeEnteredTwice() {
        SettingActivity settings = openSettings();
        list(settings).getChildAt(1).performClick();
        assertEquals(SetPasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The started intent is only recorded, so the password screen is built separately here.
        SetPasswordActivity activity = Robolectric.setupActivity(SetPasswordActivity.class);
        assertEquals("Enter New passcode", activity.titleText.getText().toString());
        type(activity, "4826");
        // With no saved passcode the flow is enter, then re-enter; after four digits the first
        // prompt gives way to the second and the digit boxes reset to -.
        assertEquals("Re Enter New passcode", activity.titleText.getText().toString());
        assertEquals("-", activity.digit1View.getText().toString());
        type(activity, "4826");
        assertEquals("4826", prefs.getString("passcode", null));
        // Two matching entries save the passcode, show a toast and finish with RESULT_OK.
        assertEquals("Password Changed", ShadowToast.getTextOfLatestToast());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetPasswordChecksTheOldPasscodeAndDeleteTakesBackADigit() {
        prefs.edit().putString("passcode", "1111").commit();
        SetPasswordActivity activity = Robolectric.setupActivity(SetPasswordActivity.class);
        assertEquals("Enter your old passcode", activity.titleText.getText().toString());
        // A wrong old passcode shows a toast, clears all four digits and keeps the same prompt.
        type(activity, "1112");
        assertEquals("Password Does not Match", ShadowToast.getTextOfLatestToast());
        assertEquals("-", activity.digit4View.getText().toString());
        assertEquals("Enter your old passcode", activity.titleText.getText().toString());

        // 1 and 9, then delete, leave 1, so the second digit shows -; 111 then completes 1111 and
        // moves on to the new passcode.
        type(activity, "19");
        activity.deleteButton.performClick();
        assertEquals("-", activity.digit2View.getText().toString());
        type(activity, "111");
        assertEquals("Enter New passcode", activity.titleText.getText().toString());
        // Eight 2s: the first four set the new passcode and the next four confirm it, saving 2222.
        type(activity, "22222222");
        assertEquals("2222", prefs.getString("passcode", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallpaperPickStoresItsPositionAndAdsAlternate() {
        // Loads the interstitial before the screen opens; on this first open it stays ready and
        // showadd becomes true.
        AdManager.loadInterstitial(app);
        InterstitialAd ready = AdManager.interstitialAd;
        SetThemeActivity first = Robolectric.setupActivity(SetThemeActivity.class);
        assertTrue(ready.isLoaded());
        assertTrue(prefs.getBoolean("showadd", false));
        GridView grid = (GridView) first.findViewById(R.id.gridview);
        // 24 wallpapers; clicking position 7 stores 7 as theme_bg, shows a toast and finishes.
        assertEquals(24, grid.getAdapter().getCount());
        grid.performItemClick(null, 7, 0);
        assertEquals(7, prefs.getInt("theme_bg", -1));
        assertEquals("Theme has been Changed", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isFinishing());

        Robolectric.setupActivity(SetThemeActivity.class);
        // The second open shows the ad and uses it up. AdManager then holds a fresh interstitial,
        // and showadd flips to false, so the ad appears on every other open.
        assertFalse(ready.isLoaded());
        assertNotSame(ready, AdManager.interstitialAd);
        assertFalse(prefs.getBoolean("showadd", true));
    }

    @Test
    public void rateShareAndTheBackDialog() {
        SettingActivity activity = openSettings();
        // The rate row opens the store details page for this package.
        list(activity).getChildAt(3).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.zenneria.os10.locker", store.getDataString());

        // Share wraps a send intent in a chooser; the inner intent carries the store link as text
        // plus an image stream.
        list(activity).getChildAt(4).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.zenneria.os10.locker", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));

        // Back opens a dialog: the negative button opens the same store page as rate and keeps the
        // activity, and the positive one finishes it.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(store.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareGoesOnWithTheLinkWhenTheImageCannotBeStored() {
        // Registers FullMediaStore under the media authority, so storing the share image gets no
        // uri back.
        Robolectric.setupContentProvider(FullMediaStore.class, "media");
        SettingActivity activity = openSettings();
        list(activity).getChildAt(4).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.zenneria.os10.locker", share.getStringExtra(Intent.EXTRA_TEXT));
        // With no stored image there is no stream extra, but the link text still goes out.
        assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** A media store that takes no more images. */
    public static class FullMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A null uri from insert means the image was not stored.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void overlaySettingsOpenOnlyWhileTheAppMayNotDrawOverOthers() {
        Robolectric.setupActivity(SettingActivity.class);
        // Without overlay permission, onCreate starts a runtime permission request first and then
        // the overlay settings screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());

        // Once drawing over other apps is allowed, only the permission request starts; the second
        // read finds nothing.
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.setupActivity(SettingActivity.class);
        shadowOf(app).getNextStartedActivity();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void permissionResultForRequest11() {
        SettingActivity activity = openSettings();
        String[] permissions = {"android.permission.READ_CALL_LOG"};
        // Request code 11 shows Granted or Not Granted from the first entry of the grant results.
        activity.onRequestPermissionsResult(11, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Granted", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(11, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Not Granted", ShadowToast.getTextOfLatestToast());
    }
}
