package com.sdk.reward.ad.model.data;

/** Options of the ad in an ad dialog: noCache 0 lets the feed ad come from the slot's cache. */
public class AdOptions {
    public int noCache;
}
