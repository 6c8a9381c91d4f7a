// Stand-in for AppLovin MAX's MaxAd (no members needed).
package com.applovin.mediation;

public interface MaxAd {
}
