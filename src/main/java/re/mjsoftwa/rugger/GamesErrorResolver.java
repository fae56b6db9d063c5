/*
 * Reacts to a status in one of two ways. If status.a() is true, it launches the status's intent
 * sender for a result and returns true; if that launch throws, it calls apiClient.e() and returns
 * false. Otherwise it shows the dialog that g.a returns for status.c_3. When that dialog is null,
 * it shows a plain alert with defaultErrorString and an OK button instead, and it returns false in
 * both of these cases.
 */
package re.mjsoftwa.rugger;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentSender;

public final class GamesErrorResolver {
    public static boolean resolveError(Activity activity, com.google.android.gms.common.api.p apiClient,
            com.google.android.gms.common.a_2 status, String defaultErrorString) {
        if (status.a()) {
            boolean resolved = false;
            try {
                if (status.a()) {
                    // The result comes back with request code RC_RESOLVE.
                    activity.startIntentSenderForResult(status.d.getIntentSender(), RugbyRunGame.RC_RESOLVE, null, 0, 0, 0);
                }
                resolved = true;
                return resolved;
            } catch (IntentSender.SendIntentException e) {
                apiClient.e();
                return false;
            }
        } else {
            Dialog errorDialog = com.google.android.gms.common.g.a(status.c_3, activity);
            if (errorDialog != null) {
                errorDialog.show();
                return false;
            }
            new AlertDialog.Builder(activity).setMessage(defaultErrorString).setNeutralButton(android.R.string.ok, null).create().show();
            return false;
        }
    }
}
