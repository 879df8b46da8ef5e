/*
 * Fills the settings list with two row types: position 5 is a native ad row, and every other
 * position is a SettingItem row with an icon, a title, an optional checkbox and a bottom line.
 * Each row view is inflated once, its views are cached in a holder stored as the view's tag, and
 * the row is rebound on every getView call. Taps and checkbox changes go through per-row listener
 * objects to the SettingActivity, which serves as both the item listener and the lock toggle
 * listener. Row sizes are percentages of the screen size held in DisplayHelper.
 */
package com.zenneria.os10.locker.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zenneria.os10.locker.R;
import com.zenneria.os10.locker.activities.SettingActivity;
import com.zenneria.os10.locker.listeners.LockToggleListener;
import com.zenneria.os10.locker.listeners.SettingItemListener;
import com.zenneria.os10.locker.models.SettingItem;
import com.zenneria.os10.locker.utils.DisplayHelper;

import java.util.ArrayList;

public class SettingListAdapter extends ArrayAdapter {
    private ArrayList items;
    Context context;
    private ArrayList extraItems;
    LayoutInflater inflater;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    SettingItemListener itemListener;
    LockToggleListener toggleListener;
    SettingActivity activity;
    Typeface myriadFont;
    Typeface gothamFont;

    /**
     * The activity is stored as both listener types, so it must implement SettingItemListener and
     * LockToggleListener; both fonts are loaded from assets once here and reused for every row.
     */
    public SettingListAdapter(Context context, SettingActivity mainActivty, int viewResourceId, ArrayList items) {
        super(context, viewResourceId, items);
        this.inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.context = context;
        activity = mainActivty;
        extraItems = new ArrayList();
        prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        myriadFont = Typeface.createFromAsset(context.getAssets(), "fonts/MyriadPro-Regular_0.otf");
        gothamFont = Typeface.createFromAsset(context.getAssets(), "fonts/GOTHAM-LIGHT.OTF");
        itemListener = mainActivty;
        toggleListener = mainActivty;
    }

    /**
     * Returns a percent of the stored screen width for "w" and of the height otherwise; for
     * example, 8 percent of a 1920-pixel height gives 153 after the int cast truncates 153.6.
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
     * Unlike the activities' version, this adds no centring rule; margins are still scaled by
     * screen height.
     */
    public RelativeLayout.LayoutParams buildLayoutParams(float heightInPercent, float widthInPercent,
                                                         float leftMarginInPercent, float topMarginInPercent, float rightMarginInPercent,
                                                         float bottomMarginInPercent, String alignParentBottom) {
        RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(scaleDimension("w", widthInPercent), scaleDimension("h", heightInPercent));
        imageViewLayoutParams.setMargins(scaleDimension("h", leftMarginInPercent), scaleDimension("h", topMarginInPercent),
                scaleDimension("h", rightMarginInPercent), scaleDimension("h", bottomMarginInPercent));
        return imageViewLayoutParams;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 5 is the ad row (type 1); all other positions are type 0.
        return (position == 5) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // With two types, the list reuses a convertView only for a row of the same type, so the
        // holder cast in getView matches the tag it finds.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            switch (getItemViewType(position)) {
                case 0:
                    SettingViewHolder listItemHolder;
                    if (convertView == null) {
                        LayoutInflater vi;
                        vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        convertView = vi.inflate(R.layout.setting_list_view_item, parent, false);

                        listItemHolder = new SettingViewHolder();
                        listItemHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
                        listItemHolder.itemName = (TextView) convertView.findViewById(R.id.item_name);
                        listItemHolder.checkBox = (CheckBox) convertView.findViewById(R.id.isEnabled);
                        listItemHolder.row = (RelativeLayout) convertView.findViewById(R.id.list_row);
                        listItemHolder.bottomLine = convertView.findViewById(R.id.bottomLine);
                        convertView.setTag(listItemHolder);

                    } else {
                        listItemHolder = (SettingViewHolder) convertView.getTag();

                    }

                    // A new listener is attached on each bind, because a recycled view may now
                    // show a different position.
                    convertView.setOnClickListener(new SettingItemClickListener(this, position));
                    // items must hold a SettingItem at every position except 5, which is never
                    // read here.
                    SettingItem item = (SettingItem) items.get(position);


                    // Row height is item.rowHeight percent of the screen height, at full screen
                    // width.
                    listItemHolder.row.setLayoutParams(buildLayoutParams(item.rowHeight, 100, 0, 0, 0, 0, null));

                    listItemHolder.bottomLine.setLayoutParams(buildLayoutParams(item.bottomLineHeight, 100, 0, 0, 0, 0, "true"));

                    listItemHolder.itemName.setTypeface(gothamFont);

                    // The divider shows only when bottomLineHeight is exactly 5; any other value
                    // hides it.
                    if (item.bottomLineHeight == 5)
                        listItemHolder.bottomLine.setVisibility(View.VISIBLE);
                    else
                        listItemHolder.bottomLine.setVisibility(View.GONE);

                    if (item != null) {

                        if (listItemHolder.icon != null) {
                            listItemHolder.icon.setBackgroundResource(item.iconResId);
                        }
                        if (listItemHolder.itemName != null) {
                            listItemHolder.itemName.setText(item.title);
                        }
                        if (item.showCheckBox) {
                            listItemHolder.checkBox.setVisibility(View.VISIBLE);
                        } else {
                            listItemHolder.checkBox.setVisibility(View.GONE);
                        }
                        // The listener is attached before the checked state is set, so binding row
                        // 0 with a state different from what the recycled checkbox held fires
                        // onLockToggled.
                        listItemHolder.checkBox.setOnCheckedChangeListener(new SettingCheckListener(this, position, listItemHolder));

                        if (listItemHolder.checkBox != null) {
                            if (item.checked) {
                                listItemHolder.checkBox.setChecked(true);
                            } else {
                                listItemHolder.checkBox.setChecked(false);
                            }
                        }

                    }

                    return convertView;

                case 1:

                    AdViewHolder adHolder;
                    if (convertView == null) {
                        LayoutInflater vi;
                        vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        convertView = vi.inflate(R.layout.setting_list_view_item_nadd, parent, false);

                        adHolder = new AdViewHolder();
                        adHolder.adView = (NativeExpressAdView) convertView.findViewById(R.id.adView);
                        adHolder.adLabel = (TextView) convertView.findViewById(R.id.text_behind_ad);
                        convertView.setTag(adHolder);
                    } else {

                        adHolder = (AdViewHolder) convertView.getTag();
                    }

                    // A new ad request is made each time the ad row is bound, including when
                    // scrolling brings it back into view.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adHolder.adView.loadAd(adRequest);
                    adHolder.adLabel.setTypeface(gothamFont);
                    return convertView;
            }

        } catch (Exception e) {
            // Any exception while binding ends here; it is logged, and getView returns null for
            // that row.
            Log.e("SellerDashBoardActivity", "ItemAdapter=" + e);
        }
        return null;
    }
}
