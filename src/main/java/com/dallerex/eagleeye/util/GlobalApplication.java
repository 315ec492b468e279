/*
 * Keeps the running Application instance in a static field, set in onCreate and cleared in
 * onTerminate, so code without a Context can reach it; asking before onCreate throws.
 */
package com.dallerex.eagleeye.util;

import android.app.Application;

public class GlobalApplication extends Application {
    /**
     * Volatile, so the instance written in onCreate is seen by reads from other threads.
     */
    private static volatile GlobalApplication obj = null;

    @Override
    public void onCreate() {
        super.onCreate();
        obj = this;
    }

    public static GlobalApplication getGlobalApplicationContext() {
        if (obj == null) {
            throw new IllegalStateException("This Application does not inherit com.dallerex.eagleeye.util.GlobalApplication");
        }
        return obj;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        obj = null;
    }
}
