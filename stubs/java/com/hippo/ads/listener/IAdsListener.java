package com.hippo.ads.listener;

/** Stand-in for the Hippo ad SDK's ad listener (ad service, not rebuilt). */
public interface IAdsListener {
    void hippoAdsLoaded(String networkName, String placementUid);

    void hippoAdsShown(String networkName, String placementUid);

    void hippoAdsClicked(String networkName, String placementUid);

    void hippoAdsClosed(String networkName, String placementUid, String sceneId);

    void hippoAdsVideoComplete(String networkName, String placementUid, String sceneId);

    void hippoAdsError(String networkName, String placementUid, int errCode, String errMessage);
}
