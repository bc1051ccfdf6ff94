// Stand-in for the Tapjoy SDK (an ad service, not rebuilt here): only what TapJoyBase uses.
package com.tapjoy;

public interface TJGetCurrencyBalanceListener {
    void onGetCurrencyBalanceResponse(String currencyName, int balance);

    void onGetCurrencyBalanceResponseFailure(String error);
}
