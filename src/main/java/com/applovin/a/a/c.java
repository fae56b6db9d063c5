/*
 * Hands out interstitial dialogs, reusing the last one made when it still exists, j.b() reports
 * true and it was made for the same activity. Otherwise it builds a new j and remembers it and its
 * activity through weak references, so neither is kept alive here.
 */
package com.applovin.a.a;

import android.app.Activity;

import com.applovin.adview.InterstitialAdDialog;
import com.applovin.adview.h;
import com.applovin.c.n;

import java.lang.ref.WeakReference;

/**
 * Creates interstitial ad dialogs, returning the one already showing for the same activity.
 */
public final class c implements h {

    private static final Object a = new Object();
    private static WeakReference b = new WeakReference(null);
    private static WeakReference c = new WeakReference(null);

    @Override
    public final InterstitialAdDialog a(n sdk, Activity parentActivity) {

        // No SDK given: use the one for the activity
        if (sdk == null) {
            sdk = n.c(parentActivity);
        }

        // The lock makes the check and the replacement of both references one step across threads.
        synchronized (a) {
            j dialog = (j) b.get();

            // A different activity, or a dialog already collected, forces a new one.
            boolean createAnew = dialog == null || !j.b()
                    || c.get() != parentActivity;

            if (createAnew) {
                dialog = new j(sdk, parentActivity);

                b = new WeakReference(dialog);
                c = new WeakReference(parentActivity);
            } else {
                sdk.d().c("InterstitialAdDialogCreator", "An interstitial dialog is already showing, returning it");
            }

            return dialog;
        }
    }
}
