/*
 * Robolectric tests that track one event through the SDK's event service and read back the
 * postback URL it queues. They check where the event name, timestamp, advertising info and app
 * details land in the query. track() reads only the last queued URL, so earlier postbacks do not
 * matter.
 */
package com.applovin.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.applovin.internal.events.SdkImpl;
import com.applovin.sdk.AppLovinSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    /**
     * Builds the event with timestamp 1234 and the advertising id "ad-id" with its flag set; the
     * assertions expect these as ts, idfa and dnt.
     */
    private Uri track(String name) {
        SdkImpl sdk = (SdkImpl) AppLovinSdk.getInstance(RuntimeEnvironment.getApplication());
        new EventTracker(sdk.eventService, new TrackingEvent(name, 1234L, null))
                .trackEvent(new AdvertisingInfo("ad-id", true));
        List<String> queued = sdk.postbackManager.queued;
        return Uri.parse(queued.get(queued.size() - 1));
    }

    @Test
    public void trackingUrlIsBuiltFromTheEventAndHandedToPostbacks() {
        Uri url = track("level up&more");

        assertEquals("postinstall", url.getQueryParameter("event"));
        // The name comes back whole even though it holds a space and an ampersand, so it was
        // percent-encoded in the URL.
        assertEquals("level up&more", url.getQueryParameter("sub_event"));
        assertEquals("1234", url.getQueryParameter("ts"));
        assertEquals("rugger-sdk-key", url.getQueryParameter("sdk_key"));
        assertEquals("ad-id", url.getQueryParameter("idfa"));
        assertEquals("true", url.getQueryParameter("dnt"));
        assertEquals("re.mjsoftwa.rugger", url.getQueryParameter("package_name"));
    }

    @Test
    public void systemEventGoesOutUnderItsOwnName() {
        Uri url = track("install");

        // A custom name goes under sub_event with event set to postinstall, but this name fills
        // event itself and leaves sub_event absent.
        assertEquals("install", url.getQueryParameter("event"));
        assertNull(url.getQueryParameter("sub_event"));
    }
}
