/*
 * Plain data holder for device model, OS, brand, revision, density, carrier, country and locale.
 */
package com.applovin.events;

import java.util.Locale;

class DeviceInfo
{

    String model;
    String osName;
    String brand;
    String revision;
    int    screenDensity;
    String carrier;
    String countryCode;
    Locale locale;
}
