/*
 * A three-page ViewPager adapter for a lock screen. Page 0 loads a native ad and binds the
 * missed-call and message rows, page 1 shows the time and date, and page 2 builds a four-digit
 * passcode keypad. attachActivity must run before any page is instantiated, because page setup
 * reads the activity's preferences and the fonts loaded there. Keypad presses add digits to
 * enteredDigits and fill the dot at digitCount. The fourth digit calls checkPasscode, which resets
 * all entry state whether the code matches or not.
 */
package com.zenneria.os10.locker.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zenneria.os10.locker.R;
import com.zenneria.os10.locker.activities.MainActivity2;
import com.zenneria.os10.locker.utils.DisplayHelper;

import java.util.ArrayList;

public class DrawerViews extends PagerAdapter implements View.OnClickListener {

    /**
     * Null until attachActivity is called. Every page setup dereferences it.
     */
    MainActivity2 activity;
    /**
     * These static view fields are reassigned each time their page is instantiated, so they point
     * at the most recently bound views.
     */
    public static TextView timeView;
    public static TextView dateView;
    Typeface timeFont;
    Typeface dateFont;
    RelativeLayout dotLayout;
    Button crossButton;
    RelativeLayout button0, button1, button2, button3, button4, button5, button6, button7, button8, button9;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Starts as null, and checkPasscode then builds it from the first digit's toString. After each
     * attempt it is reset to "", so later attempts concatenate onto an empty string.
     */
    String enteredPasscode;
    /**
     * Holds Integer digits in the order they were pressed. It is cleared after every four-digit
     * attempt.
     */
    ArrayList enteredDigits;
    Animation shakeAnimation;
    String ultraLightFontPath = "fonts/HelveticaUltraLt.ttf";
    String lightFontPath = "fonts/HelveticaNeue-Light.otf";
    /**
     * The four passcode indicators. onClick fills dots[digitCount], and the backspace button
     * hollows the last filled one.
     */
    TextView dots[] = new TextView[4];
    public static TextView missCallView;
    public static TextView unreadMsgView;
    public static RelativeLayout msgLayout;
    public static RelativeLayout missCallLayout;
    public static RelativeLayout extraView;
    public static TextView missedCallsBadge;
    public static TextView unreadSmsBadge;
    String passcode = "";
    /**
     * Number of digits entered, from 0 to 4. It is also the index of the next dot to fill.
     */
    int digitCount = 0;

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object returned by instantiateItem is its inflated root view, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Object instantiateItem(View collection, int position) {
        LayoutInflater inflater = (LayoutInflater) collection.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Requires attachActivity to have run first; otherwise activity is null here.
        prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        int resId = 0;
        switch (position) {
            case 0:
                resId = R.layout.fragment_notification;
                break;
            case 1:
                resId = R.layout.fragment_main;
                break;
            case 2:
                resId = R.layout.fragment_locker2;
                break;
        }
        View view = inflater.inflate(resId, null);
        ((ViewPager) collection).addView(view, 0);
        if (position == 0) {
            bindMissCallViews(view);
        } else if (position == 1) {
            bindTimeAndDate(view);
        } else if (position == 2) {
            initKeypad(view);
        }
        return view;
    }

    public void attachActivity(MainActivity2 activity) {
        this.activity = activity;
        // Both typefaces are loaded once here and applied later in bindTimeAndDate, so this call
        // must come before page 1 is bound.
        timeFont = Typeface.createFromAsset(this.activity.getAssets(), ultraLightFontPath);
        dateFont = Typeface.createFromAsset(this.activity.getAssets(), lightFontPath);
    }

    /**
     * Takes height before width, but RelativeLayout.LayoutParams takes width first, hence the
     * swapped order. Every dimension and margin is scaled with the "h" key. A non-null view places
     * this view to its right.
     */
    public RelativeLayout.LayoutParams buildLayoutParams(float h, float w, float left, float top, float right, float bottom, View view) {
        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(DisplayHelper.scaleDimension("h", w), DisplayHelper.scaleDimension("h", h));
        if (view != null) {
            lparams.addRule(RelativeLayout.RIGHT_OF, view.getId());
        }
        lparams.setMargins(DisplayHelper.scaleDimension("h", left), DisplayHelper.scaleDimension("h", top), DisplayHelper.scaleDimension("h", right), DisplayHelper.scaleDimension("h", bottom));
        return lparams;
    }

    public void setupDots() {
        for (int i = 0; i < 4; i++) {
            dots[i].setBackgroundResource(R.drawable.hollow_circle);
        }
        // Chains the dots into a row: dot0 anchors the row, and each later dot sits RIGHT_OF the
        // one before. All dots are 2.5 by 2.5 with margins of 1, before scaling.
        dots[0].setLayoutParams(buildLayoutParams(2.5f, 2.5f, 1, 1, 1, 1, null));
        dots[1].setLayoutParams(buildLayoutParams(2.5f, 2.5f, 1, 1, 1, 1, dots[0]));
        dots[2].setLayoutParams(buildLayoutParams(2.5f, 2.5f, 1, 1, 1, 1, dots[1]));
        dots[3].setLayoutParams(buildLayoutParams(2.5f, 2.5f, 1, 1, 1, 1, dots[2]));
    }


    public void bindTimeAndDate(View view) {
        timeView = (TextView) view.findViewById(R.id.time);
        dateView = (TextView) view.findViewById(R.id.date);
        timeView.setTypeface(timeFont);
        dateView.setTypeface(dateFont);
        // Copies the activity's current time and date strings at bind time.
        timeView.setText(activity.currentTime);
        dateView.setText(activity.dayOfWeek + ", " + activity.currentDate);
    }

    public void checkPasscode() {
        // Concatenates the four entered digits in order. For example, [1,2,3,4] becomes "1234",
        // which is then compared with the stored passcode string.
        for (int i = 0; i < 4; i++) {
            if (enteredPasscode != null) {
                enteredPasscode += enteredDigits.get(i);
            } else {
                enteredPasscode = ((Integer) enteredDigits.get(i)).toString();
            }
        }

        if (enteredPasscode.equals(passcode)) {
            enteredPasscode = "";
            enteredDigits.clear();
            digitCount = 0;
            for (int i = 0; i < 4; i++) {
                dots[i].setBackgroundResource(R.drawable.hollow_circle);
            }
            //chartboost
            if(prefs.getBoolean("showadd",false))
            {
                activity.refreshLockScreen();
                prefsEditor.putBoolean("showadd",false);
                prefsEditor.commit();
            }
            else {
                Chartboost.cacheInterstitial("Default");
                Chartboost.showInterstitial("Default");
                prefsEditor.putBoolean("showadd",true);
                prefsEditor.commit();
            }
            // Runs after either branch, once the entry state has been reset.
            activity.dispatchPendingAction();
        } else {
            enteredPasscode = "";
            enteredDigits.clear();
            digitCount = 0;
            for (int i = 0; i < 4; i++) {
                // On a mismatch, all four dots shake and are then reset to hollow, and the entry
                // starts over.
                dots[i].startAnimation(shakeAnimation);
            }
            for (int i = 0; i < 4; i++) {
                dots[i].setBackgroundResource(R.drawable.hollow_circle);
            }

        }
    }

    public void bindMissCallViews(View layout) {
        // The layout must contain a NativeExpressAdView with id adView, or the cast fails.
        NativeExpressAdView adView = (NativeExpressAdView) layout.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        missCallView = (TextView) layout.findViewById(R.id.tv_unread_misscall);
        unreadMsgView = (TextView) layout.findViewById(R.id.tv_unread_msg);
        missCallLayout = (RelativeLayout) layout.findViewById(R.id.miss_call_layoutN);
        msgLayout = (RelativeLayout) layout.findViewById(R.id.msg_layoutN);
        // Both rows start hidden. The activity's update calls then run after the static fields
        // point at this page's views.
        missCallLayout.setVisibility(View.GONE);
        msgLayout.setVisibility(View.GONE);
        activity.updateSmsCount(activity);
        activity.updateMissedCalls();

    }


    public void addBannerAd(View layout) {
        // Builds the banner in code, takes its unit id from a string resource and places it inside
        // the R.id.add container before loading.
        AdView ad = new AdView(activity);
        ad.setAdSize(AdSize.BANNER);

        ad.setAdUnitId(activity.getString(R.string.admob_banner_ad_id));
        RelativeLayout addLayout = (RelativeLayout) layout.findViewById(R.id.add);
        addLayout.addView(ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
    }

    public void initKeypad(View view) {

        shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake);
        // An ad setup failure is only logged, so the keypad below still gets wired up.
        try {
            addBannerAd(view);
        }catch (Exception ea){
            Log.e("MainActivity2", "errorwa is22=" + ea);

            ea.printStackTrace();
        }

        // Falls back to "1234" when no passcode has been stored.
        passcode = prefs.getString("passcode", "1234");
        // Each time page 2 is instantiated, the entry state is reset to empty.
        enteredDigits = new ArrayList();
        digitCount = 0;

        dotLayout = (RelativeLayout) view.findViewById(R.id.dotlayout);
        button0 = (RelativeLayout) view.findViewById(R.id.bt0);
        button1 = (RelativeLayout) view.findViewById(R.id.bt1);
        button2 = (RelativeLayout) view.findViewById(R.id.bt2);
        button3 = (RelativeLayout) view.findViewById(R.id.bt3);
        button4 = (RelativeLayout) view.findViewById(R.id.bt4);
        button5 = (RelativeLayout) view.findViewById(R.id.bt5);
        button6 = (RelativeLayout) view.findViewById(R.id.bt6);
        button7 = (RelativeLayout) view.findViewById(R.id.bt7);
        button8 = (RelativeLayout) view.findViewById(R.id.bt8);
        button9 = (RelativeLayout) view.findViewById(R.id.bt9);

        dots[0] = (TextView) view.findViewById(R.id.dot0);
        dots[1] = (TextView) view.findViewById(R.id.dot1);
        dots[2] = (TextView) view.findViewById(R.id.dot2);
        dots[3] = (TextView) view.findViewById(R.id.dot3);
        crossButton = (Button) view.findViewById(R.id.crossBtn);
        // Must come after the dots array is filled, because setupDots dereferences every entry.
        setupDots();

        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        crossButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each digit branch reads dots[digitCount] before incrementing, so the first press fills
        // dot0 and sets the count to 1.
        if (v.equals(button0)) {
            enteredDigits.add(0);
            dots[digitCount].setBackgroundResource(R.drawable.filled_circle);
            digitCount++;
        } else if (v.equals(button1)) {
            enteredDigits.add(1);
            dots[digitCount].setBackgroundResource(R.drawable.filled_circle);
            digitCount++;
        } else if (v.equals(button2)) {
            enteredDigits.add(2);
            dots[digitCount].setBackgroundResource(R.drawable.filled_circle);
            digitCount++;
        } else if (v.equals(button3)) {
            enteredDigits.add(3);
            dots[digitCount].setBackgroundResource(R.drawable.filled_circle);
            digitCount++;
        } else if (v.equals(button4)) {
            enteredDigits.add(4);
            dots[digitCount].setBackgroundResource(R.drawable.filled_circle);
            digitCount++;
        } else if (v.equals(button5)) {
            enteredDigits.add(5);
            dots[digitCount].setBackgroundResource(R.drawable.filled_circle);
            digitCount++;
        } else if (v.equals(button6)) {
            enteredDigits.add(6);
            dots[digitCount].setBackgroundResource(R.drawable.filled_circle);
            digitCount++;
        } else if (v.equals(button7)) {
            enteredDigits.add(7);
            dots[digitCount].setBackgroundResource(R.drawable.filled_circle);
            digitCount++;
        } else if (v.equals(button8)) {
            enteredDigits.add(8);
            dots[digitCount].setBackgroundResource(R.drawable.filled_circle);
            digitCount++;
        } else if (v.equals(button9)) {
            enteredDigits.add(9);
            dots[digitCount].setBackgroundResource(R.drawable.filled_circle);
            digitCount++;
        } else if (v.equals(crossButton)) {
            // Does nothing when no digits have been entered. Otherwise the count is decremented
            // first, so a count of 3 hollows dots[2].
            if (enteredDigits.size() > 0) {
                enteredDigits.remove(enteredDigits.size() - 1);
                digitCount--;
                dots[digitCount].setBackgroundResource(R.drawable.hollow_circle);
            }
        }
        // The fourth digit starts a check. Because checkPasscode empties enteredDigits, the block
        // below then hides the cross button.
        if (digitCount == 4) {
            crossButton.setVisibility(View.INVISIBLE);
            checkPasscode();
        }
        // The cross (backspace) button is shown only while at least one digit has been entered.
        if (enteredDigits.size() > 0) {
            crossButton.setVisibility(View.VISIBLE);
        } else {
            crossButton.setVisibility(View.INVISIBLE);
        }
    }
}
