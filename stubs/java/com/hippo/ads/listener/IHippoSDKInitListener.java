package com.hippo.ads.listener;

/** Stand-in for the Hippo ad SDK's init listener (ad service, not rebuilt). */
public interface IHippoSDKInitListener {
    void onFailure(int errorCode, String errorMessage);

    void onSuccess();
}
