// Stand-in for Firebase Analytics' event checker: it checks an event name, shortens a rejected one, and
// logs the error event that reports it.
package com.google.android.gms.cipher;

import android.os.Bundle;

public final class si {
    private final EventLog log;

    si(EventLog log) {
        this.log = log;
    }

    // 0 for a valid event name: a letter, then letters, digits or underscores, at most og.y() long
    public int b(String name) {
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]*")) {
            return 2;
        }
        return name.length() > og.y() ? 3 : 0;
    }

    // the text cut to the given length, marked with an ellipsis when asked
    public static String a(String text, int max, boolean ellipsis) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + (ellipsis ? "..." : "");
    }

    // log the error event for a rejected value
    public void a(int errorCode, String param, String value, int length) {
        Bundle params = new Bundle();
        params.putInt("_err", errorCode);
        params.putString(param, value);
        params.putInt("_el", length);
        log.a("app", "_err", params);
    }
}
