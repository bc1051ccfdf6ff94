// Stand-in for the Tapjoy SDK (an ad service, not rebuilt here): only what TapJoyBase uses. No network:
// its state lives in memory, and each call is logged under TAG so that a run sees what reached the service.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class Tapjoy {
    static final String TAG = "Tapjoy";
    private static final String CURRENCY = "Coins";

    private static TJEarnedCurrencyListener earnedCurrencyListener;
    private static int balance;
    /** What awardCurrency credited since the last balance answer. */
    private static int earned;

    public static void onActivityStart(Activity activity) {
        Log.d(TAG, "onActivityStart " + activity.getClass().getSimpleName());
    }

    public static void setGcmSender(String senderId) {
        Log.d(TAG, "setGcmSender " + senderId);
    }

    public static void setDebugEnabled(boolean enabled) {
        Log.d(TAG, "setDebugEnabled " + enabled);
    }

    public static void startSession() {
        Log.d(TAG, "startSession");
    }

    public static void endSession() {
        Log.d(TAG, "endSession");
    }

    /** Succeeds at once, unless the SDK key is empty. */
    public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, TJConnectListener listener) {
        Log.d(TAG, "connect " + sdkKey + " " + flags);
        // Answers before returning, with no network call; the SDK connects to the service and
        // calls back later.
        if (sdkKey == null || sdkKey.isEmpty()) {
            listener.onConnectFailure();
        } else {
            listener.onConnectSuccess();
        }
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        Log.d(TAG, "getPlacement " + name);
        return new TJPlacement(name, listener);
    }

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
        earnedCurrencyListener = listener;
        Log.d(TAG, "setEarnedCurrencyListener");
    }

    /** Tells the earned-currency listener what was credited since the last answer, then answers the balance. */
    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        Log.d(TAG, "getCurrencyBalance");
        if (earned > 0 && earnedCurrencyListener != null) {
            earnedCurrencyListener.onEarnedCurrency(CURRENCY, earned);
        }
        earned = 0;
        listener.onGetCurrencyBalanceResponse(CURRENCY, balance);
    }

    /** The service crediting the player. */
    public static void awardCurrency(int amount, TJAwardCurrencyListener listener) {
        // Only changes in-memory totals; the SDK's award goes to the service, and the listener
        // hears back asynchronously.
        balance += amount;
        earned += amount;
        Log.d(TAG, "awardCurrency " + amount + ", balance " + balance);
        if (listener != null) {
            listener.onAwardCurrencyResponse(CURRENCY, balance);
        }
    }

    public static void spendCurrency(int amount, TJSpendCurrencyListener listener) {
        Log.d(TAG, "spendCurrency " + amount + ", balance " + balance);
        // Checked against the in-memory balance alone, where the SDK asks the service.
        if (amount > balance) {
            listener.onSpendCurrencyResponseFailure("Balance too low");
        } else {
            balance -= amount;
            listener.onSpendCurrencyResponse(CURRENCY, balance);
        }
    }
}
