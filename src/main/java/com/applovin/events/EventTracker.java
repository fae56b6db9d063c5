/*
 * Builds a tracking URL for one event once advertising info arrives, then hands that URL to the
 * postback manager. The constructor fixes the service and the event. trackEvent reads device and
 * app data from the service's data provider. It picks the event name sent by checking whether the
 * name is in the service's system-event set. It then dispatches the URL together with the event's
 * own listener. Any exception during building or dispatch is logged, not thrown.
 */
package com.applovin.events;

import android.net.Uri;

final class EventTracker implements TrackingListener
{
    final EventService sdk;
    final TrackingEvent event;

    EventTracker(final EventService sdk, final TrackingEvent event)
    {
        this.sdk = sdk;
        this.event = event;
    }

    @Override
    public final void trackEvent(final AdvertisingInfo advertisingInfo)
    {
        try
        {
            final EventService sdk = this.sdk;
            final TrackingEvent event = this.event;

            final DataProvider dataProvider = sdk.core.dataProvider;

            final DeviceInfo deviceInfo = dataProvider.getDeviceInfo();
            final AppInfo appInfo = dataProvider.getAppInfo();

            // This one check decides both the event query value and whether sub_event is appended
            // below.
            final boolean isSystemEvent = sdk.systemEvents.contains(event.name);

            // The base URL comes from the tracking-URL setting, cast to String. Parameters are
            // appended in this order, and Uri.Builder percent-encodes each value.
            Uri.Builder uriBuilder = Uri.parse((String) sdk.core.getSetting(SettingKeys.EVENT_TRACKING_URL)).buildUpon()
                    .appendQueryParameter("event", isSystemEvent ? event.name : "postinstall")
                    .appendQueryParameter("ts", Long.toString(event.timestamp))
                    .appendQueryParameter("platform", "Android")
                    .appendQueryParameter("model", deviceInfo.model)
                    .appendQueryParameter("package_name", appInfo.packageName)
                    .appendQueryParameter("sdk_key", sdk.core.sdkKey)
                    .appendQueryParameter("idfa", advertisingInfo.advertisingId)
                    .appendQueryParameter("dnt", Boolean.toString(advertisingInfo.doNotTrack))
                    .appendQueryParameter("ia", Long.toString(appInfo.installTime))
                    .appendQueryParameter("api_did", (String) sdk.core.getSetting(SettingKeys.API_DEVICE_ID))
                    .appendQueryParameter("brand", deviceInfo.brand)
                    .appendQueryParameter("model", deviceInfo.model)
                    .appendQueryParameter("revision", deviceInfo.revision)
                    .appendQueryParameter("sdk_version", "6.1.5")
                    .appendQueryParameter("os", deviceInfo.osName)
                    .appendQueryParameter("app_version", sdk.core.dataProvider.getAppInfo().appVersion);

            // Events outside the known set are sent as "postinstall" with their own name as sub_event
            if (!isSystemEvent)
            {
                uriBuilder = uriBuilder.appendQueryParameter("sub_event", event.name);
            }

            // Example: a name "purchase" outside the system set yields
            // "...?event=postinstall&...&sub_event=purchase".
            final String formattedUrl = uriBuilder.build()
                    .toString();

            // The event's own listener is passed along with the finished URL.
            this.sdk.core.postbackManager.dispatch(formattedUrl, this.event.listener);
        }
        catch (Exception e)
        {
            // Catching every Exception keeps failures inside trackEvent; the event appears in the
            // log through its string form.
            this.sdk.core.logger.error("EventServiceImpl", "Unable to track event due to failure to convert event parameters into JSONObject for event: " + this.event, e);
        }
    }
}
