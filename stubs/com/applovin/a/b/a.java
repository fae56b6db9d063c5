// Stand-in for AppLovin's obfuscated ad: its HTML, size and type.
package com.applovin.a.b;

import com.applovin.internal.events.AdImpl;
import com.applovin.sdk.AdSize;
import com.applovin.sdk.AdType;

public class a implements AdImpl {
    public String g;
    public AdType n;
    AdSize size;

    public AdSize b() {
        return size;
    }
}
