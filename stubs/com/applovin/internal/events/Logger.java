// Stand-in for AppLovin's logger, under its readable and its obfuscated method names; it writes to
// the Android log.
package com.applovin.internal.events;

import android.util.Log;

public final class Logger {
    public SettingsManager settingsManager;
    public String userId;

    public void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public void exception(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public void a(String tag, String message) {
        debug(tag, message);
    }

    public void c(String tag, String message) {
        error(tag, message);
    }

    public void c(String tag, String message, Throwable t) {
        error(tag, message, t);
    }

    public void e(String tag, String message) {
        error(tag, message);
    }
}
