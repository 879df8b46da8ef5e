package com.zenneria.os10.locker.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenneria.os10.locker.activities.MainActivity2;

/**
 * Starts the lock screen in a new task when the screen turns off.
 */
class ScreenOffReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent lock = new Intent(context, MainActivity2.class);
        lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(lock);
    }
}
