/*
 * Application subclass whose startup runs only the framework's base setup, and which holds a
 * static instance field.
 */
package com.zenneria.os10.locker.activities;

import android.app.Application;

public class MyApplication extends Application {
    private static MyApplication instance = new MyApplication();

    @Override
    public void onCreate() {
        super.onCreate();
    }


}
