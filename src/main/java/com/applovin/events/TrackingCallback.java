/*
 * Postback listener type that adds no methods of its own.
 */
package com.applovin.events;

import com.applovin.postbacks.AppLovinPostbackListener;

interface TrackingCallback extends AppLovinPostbackListener
{
}
