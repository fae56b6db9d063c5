/*
 * Builds a full-area layout that shows a centred indeterminate spinner over a coloured background,
 * with the style, spinner size and colour all read from SDK settings.
 */
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.applovin.events.SettingKeys;
import com.applovin.internal.events.SettingsHolder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.SdkUtils;

/**
 * This view displays a progress indicator while waiting for an ad to load.
 */
public final class AdLoadingView extends RelativeLayout {
    public AdLoadingView(final Context context, final AppLovinSdk sdk) {
        // The third argument is the default style attribute, taken from LOADING_STYLE. A second
        // SettingsHolder is built below because super must be the first statement, so this one
        // cannot be kept.
        super(context, null /* attrs */, (Integer) new SettingsHolder(sdk).settings.get(SettingKeys.LOADING_STYLE));

        final SettingsHolder holder = new SettingsHolder(sdk);

        final ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        final int sizeDp = (Integer) holder.settings.get(SettingKeys.LOADING_SIZE);
        // FILL_PARENT (-1) and WRAP_CONTENT (-2) are passed through unchanged. Any other value is
        // treated as dp, so 48 becomes 48 dp converted to pixels for both width and height.
        final LayoutParams params = sizeDp == ViewGroup.LayoutParams.FILL_PARENT || sizeDp == ViewGroup.LayoutParams.WRAP_CONTENT ?
                new LayoutParams(sizeDp, sizeDp) :
                new LayoutParams(SdkUtils.dpToPx(context, sizeDp), SdkUtils.dpToPx(context, sizeDp));
        params.addRule(CENTER_IN_PARENT);
        progressBar.setLayoutParams(params);

        final String bgColor = (String) holder.settings.get(SettingKeys.LOADING_BACKGROUND);
        // Color.parseColor throws IllegalArgumentException if LOADING_BACKGROUND is not a colour
        // string it understands.
        setBackgroundColor(Color.parseColor(bgColor));

        addView(progressBar);
    }
}
