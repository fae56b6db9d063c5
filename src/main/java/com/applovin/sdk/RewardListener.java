package com.applovin.sdk;

import java.util.Map;

/**
 * An interface to receive notification about the success or failure of reward validation.
 */
public interface RewardListener
{
	/**
	 * Called when a reward was verified.
	 */
	public void userRewardVerified(final AppLovinAd ad, final Map response);

	/** Called when the user declined to view the ad. */
	public void userDeclinedToViewAd( final AppLovinAd ad );

	/**
	 * Called when the user is over the reward quota.
	 */
	public void userOverQuota(final AppLovinAd ad, final Map errorResponse);

	/**
	 * Called when a reward validation request was rejected.
	 */
	public void userRewardRejected(final AppLovinAd ad, final Map errorResponse);

	/**
	 * Called when the validation request failed.
	 */
	public void validationRequestFailed(final AppLovinAd ad, final int errorCode);
}
