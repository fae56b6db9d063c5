package com.applovin.sdk;

/**
 * Receives an ad event.
 */
public interface AdEventListener
{
	/**
	 * Receives one ad per event.
	 */
	public void onAdEvent( AppLovinAd ad );
}
