/*
 * Caches a regular settings row's views, stored as the row's tag so recycled rows rebind without
 * lookups.
 */
package com.zenneria.os10.locker.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SettingViewHolder {
    public ImageView icon;
    public TextView itemName;
    public CheckBox checkBox;
    public RelativeLayout row;
    public View bottomLine;
}
