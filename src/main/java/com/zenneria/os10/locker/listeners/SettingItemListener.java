package com.zenneria.os10.locker.listeners;

/**
 * Receives clicks on the settings rows by position.
 */
public interface SettingItemListener {
    void onItemSelected(int position);
}
