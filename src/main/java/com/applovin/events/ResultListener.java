/*
 * Ad-load listener contract extended with an error callback taking ad info and an integer code.
 */
package com.applovin.events;

import com.applovin.sdk.AdLoadListener;

interface ResultListener extends AdLoadListener
{
    void onError(AdInfo adInfo, int errorCode);
}
