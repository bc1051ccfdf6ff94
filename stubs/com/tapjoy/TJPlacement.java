// Stand-in for the Tapjoy SDK (an ad service, not rebuilt here): only what TapJoyBase uses.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    /** Content has loaded and not yet been shown. */
    private boolean loaded;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /** Loads on the main looper, later, as a reply from the network would come. */
    public void requestContent() {
        Log.d(Tapjoy.TAG, "requestContent " + name);
        // Always succeeds when the looper runs; the SDK's network request can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            Log.d(Tapjoy.TAG, "contentReady " + name);
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    public boolean isContentAvailable() {
        return loaded;
    }

    public boolean isContentReady() {
        return loaded;
    }

    /** Plays the content through to its end and closes it; it is then spent. */
    public void showContent() {
        Log.d(Tapjoy.TAG, "showContent " + name);
        loaded = false;
        // Fires every callback before returning, unlike the SDK's content display.
        listener.onContentShow(this);
        videoListener.onVideoStart(this);
        videoListener.onVideoComplete(this);
        listener.onContentDismiss(this);
    }
}
