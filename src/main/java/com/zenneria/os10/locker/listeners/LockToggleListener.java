package com.zenneria.os10.locker.listeners;

/**
 * Receives the new state of the Enable Lock check box.
 */
public interface LockToggleListener {
    void onLockToggled(boolean state);
}
