/*
 * Lists three ad formats: interstitial, rewarded and banner.
 */
package adsmodel;

public enum AdFormat {
    INTERSTITIAL,

    REWARDED,

    BANNER;
}
