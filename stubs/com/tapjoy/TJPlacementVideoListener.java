// Stand-in for the Tapjoy SDK (an ad service, not rebuilt here): only what TapJoyBase uses.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);

    void onVideoError(TJPlacement placement, String errorMessage);

    void onVideoComplete(TJPlacement placement);
}
