/*
 * Loads the native MyGame library when the class is first used. On creation the activity publishes
 * itself in AppCtrl and builds the TapJoyBase that every later lifecycle step forwards to. The
 * statics let code outside the activity reach both, and each new instance replaces them.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's start. It extends Activity, as the cocos2d-x engine's own activity is not part of this
 * project; the game's native code lives in libMyGame.
 */
public class AppActivity extends Activity {
    static {
        System.loadLibrary("MyGame");
    }

    public static AppActivity AppCtrl;
    /** Where the game's calls to showDirectPlayContent and callShowOffers reach Tapjoy. */
    public static TapJoyBase tapJoyBase;

    /** Hands the earned currency to the game's native code. */
    public static native void executeCpp(int amount);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCtrl = this;
        tapJoyBase = new TapJoyBase(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Relies on onCreate having run first, since tapJoyBase is only assigned there.
        tapJoyBase.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        tapJoyBase.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        tapJoyBase.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tapJoyBase.onStop();
    }
}
