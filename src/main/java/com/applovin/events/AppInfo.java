/*
 * Plain data holder for an app's name, version, install time and package name.
 */
package com.applovin.events;

class AppInfo
{
    String appName;
    String appVersion;
    long   installTime;
    String packageName;
}
