package com.zenneria.os10.locker.models;

/**
 * One row of the settings list; rowHeight and bottomLineHeight are percentages of screen height.
 */
public class SettingItem {
    public String title;
    public boolean checked;
    public int iconResId;
    public boolean showCheckBox;
    public int rowHeight;
    public int bottomLineHeight;

    public SettingItem(String title, boolean checked, int iconResId, boolean showCheckBox, int rowHeight, int bottomLineHeight) {
        this.title = title;
        this.checked = checked;
        this.iconResId = iconResId;
        this.showCheckBox = showCheckBox;
        this.rowHeight = rowHeight;
        this.bottomLineHeight = bottomLineHeight;
    }
}
