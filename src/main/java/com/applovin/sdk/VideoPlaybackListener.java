package com.applovin.sdk;

/**
 * Use this interface to receive notifications when a video plays.
 */
public interface VideoPlaybackListener
{
	/**
	 * Notifies listener when video playback begins.
	 */
	public void videoPlaybackBegan( final AppLovinAd ad );

	/**
	 * Notifies listener when video playback ends.
	 *
	 * @param ad             The ad whose video was played.
	 * @param percentViewed  How much of the video was viewed.
	 * @param fullyWatched   Indicates whether or not the video was watched to completion.
	 */
	public void videoPlaybackEnded( final AppLovinAd ad, final double percentViewed, final boolean fullyWatched );
}
