// Stand-in for AppLovin's postback service: it queues each URL handed to it and sends nothing.
package com.applovin.internal.events;

import com.applovin.postbacks.AppLovinPostbackListener;

import java.util.ArrayList;
import java.util.List;

public final class PostbackManager {
    public final List<String> queued = new ArrayList<>();

    public PostbackManager(SdkImpl sdk) {
    }

    public void dispatch(String url, AppLovinPostbackListener listener) {
        queued.add(url);
    }
}
