package com.google.ads.mediation.admob;

// Stand-in for the Google Mobile Ads AdMob adapter (play-services-ads is not served): its class name keys request extras.
public final class AdMobAdapter {
}
