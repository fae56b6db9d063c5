// Stand-in for AppLovin's ad info type.
package com.applovin.events;

interface AdInfo {
}
