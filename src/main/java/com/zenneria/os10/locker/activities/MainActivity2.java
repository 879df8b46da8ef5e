package com.zenneria.os10.locker.activities;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.provider.CallLog;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zenneria.os10.locker.R;
import com.zenneria.os10.locker.adapters.DrawerViews;
import com.zenneria.os10.locker.utils.DisplayHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The lock screen: notifications, clock and keypad pages, and a control-centre drawer at the
 * bottom. A correct passcode in DrawerViews calls dispatchPendingAction, which unlocks.
 */
public class MainActivity2 extends Activity {
    DrawerViews pageAdapter;
    ViewPager viewPager;
    RelativeLayout rootLayout;
    View mainBg;
    View bottomLayout;
    SlidingDrawer drawer;
    View handle;
    ImageView arrowImage;
    /**
     * One translucent colour per page, laid over the wallpaper; PagerChangeListener blends them.
     */
    int[] gradientColors = {Color.argb(120, 10, 30, 80), Color.argb(40, 0, 0, 0), Color.argb(150, 0, 0, 0)};
    ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    ToggleButton silentToggle;
    ToggleButton vibrateToggle;
    ToggleButton wifiToggle;
    ToggleButton bluetoothToggle;
    ToggleButton rotateToggle;
    SeekBar brightnessBar;
    CheckBox calculatorCheckBox;
    CheckBox cameraCheckBox;
    CheckBox alarmCheckBox;
    AudioManager audioManager;
    WifiManager wifiManager;
    TimeTickReceiver timeTickReceiver = new TimeTickReceiver(this);
    public boolean hasMissedCalls;
    public boolean hasUnreadSms;
    public String currentTime;
    public String currentDate;
    public String dayOfWeek;

    public void storeScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        DisplayHelper.screenWidth = metrics.widthPixels;
        DisplayHelper.screenHeight = metrics.heightPixels;
        Log.e("MainActivity", "width=" + DisplayHelper.screenWidth + " height=" + DisplayHelper.screenHeight);
    }

    /**
     * Width follows screen width; height and margins follow screen height. The view argument is
     * not read.
     */
    public RelativeLayout.LayoutParams createHandleParams(float heightInPercent, float widthInPercent,
                                                          float leftMarginInPercent, float topMarginInPercent, float rightMarginInPercent,
                                                          float bottomMarginInPercent, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayHelper.scaleDimension("w", widthInPercent), DisplayHelper.scaleDimension("h", heightInPercent));
        params.setMargins(DisplayHelper.scaleDimension("h", leftMarginInPercent), DisplayHelper.scaleDimension("h", topMarginInPercent),
                DisplayHelper.scaleDimension("h", rightMarginInPercent), DisplayHelper.scaleDimension("h", bottomMarginInPercent));
        return params;
    }

    /**
     * As createHandleParams, aligned to the parent's bottom and centred horizontally.
     */
    public RelativeLayout.LayoutParams createBottomCenteredParams(float heightInPercent, float widthInPercent,
                                                                  float leftMarginInPercent, float topMarginInPercent, float rightMarginInPercent,
                                                                  float bottomMarginInPercent, View view) {
        RelativeLayout.LayoutParams params = createHandleParams(heightInPercent, widthInPercent,
                leftMarginInPercent, topMarginInPercent, rightMarginInPercent, bottomMarginInPercent, view);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        return params;
    }

    public void setDrawerLocked(boolean locked) {
        if (locked) {
            drawer.lock();
        } else {
            drawer.unlock();
        }
    }

    public void updateRingerToggles() {
        int mode = audioManager.getRingerMode();
        silentToggle.setChecked(mode == AudioManager.RINGER_MODE_SILENT);
        vibrateToggle.setChecked(mode == AudioManager.RINGER_MODE_VIBRATE);
    }

    public void updateWifiToggle() {
        wifiToggle.setChecked(wifiManager.isWifiEnabled());
    }

    public void updateBluetoothToggle() {
        // Devices without Bluetooth have no default adapter.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothToggle.setChecked(adapter != null && adapter.isEnabled());
    }

    public void updateAutoRotateToggle() {
        rotateToggle.setChecked(Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1);
    }

    /**
     * The progress is set before the listener, so showing the current value writes nothing.
     */
    public void initBrightness() {
        brightnessBar.setProgress(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        brightnessBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    }

    /**
     * The AdMob turn of the ads that DrawerViews alternates on unlock.
     */
    public void refreshLockScreen() {
        AdManager.showInterstitial();
    }

    /**
     * Starts the quick-launch app picked in the drawer, if any, then unlocks.
     */
    public void dispatchPendingAction() {
        if (DisplayHelper.pendingChange) {
            Intent i;
            if (DisplayHelper.pendingValue.equals("calculator")) {
                i = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR);
            } else if (DisplayHelper.pendingValue.equals("camera")) {
                i = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
            } else {
                i = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            }
            DisplayHelper.pendingChange = false;
            DisplayHelper.pendingValue = "";
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Log.e("MainActivity2", "no app for " + i);
            }
        }
        finish();
    }

    public void updateTime() {
        Date now = new Date();
        currentTime = new SimpleDateFormat("h:mm").format(now);
        currentDate = new SimpleDateFormat("MMMM d").format(now);
        dayOfWeek = new SimpleDateFormat("EEEE").format(now);
    }

    /**
     * Rows of uri that match the selection; a null cursor counts as none.
     */
    int countRows(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
        if (cursor == null) {
            return 0;
        }
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Shows a non-zero count on the notification page and on its badge above the drawer.
     */
    void showCount(int count, RelativeLayout layout, TextView countView, TextView badge, String label) {
        if (count > 0) {
            layout.setVisibility(View.VISIBLE);
            countView.setText(String.valueOf(count));
            badge.setText(count + " " + label);
            badge.setVisibility(View.VISIBLE);
        }
    }

    public void updateSmsCount(Context context) {
        int count = countRows(context, Uri.parse("content://sms/inbox"), "read = ?", new String[]{"0"});
        hasUnreadSms = count > 0;
        showCount(count, DrawerViews.msgLayout, DrawerViews.unreadMsgView, DrawerViews.unreadSmsBadge, "unread");
    }

    public void updateMissedCalls() {
        int count = countRows(this, CallLog.Calls.CONTENT_URI, CallLog.Calls.TYPE + " = ? AND " + CallLog.Calls.NEW + " = ?",
                new String[]{String.valueOf(CallLog.Calls.MISSED_TYPE), "1"});
        hasMissedCalls = count > 0;
        showCount(count, DrawerViews.missCallLayout, DrawerViews.missCallView, DrawerViews.missedCallsBadge, "missed");
    }

    /**
     * Back is ignored, so the lock screen can only be left with the passcode.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.lock_screen);
        storeScreenSize();
        AdManager.loadInterstitial(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // The wallpaper picked in SetThemeActivity lies under the page colours of rootLayout.
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        getWindow().setBackgroundDrawableResource(getResources().getIdentifier(
                "lock_g_bg" + (prefs.getInt("theme_bg", 0) + 1), "drawable", getPackageName()));

        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
        rootLayout.setBackgroundColor(gradientColors[1]);
        mainBg = findViewById(R.id.mainBg);
        bottomLayout = findViewById(R.id.bottomLayout);
        bottomLayout.setLayoutParams(createBottomCenteredParams(5, 100, 0, 0, 0, 21, null));
        findViewById(R.id.badgeBar).setLayoutParams(createBottomCenteredParams(5, 100, 0, 0, 0, 26, null));
        DrawerViews.extraView = (RelativeLayout) findViewById(R.id.extraView);
        DrawerViews.extraView.setLayoutParams(createBottomCenteredParams(6, 100, 0, 0, 0, 77, null));
        DrawerViews.missedCallsBadge = (TextView) findViewById(R.id.missedCallsBadge);
        DrawerViews.unreadSmsBadge = (TextView) findViewById(R.id.unreadSmsBadge);

        drawer = (SlidingDrawer) findViewById(R.id.drawer);
        handle = findViewById(R.id.handle);
        arrowImage = (ImageView) findViewById(R.id.arrowImage);
        handle.setLayoutParams(createHandleParams(20, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));
        drawer.setLayoutParams(createBottomCenteredParams(50, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));
        drawer.setOnDrawerOpenListener(new DrawerOpenListener(this));
        drawer.setOnDrawerCloseListener(new DrawerCloseListener(this));

        ToggleClickListener toggleListener = new ToggleClickListener(this);
        silentToggle = (ToggleButton) findViewById(R.id.silentToggle);
        vibrateToggle = (ToggleButton) findViewById(R.id.vibrateToggle);
        wifiToggle = (ToggleButton) findViewById(R.id.wifiToggle);
        bluetoothToggle = (ToggleButton) findViewById(R.id.bluetoothToggle);
        rotateToggle = (ToggleButton) findViewById(R.id.rotateToggle);
        silentToggle.setOnClickListener(toggleListener);
        vibrateToggle.setOnClickListener(toggleListener);
        wifiToggle.setOnClickListener(toggleListener);
        bluetoothToggle.setOnClickListener(toggleListener);
        rotateToggle.setOnClickListener(toggleListener);
        brightnessBar = (SeekBar) findViewById(R.id.brightnessBar);

        QuickLaunchListener quickLaunchListener = new QuickLaunchListener(this);
        calculatorCheckBox = (CheckBox) findViewById(R.id.calculatorCheckBox);
        cameraCheckBox = (CheckBox) findViewById(R.id.cameraCheckBox);
        alarmCheckBox = (CheckBox) findViewById(R.id.alarmCheckBox);
        calculatorCheckBox.setOnCheckedChangeListener(quickLaunchListener);
        cameraCheckBox.setOnCheckedChangeListener(quickLaunchListener);
        alarmCheckBox.setOnCheckedChangeListener(quickLaunchListener);

        // The time must be set before the clock page binds it.
        updateTime();
        pageAdapter = new DrawerViews();
        pageAdapter.attachActivity(this);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pageAdapter);
        viewPager.setOnPageChangeListener(new PagerChangeListener(this));
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(timeTickReceiver);
    }
}
