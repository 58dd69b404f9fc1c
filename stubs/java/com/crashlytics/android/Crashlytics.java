// Stand-in for Crashlytics crash reporting: exceptions are written to android.util.Log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "Logged exception", throwable);
    }
}
