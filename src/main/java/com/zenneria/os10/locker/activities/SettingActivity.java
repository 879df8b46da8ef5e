/*
 * Runs the settings screen that follows the splash. onCreate loads the "MyPrefs" preferences,
 * builds the list of SettingItems and adds banner and native ads, then asks for the overlay
 * permission and the call-log, SMS and storage permissions. List taps reach onItemSelected and the
 * lock toggle reaches onLockToggled. That toggle starts the lock service, or first sends the user
 * to SetPasswordActivity and waits for onActivityResult. Back shows a rate dialog instead of
 * leaving.
 */
package com.zenneria.os10.locker.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zenneria.os10.locker.R;
import com.zenneria.os10.locker.adapters.SettingListAdapter;
import com.zenneria.os10.locker.listeners.LockToggleListener;
import com.zenneria.os10.locker.listeners.SettingItemListener;
import com.zenneria.os10.locker.models.SettingItem;
import com.zenneria.os10.locker.utils.DisplayHelper;
import com.zenneria.os10.locker.services.service;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class SettingActivity extends Activity implements SettingItemListener, LockToggleListener {

    SharedPreferences prefs;
    /**
     * Set in onCreate; each write through it is committed straight away.
     */
    SharedPreferences.Editor editor;
    String passcode;

    /**
     * Saves the bitmap to the media store and returns its URI
     */

    public static Uri bitmapToUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // The title and description are empty; on success insertImage returns a content URI string
        // for the stored image.
        String uriStr = MediaStore.Images.Media.insertImage(

                context.getContentResolver(),
                bitmap, "", "");
        // insertImage returns null when the insert fails, and so does this; the JPEG bytes in baos
        // are never used for the insert.
        return uriStr == null ? null : Uri.parse(uriStr);
    }

    /**
     * Store Screen Size
     */
    public void storeScreenSize() {
        DisplayMetrics displaymetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Other screens read these DisplayHelper statics; SplashActivity stores the same metrics
        // in AdManager.
        DisplayHelper.screenWidth = displaymetrics.widthPixels;
        DisplayHelper.screenHeight = displaymetrics.heightPixels;
        Log.e("MainActivity", "width=" + DisplayHelper.screenWidth + " height=" + DisplayHelper.screenHeight);
    }

    @Override
    public void onItemSelected(int position) {
        // Positions follow the title array from onCreate: 1 is Reset Password, 2 Select New
        // Wallpaper (SetThemeActivity), 3 Rate Us and 4 Share. Positions 0 and 5 take no action
        // here.
        if (position == 1) {
            Intent i = new Intent(SettingActivity.this, SetPasswordActivity.class);
            startActivity(i);
        } else if (position == 2) {
            Intent i = new Intent(SettingActivity.this, SetThemeActivity.class);
            startActivity(i);
        } else if (position == 3) {
            openPlayStore();
        } else if (position == 4) {
            shareApp();
        }

    }

    @Override
    public void onLockToggled(boolean state) {
        if (state) {
            // "empty" is the default, meaning no passcode has been saved yet; the user must set one
            // before the lock can be enabled.
            passcode = prefs.getString("passcode", "empty");
            if (passcode.equals("empty")) {
                Intent i = new Intent(SettingActivity.this, SetPasswordActivity.class);
                // Request code 1 ties the result back to onActivityResult.
                startActivityForResult(i, 1);
            } else {
                // With a passcode already stored, the flag is committed before the service starts.
                editor.putBoolean("LockEnable", true);
                editor.commit();
                Intent i = new Intent(SettingActivity.this, service.class);
                startService(i);
            }
        } else {
            // The flag is cleared and stopService is called even if the service is not running;
            // stopService then just returns false.
            editor.putBoolean("LockEnable", false);
            editor.commit();
            Intent i = new Intent(SettingActivity.this, service.class);
            stopService(i);
        }
    }

    /*
    * Show Banner Ad at Bottom Of screen
    */
    public void showBannerAd() {
        // The banner is built in code and added to the R.id.add layout. That layout is given
        // bottom-aligned, centred parameters, which take effect only if its parent is a
        // RelativeLayout.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.admob_banner_ad_id));
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.add);
        RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        adViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layout.setLayoutParams(adViewParams);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /*
     *  Open the app's Play Store page
     */

    public void openPlayStore() {
        // startActivity throws ActivityNotFoundException when no installed app handles the market:
        // scheme.
        String url = "market://details?id=" + getPackageName();
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    /*
    * Share App link + Image
    */
    public void shareApp() {

        // bitmapToUri writes this drawable to the media store, so each share adds another stored
        // image.
        Bitmap image = BitmapFactory.decodeResource(
                getResources(), R.drawable.finalfg);


        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        String url = ("https://play.google.com/store/apps/details?id=" + getPackageName());
        // When bitmapToUri returns null, the stream extra is put as null beside the link text.
        share.putExtra(android.content.Intent.EXTRA_STREAM, bitmapToUri(getApplicationContext(), image));
        share.putExtra(android.content.Intent.EXTRA_TEXT, url);

        share.setType("image/png");

        // The read grant lets the chosen app open the stream URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(share, "Share Picture"));

    }

    /*
     * Load the Native Ad declared in the layout
     */
    public void showNativeAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The view comes from the inflated layout, so this must run after setContentView, as
        // onCreate does.
        NativeExpressAdView av = (NativeExpressAdView) findViewById(R.id.adView);
        av.loadAd(adRequest);
    }

    /*
     * Rate Us Dialog
     */
    public void showRateDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("I-Locker");
        alertDialog.setMessage("Please Rate Us");
        // The positive button, labelled Exit, finishes the activity; the negative one opens the
        // store page and leaves this activity running.
        alertDialog.setPositiveButton("Exit", new ExitClickListener(this));

        alertDialog.setNegativeButton("Rate Us", new RateClickListener(this));

        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lock is enabled only once SetPasswordActivity reports a saved passcode.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            editor.putBoolean("LockEnable", true);
            editor.commit();

            Intent i = new Intent(SettingActivity.this, service.class);
            startService(i);
        } else if (requestCode == 1) {
            // Backing out leaves the lock off, so its toggle is turned back off.
            ((CheckBox) findViewById(R.id.isEnabled)).setChecked(false);
        }
    }

    @Override
    public void onBackPressed() {
        boolean flag = prefs.getBoolean("LockEnable", false);
        // super is not called, so back only opens the dialog; its Exit button is what finishes the
        // activity.
        showRateDialog();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.test_layout);
        // Both ad methods look up views, so they follow setContentView.
        storeScreenSize();
        showBannerAd();
        showNativeAd();
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        editor = prefs.edit();
        // onLockToggled reads the passcode again, since SetPasswordActivity may change it.
        passcode = prefs.getString("passcode", "empty");
        // serviceFlag becomes the first item's des value, so the list starts from the stored
        // LockEnable state.
        boolean serviceFlag = prefs.getBoolean("LockEnable", false);
        boolean soundFlag = prefs.getBoolean("SoundEnable", false);
        RelativeLayout tl = (RelativeLayout) findViewById(R.id.titlebar);
        ListView setList = (ListView) findViewById(R.id.setting_list);
        TextView txt = (TextView) findViewById(R.id.settingTxt);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular_0.otf");
        txt.setTypeface(font);
        // res.length, which is 6, sets the item count, so title needs as many entries, and the
        // seventh entry of icon, des, id and h is never read.
        int[] res = {R.drawable.s_lock, R.drawable.s_change_password, R.drawable.s_change_wall, R.drawable.rateus, R.drawable.s_share, R.drawable.icon_ad};
        String[] title = {"Enable Lock", "Reset Password", "Select New Wallpaper", "Rate Us", "Share", ""};
        boolean[] icon = {true, false, false, false, false, false, false};
        boolean[] des = {serviceFlag, false, false, false, false, false, false};
        int[] id = {11, 11, 11, 11, 11, 11, 11};
        int[] h = {0, 0, 0, 0, 0, 0, 0};
        ArrayList<SettingItem> sl = new ArrayList<>();
        for (int i = 0; i < res.length; i++) {
            sl.add(new SettingItem(title[i], des[i], res[i], icon[i], id[i], h[i]));
        }
        SettingListAdapter sad = new SettingListAdapter(this, this, R.layout.setting_list_view_item, sl);
        setList.setAdapter(sad);

        try {
            // The overlay settings screen is opened while the app may not draw over others; the
            // system throws if no activity handles the intent, and that exception is ignored.
            Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            if (!Settings.canDrawOverlays(this)) {
                startActivity(i);
            }
        } catch (Exception e) {
        }
        // The lock screen counts missed calls and unread messages; the answer comes to
        // onRequestPermissionsResult as request 11.
        requestPermissions(new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_SMS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only grantResults[0], the READ_CALL_LOG answer, picks the toast. The SMS and storage
        // answers are not checked, and an empty array, as when the request is interrupted, shows
        // "Not Granted".
        switch (requestCode) {
            case 11: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Not Granted", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
