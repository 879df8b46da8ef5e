/*
 * Full-screen keypad screen for a four-digit passcode; its title asks for a new passcode or for
 * the old one, depending on whether a "passcode" value is stored in the "MyPrefs" preferences.
 * Each digit button writes one digit into a hidden EditText, and the text watcher attached to that
 * field receives the change. Four TextViews show the slots, and each slot has a filled flag and a
 * delayed Handler task. The delete button clears the last filled slot and trims the matching
 * character from enteredPasscode, while resetPasscode cancels pending slot tasks and clears the
 * state.
 */
package com.zenneria.os10.locker.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenneria.os10.locker.R;
import com.zenneria.os10.locker.utils.DisplayHelper;

public class SetPasswordActivity extends Activity implements View.OnClickListener {
    Button button0;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    Button button7;
    Button button8;
    Button button9;
    Button deleteButton;
    TextView titleText;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    EditText passcodeInput;
    String savedPasscode;
    /**
     * True when no passcode is stored, so the screen sets a new passcode instead of asking for the
     * old one.
     */
    boolean isNewPasscode = false;
    /**
     * Built during field initialisation with this activity, then attached to passcodeInput in
     * onCreate.
     */
    TextWatcher passcodeWatcher=new PasswordTextWatcher(this);
    TextView digit1View;
    TextView digit2View;
    TextView digit3View;
    TextView digit4View;
    /**
     * One flag per displayed slot; the delete button checks them from slot 4 back to slot 1 to
     * find the last filled digit.
     */
    boolean digit1Empty=true;
    boolean digit2Empty=true;
    boolean digit3Empty=true;
    boolean digit4Empty=true;
    boolean passcodeSet;

    /**
     * Indexes 0 to 3 match digit1View to digit4View; an entry stays null until maskDigitLater
     * posts a task for that slot.
     */
    Handler[] delayHandlers = new Handler[4];
    Runnable[] delayRunnables = new Runnable[4];
    /**
     * Digits typed so far, one character per filled slot, in order; resetPasscode sets it to null.
     */
    String enteredPasscode;
    String confirmPasscode;

    /**
     * Converts a percentage into pixels: "w" scales against the stored screen width and any other
     * string against the height. For example, 10 on a screen 1920 pixels high gives (10/100)*1920
     * = 192; the float division keeps fractions until the final int cast truncates them.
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
     * Width is a percent of screen width and height a percent of screen height, but all four
     * margins are scaled against the height, so a left margin of 5 on a 1080x1920 screen is 96
     * pixels, not 54. The view is centred horizontally in its RelativeLayout parent.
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

    // Cancels pending digit tasks, clears the entered passcode and the digit state
    public void resetPasscode() {
        // Only slots where maskDigitLater has run have both a handler and a runnable, so the null
        // check skips untouched slots.
        for (int i = 0; i < 4; i++) {
            if (delayHandlers[i] != null && delayRunnables[i] != null) {
                delayHandlers[i].removeMessages(0);
                delayHandlers[i].removeCallbacks(delayRunnables[i]);
            }

        }

        digit1Empty = true;
        digit2Empty = true;
        digit3Empty = true;
        digit4Empty = true;
        // The follow-up task runs 200 ms later, while the flags and the entered passcode are
        // cleared at once.
        scheduleReset();
        enteredPasscode = null;

    }

    // Makes the digit field use the phone input type
    public void makeNumeric(TextView digitViwe) {
        digitViwe.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    // Posts the delayed task for the given digit field
    public void maskDigitLater(TextView digitViwe, int digitId) {
        // A fresh Handler and runnable replace any earlier ones for the slot, so only the latest
        // task per slot can later be cancelled. The task runs 250 ms after posting, on the thread
        // that called this method.
        delayHandlers[digitId] = new Handler();
        delayRunnables[digitId] = new MaskDigitRunnable(this, digitViwe);
        delayHandlers[digitId].postDelayed(delayRunnables[digitId], 250);
    }

    // Posts a delayed reset of the passcode fields
    public void scheduleReset() {
        Handler handler = new Handler();
        // The handler and task are not kept in any field, so once posted, nothing here can cancel
        // them.
        handler.postDelayed(new ClearPinRunnable(this), 200);
    }

    /**
     * Copies the default display's pixel size into the shared static fields of DisplayHelper,
     * which scaleDimension reads here and in the other screens; it must run before any layout
     * params are built.
     */
    public void storeScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        DisplayHelper.screenWidth = metrics.widthPixels;
        DisplayHelper.screenHeight = metrics.heightPixels;
        Log.e("MainActivity", "width=" + DisplayHelper.screenWidth + " height=" + DisplayHelper.screenHeight);

    }

    // Shows the interstitial ad when available and requests another one
    public void showInterstitialAd() {
        if (AdManager.interstitialAd != null && AdManager.interstitialAd.isLoaded()) {
            AdManager.interstitialAd.show();
            AdManager.loadInterstitial(this);
        }
    }

    /**
     * A digit button replaces the whole text of passcodeInput with one digit, so the registered
     * TextWatcher sees each press as a separate text change; the delete button is handled here
     * directly.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(button0)) {
            passcodeInput.setText("0");
        } else if (v.equals(button1)) {
            passcodeInput.setText("1");
        } else if (v.equals(button2)) {
            passcodeInput.setText("2");
        } else if (v.equals(button3)) {
            passcodeInput.setText("3");
        } else if (v.equals(button4)) {
            passcodeInput.setText("4");
        } else if (v.equals(button5)) {
            passcodeInput.setText("5");
        } else if (v.equals(button6)) {
            passcodeInput.setText("6");
        } else if (v.equals(button7)) {
            passcodeInput.setText("7");
        } else if (v.equals(button8)) {
            passcodeInput.setText("8");
        } else if (v.equals(button9)) {
            passcodeInput.setText("9");
        } else if (v.equals(deleteButton)) {//Delete the entered digit
            // Slots are emptied from the last one back, so each press clears only the highest
            // filled slot. With "123" entered, slot 4 is empty and slot 3 is cleared, leaving
            // "12"; nothing happens when all four slots are empty.
            if (!digit4Empty) {

                // Cancels the slot's pending task so it cannot change the view after the view is
                // reset to "-"; a handler must already exist for any slot marked as filled.
                delayHandlers[3].removeCallbacks(delayRunnables[3]);
                makeNumeric(digit4View);
                digit4View.setText("-");
                digit4Empty = true;
                // The deleted index equals the slot number minus one, which requires
                // enteredPasscode to hold exactly one character per filled slot.
                StringBuilder sb = new StringBuilder(enteredPasscode);
                sb.deleteCharAt(3);
                enteredPasscode = sb.toString();

            } else {
                if (!digit3Empty) {
                    delayHandlers[2].removeCallbacks(delayRunnables[2]);
                    makeNumeric(digit3View);
                    digit3View.setText("-");

                    digit3Empty = true;
                    StringBuilder sb = new StringBuilder(enteredPasscode);
                    sb.deleteCharAt(2);
                    enteredPasscode = sb.toString();

                } else {
                    if (!digit2Empty) {
                        delayHandlers[1].removeCallbacks(delayRunnables[1]);
                        makeNumeric(digit2View);
                        digit2View.setText("-");
                        digit2Empty = true;

                        StringBuilder sb = new StringBuilder(enteredPasscode);
                        sb.deleteCharAt(1);
                        enteredPasscode = sb.toString();

                    } else {
                        if (!digit1Empty) {
                            delayHandlers[0].removeCallbacks(delayRunnables[0]);
                            makeNumeric(digit1View);
                            digit1View.setText("-");
                            digit1Empty = true;
                            StringBuilder sb = new StringBuilder(enteredPasscode);
                            sb.deleteCharAt(0);
                            enteredPasscode = sb.toString();

                        }
                    }
                }
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags and the no-title feature are applied before setContentView, because
        // Android rejects a window feature requested after content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.set_password_layout);
        // The screen size is stored before the title bar params are built further down.
        storeScreenSize();
        showInterstitialAd();
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //Retrieve the data store in shared preference
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // "empty" is the default when no passcode is saved, and that value switches the screen
        // into new-passcode mode.
        savedPasscode = prefs.getString("passcode", "empty");
        if (savedPasscode.equals("empty")) {
            isNewPasscode = true;
        }
        boolean isLockEnable = prefs.getBoolean("LockEnable", false);
        boolean isSoundEnable = prefs.getBoolean("SoundEnable", false);
        Log.e("SetPassword", "Remembered Passcode=" + isNewPasscode);

        RelativeLayout titleLayout = (RelativeLayout) this.findViewById(R.id.titlebar);
        // The title bar takes 10 percent of the screen height and the full width.
        titleLayout.setLayoutParams(buildLayoutParams(10, 100, 0, 0, 0, 0, null));

        digit1View = (TextView) this.findViewById(R.id.d1);
        digit2View = (TextView) this.findViewById(R.id.d2);
        digit3View = (TextView) this.findViewById(R.id.d3);
        digit4View = (TextView) this.findViewById(R.id.d4);
        titleText = (TextView) this.findViewById(R.id.titleText);
        if (isNewPasscode) {
            titleText.setText("Enter New passcode");
        } else {
            titleText.setText("Enter your old passcode");
        }

        passcodeInput = (EditText) this.findViewById(R.id.edittext);
        // Digits reach passcodeInput only through the buttons; the input mode set above keeps the
        // soft keyboard hidden.
        passcodeInput.addTextChangedListener(passcodeWatcher);
        passcodeInput.addOnLayoutChangeListener(new LayoutChangeListener(this));
        button1 = (Button) this.findViewById(R.id.btn1);
        button2 = (Button) this.findViewById(R.id.btn2);
        button3 = (Button) this.findViewById(R.id.btn3);
        button4 = (Button) this.findViewById(R.id.btn4);
        button5 = (Button) this.findViewById(R.id.btn5);
        button6 = (Button) this.findViewById(R.id.btn6);
        button7 = (Button) this.findViewById(R.id.btn7);
        button8 = (Button) this.findViewById(R.id.btn8);
        button9 = (Button) this.findViewById(R.id.btn9);
        button0 = (Button) this.findViewById(R.id.btn0);
        deleteButton = (Button) this.findViewById(R.id.btn12);


        // This activity handles all eleven buttons, and onClick tells them apart by reference.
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
        deleteButton.setOnClickListener(this);

    }
}
