/*
 * A grid adapter that shows 24 background drawables, one ImageView cell per position. Each new
 * cell is sized through the activity's scaleDimension and cropped to fill the cell. getItem and
 * getItemId return null and 0, so the position index into backgrounds is the only way to identify
 * a cell.
 */
package com.zenneria.os10.locker.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenneria.os10.locker.R;
import com.zenneria.os10.locker.activities.SetThemeActivity;

public class ThemeGridAdapter extends BaseAdapter {
    private Context context;
    private SetThemeActivity activity;
    private GridView gridView;

    /**
     * Array order is the grid order, and getCount returns this array's length.
     */
    public Integer[] backgrounds = {
            R.drawable.lock_g_bg1,
            R.drawable.lock_g_bg2,
            R.drawable.lock_g_bg3,
            R.drawable.lock_g_bg4,
            R.drawable.lock_g_bg5,
            R.drawable.lock_g_bg6,
            R.drawable.lock_g_bg7,
            R.drawable.lock_g_bg8,
            R.drawable.lock_g_bg9,
            R.drawable.lock_g_bg10,
            R.drawable.lock_g_bg11,
            R.drawable.lock_g_bg12,
            R.drawable.lock_g_bg13,
            R.drawable.lock_g_bg14,
            R.drawable.lock_g_bg15,
            R.drawable.lock_g_bg16,
            R.drawable.lock_g_bg17,
            R.drawable.lock_g_bg18,
            R.drawable.lock_g_bg19,
            R.drawable.lock_g_bg20,
            R.drawable.lock_g_bg21,
            R.drawable.lock_g_bg22,
            R.drawable.lock_g_bg23,
            R.drawable.lock_g_bg24
    };

    public ThemeGridAdapter(Context c, GridView gridView, SetThemeActivity activity) {
        this.context = c;
        this.gridView = gridView;
        this.activity = activity;
    }

    public int getCount() {
        return backgrounds.length;
    }

    public Object getItem(int position) {
        // Always returns null. Callers must map a position to backgrounds[position] themselves.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // shows the background at the given position, reusing convertView when possible
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        AbsListView.LayoutParams lp;
        if (convertView == null) {
            imageView = new ImageView(context);
            // The width uses the "w" key and the height the "h" key, each with a base value of 45,
            // so a cell can come out non-square.
            lp = new AbsListView.LayoutParams(activity.scaleDimension("w", 45), activity.scaleDimension("h", 45));
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The 8-pixel padding is applied without scaling, unlike the cell size.
            imageView.setPadding(8, 8, 8, 8);
        } else {
            // A recycled view keeps the size, scale type and padding set when it was created; only
            // its image is replaced below.
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(backgrounds[position]);
        return imageView;
    }
}
