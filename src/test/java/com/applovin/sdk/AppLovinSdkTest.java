/*
 * Robolectric tests of how AppLovinSdk.getInstance builds an SDK object from the application's
 * manifest metadata and returns the same object on later calls with the same context. The first
 * test checks the key and settings read from the test manifest. The second uses a context whose
 * package name matches no installed app.
 */
package com.applovin.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.applovin.internal.events.SdkImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLovinSdkTest {

    @Test
    public void getInstanceReadsManifestAndKeepsOneInstancePerKey() {
        SdkImpl sdk = (SdkImpl) AppLovinSdk.getInstance(RuntimeEnvironment.getApplication());

        assertEquals("rugger-sdk-key", sdk.getSdkKey());
        assertTrue(sdk.settings.verboseLogging);
        // -100 comes back unchanged, so a negative refresh value is not clamped when it is read.
        assertEquals(-100L, sdk.settings.adRefreshSeconds);
        assertEquals("BANNER,LEADER", sdk.settings.autoPreloadAdSizes);
        assertTrue(sdk.enabled);
        assertSame(sdk, AppLovinSdk.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void withoutMetaDataTheKeylessInstanceIsKept() {
        // Overriding getPackageName points metadata lookups made through this context at a package
        // that does not exist.
        Context withoutMetaData = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "no.such.app";
            }
        };
        AppLovinSdk sdk = AppLovinSdk.getInstance(withoutMetaData);
        assertSame(sdk, AppLovinSdk.getInstance(withoutMetaData));
    }
}
