// Stand-in for AppLovin's data provider: the device and application facts that tracking sends.
package com.applovin.events;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.applovin.internal.events.SdkImpl;

public final class DataProvider {
    private final SdkImpl sdk;

    public DataProvider(SdkImpl sdk) {
        this.sdk = sdk;
    }

    public DeviceInfo getDeviceInfo() {
        DeviceInfo info = new DeviceInfo();
        info.model = Build.MODEL;
        info.brand = Build.BRAND;
        info.revision = Build.DEVICE;
        info.osName = Build.VERSION.RELEASE;
        return info;
    }

    public AppInfo getAppInfo() {
        Context context = sdk.context;
        AppInfo info = new AppInfo();
        info.packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(info.packageName, 0);
            info.appVersion = packageInfo.versionName;
            info.installTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // Left unset
        }
        return info;
    }
}
