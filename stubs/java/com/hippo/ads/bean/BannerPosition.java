package com.hippo.ads.bean;

/** Stand-in for the Hippo ad SDK's banner positions (ad service, not rebuilt). */
public enum BannerPosition {
    TOP, BOTTOM
}
