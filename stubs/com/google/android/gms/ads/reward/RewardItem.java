// Stand-in for AdMob's RewardItem: the reward given for a watched rewarded video.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
