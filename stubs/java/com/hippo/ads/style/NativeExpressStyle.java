package com.hippo.ads.style;

/** Stand-in for the Hippo ad SDK's native ad style (ad service, not rebuilt). */
public class NativeExpressStyle {
    private int radius;

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "radius=" + radius;
    }
}
