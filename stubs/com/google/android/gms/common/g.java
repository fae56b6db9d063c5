// Stand-in for GooglePlayServicesUtil's error dialog: a dialog for the errors that the user can mend on
// the device (services missing, out of date or disabled), none for the others.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class g {
    public static Dialog a(int errorCode, Activity activity) {
        if (errorCode < 1 || errorCode > 3) {
            return null;
        }
        return new AlertDialog.Builder(activity).setMessage("Google Play services error " + errorCode)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
