/*
 * Turns manifest meta-data into an SdkSettings and looks up or builds one SDK object per key in a
 * static registry. createInstance, holding instanceLock, returns a registered instance with the
 * same key or builds an SdkImpl, wires its components in a fixed order and checks the platform
 * release and the key. It then either disables the object or finishes settings setup and starts
 * initialization. A new object is registered even when setup inside the inner try fails; failures
 * outside that block throw and leave the registry unchanged.
 */
package com.applovin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.applovin.internal.events.AdFormat;
import com.applovin.internal.events.AdLoader;
import com.applovin.internal.events.AdPreloader;
import com.applovin.internal.events.AdRenderer;
import com.applovin.internal.events.AdServer;
import com.applovin.internal.events.ConnectionManager;
import com.applovin.internal.events.CrashReporter;
import com.applovin.events.DataProvider;
import com.applovin.events.EventService;
import com.applovin.internal.events.LifecycleTracker;
import com.applovin.internal.events.Logger;
import com.applovin.internal.events.PostbackManager;
import com.applovin.internal.events.RewardManager;
import com.applovin.internal.events.SdkImpl;
import com.applovin.events.SettingKeys;
import com.applovin.internal.events.SettingsManager;
import com.applovin.internal.events.TaskQueue;
import com.applovin.internal.events.UserManager;
import com.applovin.internal.events.UserSdkSettings;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * This is the main interface to the AppLovin SDK.
 */
public abstract class AppLovinSdk {
    /**
     * Registry of created objects, at most one per key because createInstance looks a key up
     * before adding it. It is assigned only in the static block and in createInstance, which only
     * ever grows it.
     */
    private static AppLovinSdk[] instances;
    /**
     * createInstance holds this lock for its whole lookup and append, so two callers with the same
     * key cannot both build an object.
     */
    private static final Object instanceLock;

    /**
     * @return The key used to identify your application with AppLovin.
     */
    public abstract String getSdkKey();

    /**
     * @return The settings service of this SDK instance.
     */
    public abstract SettingsService getSettingsService();

    /**
     * @return The ad service of this SDK instance.
     */
    public abstract AdService getAdService();

    /**
     * Checks whether the SDK ran into an error that keeps it from serving ads.
     *
     * @return <tt>true</tt> if the SDK has critical errors.
     */
    public abstract boolean hasCriticalErrors();

    /**
     * Gets the global {@code AppLovinSdk} instance for the SDK key found in the manifest meta-data.
     * A new instance is created if none exists for that key.
     *
     * @param context Application context.
     * @return {@code AppLovinSdk} object for further interactions.
     * @throws IllegalArgumentException if no context is specified.
     * @throws RuntimeException         if the SDK could not be built.
     */
    public static AppLovinSdk getInstance(final Context context) {
        // A null context fails here instead of inside the meta-data reads or the
        // application-context lookup.
        if (context == null) throw new IllegalArgumentException("No context specified");

        final String sdkKey;
        final Bundle metaData = SdkUtils.getMetaData(context);
        // With no meta-data bundle the key is null; with a bundle that lacks applovin.sdk.key it
        // is empty. createInstance flags both as a missing key and still registers the object
        // under that key.
        if (metaData != null) {
            final String key = metaData.getString("applovin.sdk.key");
            // A missing key entry becomes an empty key
            sdkKey = key != null ? key : "";
        } else {
            sdkKey = null;
        }
        final SdkSettings settings = new SdkSettings();

        // Each option re-reads the meta-data bundle and falls back to its own default when the
        // bundle is absent.
        Bundle verboseMetaData = SdkUtils.getMetaData(context);
        settings.verboseLogging = verboseMetaData != null && verboseMetaData.getBoolean("applovin.sdk.verbose_logging", false);
        Bundle refreshMetaData = SdkUtils.getMetaData(context);
        // A missing applovin.sdk.ad_refresh_seconds entry, or no bundle at all, gives -100, which
        // replaces the -1 set by the SdkSettings constructor.
        settings.adRefreshSeconds = refreshMetaData != null ? (long) refreshMetaData.getInt("applovin.sdk.ad_refresh_seconds", -100) : -100;
        final String autoPreloadAdSizes;
        Bundle sizesMetaData = SdkUtils.getMetaData(context);
        // The assignment inside the condition runs only when the bundle exists, so the fallback
        // branch covers both a missing bundle and a missing entry.
        if (sizesMetaData != null && (autoPreloadAdSizes = sizesMetaData.getString("applovin.sdk.auto_preload_ad_sizes")) != null) {
            settings.autoPreloadAdSizes = autoPreloadAdSizes;
        } else {
            settings.autoPreloadAdSizes = AdSize.BANNER.label() + "," + AdSize.LEADER.label();
        }

        final String autoPreloadAdTypes;
        Bundle typesMetaData = SdkUtils.getMetaData(context);
        if (typesMetaData != null && (autoPreloadAdTypes = typesMetaData.getString("applovin.sdk.auto_preload_ad_types")) != null) {
            settings.autoPreloadAdTypes = autoPreloadAdTypes;
        } else {
            // This fallback lists the interstitial label before the banner label, the reverse of
            // the SdkSettings constructor default.
            settings.autoPreloadAdTypes = AdType.INTERSTITIAL.label() + "," + AdType.BANNER.label() + "," + AdFormat.REWARDED.label();
        }

        // If an object already exists for this key, createInstance returns it and these freshly
        // read settings go unused.
        return createInstance(sdkKey, settings, context);
    }

    /**
     * Initializes the global {@code AppLovinSdk} instance for the provided context.
     *
     * @param context Application context.
     * @throws IllegalArgumentException if no context is specified.
     */
    public static void initialize(final Context context) {
        if (context == null) throw new IllegalArgumentException("No context specified");

        // A build failure surfaces as the RuntimeException from getInstance, which is not caught
        // here and leaves this method.
        if (getInstance(context) == null) {
            Log.e("AppLovinSdk", "Unable to initialize AppLovin SDK: SDK object not created");
        }
    }

    /**
     * Returns the instance for the given key, creating and registering it if needed.
     */
    private static AppLovinSdk createInstance(final String sdkKey, final SdkSettings sdkSettings, final Context context) {
        // The lock is also held while the SdkImpl is built, so a slow build blocks every other
        // getInstance caller.
        synchronized (instanceLock) {
            final AppLovinSdk created;
            {
                // Fast path: a single instance that already uses this key
                if (AppLovinSdk.instances.length != 1 || !(sdkKey == null ? AppLovinSdk.instances[0].getSdkKey() == null : sdkKey.equals(AppLovinSdk.instances[0].getSdkKey()))) {

                    // Slow path: every registered object is compared using null-safe key equality.
                    // With an empty registry the fast-path test fails on length and control falls
                    // through to here.
                    final AppLovinSdk[] array;
                    for (int length = (array = AppLovinSdk.instances).length, i = 0; i < length; ++i) {
                        final AppLovinSdk existing = array[i];
                        if (sdkKey == null ? existing.getSdkKey() == null : sdkKey.equals(existing.getSdkKey())) {
                            return existing;
                        }
                    }
                    SdkImpl instance;
                    try {
                        // A failure building SdkImpl or getting the application context reaches
                        // the outer catch, which throws instead of registering.
                        instance = new SdkImpl();
                        final Context applicationContext;
                        applicationContext = context.getApplicationContext();

                        instance.sdkKey = sdkKey;
                        instance.settings = sdkSettings;
                        // The object keeps the application context, while createResources below is
                        // given the caller's context.
                        instance.context = applicationContext;

                        try {
                            // Components are built in this order, each handed the partly built
                            // object; the logger gets its settings manager only later, and only if
                            // no critical error is found.
                            instance.logger = new Logger();
                            instance.settingsManager = new SettingsManager(instance);
                            instance.adLoader = new AdLoader(instance);
                            instance.adServer = new AdServer(instance);
                            instance.adRenderer = new AdRenderer(instance);
                            instance.postbackManager = new PostbackManager(instance);
                            instance.dataProvider = new DataProvider(instance);
                            instance.rewardManager = new RewardManager(instance);
                            instance.adPreloader = new AdPreloader(instance);
                            instance.crashReporter = new CrashReporter(instance);
                            instance.eventService = new EventService(instance);
                            instance.lifecycleTracker = new LifecycleTracker(instance);
                            instance.taskQueue = new TaskQueue(instance);
                            instance.connectionManager = new ConnectionManager(instance);
                            instance.userManager = new UserManager(instance);

                            //
                            // Validate we should run on this device
                            //
                            if (!Build.VERSION.RELEASE.startsWith("1.")
                                    && !Build.VERSION.RELEASE.startsWith("2.0")
                                    && !Build.VERSION.RELEASE.startsWith("2.1")) {
                            } else {
                                // Release strings starting with 1., 2.0 or 2.1 set
                                // sdkVersionTooLow, and checking continues with the key.
                                instance.sdkVersionTooLow = true;
                                Log.e("AppLovinSdk", "Unable to initalize AppLovin SDK: Android SDK version has to be at least level 8");
                            }

                            //
                            // Validate our manifest entries
                            //
                            if (sdkKey != null && sdkKey.length() > 0) {
                            } else {
                                // Both a null key and an empty key reach this branch.
                                instance.missingSdkKey = true;
                                Log.e("AppLovinSdk",
                                        "Unable to find AppLovin SDK key. Please add     meta-data android:name=\"applovin.sdk.key\" android:value=\"YOUR_SDK_KEY_HERE\" into AndroidManifest.xml.");

                                final StringWriter writer = new StringWriter();
                                // A throwaway Throwable captures the current stack so the log
                                // shows which caller asked for the SDK without a key.
                                new Throwable("").printStackTrace(new PrintWriter(writer));
                                Log.e("AppLovinSdk", "Called with an invalid SDK key from: " + writer.toString());
                            }

                            // Checked only after both validation flags are set. A disabled object
                            // skips logger wiring, the preference check and initialization, but it
                            // is still registered.
                            if (instance.hasCriticalErrors()) {
                                instance.setEnabled(false);
                            } else {
                                instance.logger.settingsManager = instance.settingsManager;
                                // The user id is copied only for the UserSdkSettings subclass;
                                // plain SdkSettings leave it unset.
                                if (sdkSettings instanceof UserSdkSettings) {
                                    instance.logger.userId = ((UserSdkSettings)sdkSettings).userId;
                                }

                                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
                                try {
                                    // A stored code below 615, including the 0 read when none is
                                    // stored, resets and reloads the settings.
                                    if (preferences.getInt("com.applovin.sdk.impl.lastKnownVersionCode", 0) < 615) {
                                        Log.i("AppLovinSdkImpl", "SDK has been updated since last run. Continuing...");
                                        instance.settingsManager.reset();
                                        instance.settingsManager.load();
                                    }
                                } catch (Exception e) {
                                    instance.logger.exception("AppLovinSdkImpl", "Unable to check for SDK update", e);
                                } finally {
                                    // The finally block writes 615 whether or not the check threw,
                                    // so a later run reading 615 skips the reset. apply saves in
                                    // the background.
                                    preferences.edit().putInt("com.applovin.sdk.impl.lastKnownVersionCode", 615).apply();
                                }

                                // prepare runs after any reset and reload, and before
                                // RELOAD_ON_UPDATE is read from the settings manager.
                                instance.settingsManager.prepare();

                                // When set, the caller's SdkSettings are pushed into the settings
                                // manager and the settings are loaded again before initialization
                                // starts.
                                if ((Boolean) instance.settingsManager.get(SettingKeys.RELOAD_ON_UPDATE)) {
                                    instance.settingsManager.setSettings(sdkSettings);
                                    instance.settingsManager.load();
                                }

                                instance.startInitialization();
                            }
                        } catch (Throwable t) {
                            // Any Throwable during component setup or initialization disables the
                            // object but keeps it, so later callers with this key get the disabled
                            // object.
                            Log.e("AppLovinSdk", "Failed to load AppLovin SDK, ad serving will be disabled", t);
                            instance.setEnabled(false);
                        }
                        // Runs for both enabled and disabled objects; a failure here is caught by
                        // the outer block.
                        instance.resources = instance.createResources(context);
                    } catch (Throwable t) {
                        Log.e("AppLovinSdk", "Failed to build AppLovin SDK. Try cleaning application data and starting the application again.", t);
                        // The cause is logged but not chained, so callers see only this message.
                        throw new RuntimeException("Unable to build AppLovin SDK");
                    }
                    // Grow by copy: the old entries move into an array one slot longer and the new
                    // object goes last, so two entries become three with the new one at index 2.
                    final AppLovinSdk[] instances = new AppLovinSdk[AppLovinSdk.instances.length + 1];
                    System.arraycopy(AppLovinSdk.instances, 0, instances, 0, AppLovinSdk.instances.length);
                    instances[AppLovinSdk.instances.length] = instance;
                    AppLovinSdk.instances = instances;
                    created = instance;
                }
                else {
                    return AppLovinSdk.instances[0];
                }
            }
            return created;
        }
    }

    static {
        // Starts empty, so the first getInstance call always takes the scan-and-build path.
        instances = new AppLovinSdk[0];
        instanceLock = new Object();
    }
}
