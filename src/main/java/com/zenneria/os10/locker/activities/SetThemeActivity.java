/*
 * Full-screen screen that lists themes in a grid through ThemeGridAdapter, with ThemeClickListener
 * handling item taps. On each creation it alternates between two interstitial ads, using a stored
 * "showadd" flag. It forwards its lifecycle and back-press events to Chartboost. The title bar
 * uses the same percent-of-screen scaling as the passcode screen, based on the size saved by
 * storeScreenSize.
 */
package com.zenneria.os10.locker.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.zenneria.os10.locker.R;
import com.zenneria.os10.locker.adapters.ThemeGridAdapter;
import com.zenneria.os10.locker.utils.DisplayHelper;

public class SetThemeActivity extends Activity {
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    String passcode;

    /**
     * "w" scales the percentage against the stored screen width and anything else against the
     * height; for example, 50 on a width of 1080 pixels gives 540.
     */
    public int scaleDimension(String heightORwidth, float interval) {
        int scaledDimension;
        if (heightORwidth.equals("w"))
            scaledDimension = (int) ((interval / 100) * DisplayHelper.screenWidth);
        else
            scaledDimension = (int) ((interval / 100) * DisplayHelper.screenHeight);

        return scaledDimension;
    }

    /**
     * Width and height each come from their own screen dimension, but all margins are scaled by
     * screen height; the view is centred horizontally.
     */
    public RelativeLayout.LayoutParams buildLayoutParams(float heightInPercent, float widthInPercent,
                                                         float leftMarginInPercent, float topMarginInPercent, float rightMarginInPercent,
                                                         float bottomMarginInPercent, View view) {
        RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(scaleDimension("w", widthInPercent), scaleDimension("h", heightInPercent));
        imageViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        imageViewLayoutParams.setMargins(scaleDimension("h", leftMarginInPercent), scaleDimension("h", topMarginInPercent),
                scaleDimension("h", rightMarginInPercent), scaleDimension("h", bottomMarginInPercent));
        return imageViewLayoutParams;
    }

    /**
     * Must run before buildLayoutParams, because it fills the shared DisplayHelper sizes that the
     * scaling reads.
     */
    public void storeScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        DisplayHelper.screenWidth = metrics.widthPixels;
        DisplayHelper.screenHeight = metrics.heightPixels;
        Log.e("MainActivity", "width=" + DisplayHelper.screenWidth + " height=" + DisplayHelper.screenHeight);

    }

    /**
     * Shows the AdManager interstitial only if one is already loaded, then asks for the next one.
     */
    public void showInterstitialAd() {
        if (AdManager.interstitialAd != null && AdManager.interstitialAd.isLoaded()) {
            AdManager.interstitialAd.show();
            AdManager.loadInterstitial(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.set_them_layout);
        storeScreenSize();
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The flag defaults to false, so the first visit shows a Chartboost interstitial and
        // stores true. The next visit shows the AdManager ad and stores false, and the two keep
        // alternating. commit writes the flag synchronously before the screen continues.
        boolean isFirstTimeAd=prefs.getBoolean("showadd",false);
        if (isFirstTimeAd){
            showInterstitialAd();
            prefsEditor.putBoolean("showadd",false);
            prefsEditor.commit();
        }else{
            Chartboost.cacheInterstitial("Default");
            Chartboost.showInterstitial("Default");
            prefsEditor.putBoolean("showadd",true);
            prefsEditor.commit();
        }

        // Holds "empty" when no passcode has been saved.
        passcode = prefs.getString("passcode", "empty");

        RelativeLayout titleLayout = (RelativeLayout) this.findViewById(R.id.titlebar);
        titleLayout.setLayoutParams(buildLayoutParams(10, 100, 0, 0, 0, 0, null));

        GridView gridView = (GridView) findViewById(R.id.gridview);
        // The activity is passed both as the context and as the activity argument.
        gridView.setAdapter(new ThemeGridAdapter(this,gridView,this));
        gridView.setOnItemClickListener(new ThemeClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // If a Chartboost view exists, close it and return

        if ( Chartboost.onBackPressed() )
            return;

            // If no Chartboost view exists, proceed as normal
        else
            super.onBackPressed();
    }


    /**
     * Each lifecycle callback runs the framework method first, then the matching Chartboost method
     * with this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Chartboost.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Chartboost.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Chartboost.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }

}
