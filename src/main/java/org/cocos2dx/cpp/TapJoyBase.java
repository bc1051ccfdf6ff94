package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

@SuppressLint("NewApi")
public class TapJoyBase implements View.OnClickListener, TJGetCurrencyBalanceListener, TJPlacementListener, TJPlacementVideoListener {
    public static final String TAG = "TapjoyDCApp";

    private String displayText = "";

    private TJPlacement examplePlacement; 
    private TJPlacement directPlayPlacement;
    private TJPlacement offerwallPlacement;
    private boolean earnedCurrency = false;  
    private Context mContext;
    /**
     * Calls onActivityStart before connecting and connects at construction, so each instance
     * starts its own connection.
     */
    public TapJoyBase(Context mContext_) {
        this.mContext = mContext_;
        Tapjoy.onActivityStart(AppActivity.AppCtrl);
        connectToTapjoy();
    }

    public void onStart() {
        Tapjoy.startSession();
    }

    public void onStop() {
        Tapjoy.endSession();
    }
    /**
     * Ends the session just as onStop does; onResume starts it again.
     */
    public void onPause()
    {
        Tapjoy.endSession();        
    }

    /**
     * Fetches the balance before restarting the session, so currency earned while away is picked
     * up on every resume.
     */
    public void onResume() {
        Log.d("DC_TAP", "RESUME_TAPJOY");
        Tapjoy.getCurrencyBalance(this);
        Tapjoy.startSession();
    }

    /** Establish connection to Tapjoy and set up listeners **/
    public void connectToTapjoy() {

        // Here, we create a Hashtable and populate it with connection flags, with the String key and its value as an Object.
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();

        // Enable logging for debugging.  This is not recommended for final build. 
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");   

        // Push Notification sender id
        Tapjoy.setGcmSender("YOUR_GCM_SENDER_ID");

        // Connect with the Tapjoy server.  Call this when the application first starts.
        // Insert your SDK Key here (Game ID on website).  This is used to validate your application.
        Tapjoy.connect(mContext,  "YOUR_TAPJOY_SDK_KEY",  connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                // things to do when connect succeeded, such as : request Tapjoy direct play content
                ConnectSuccess();
            }
            @Override
            public void onConnectFailure() {
                // things to do when connect failed.
                ConnectFailure();
            }
        });

        Tapjoy.setDebugEnabled(false);
    }

    public void onClick(View view) {
    }
    public void ConnectFailure()
    {
    	
    }
    
    /** Connect to Tapjoy succeeded! **/
    public void ConnectSuccess()
    {
        // New Tapjoy Direct Play content is available
        directPlayPlacement = Tapjoy.getPlacement("videoPlacement", this);

        // TJPlacementVideoListener events
        directPlayPlacement.setVideoListener(new TJPlacementVideoListener() {
            @Override
            public void onVideoStart(TJPlacement placement)
            {
            }

            @Override
            public void onVideoError(TJPlacement placement, String errorMessage)
            {
            }

            @Override
            public void onVideoComplete(TJPlacement placement)
            {
                // Refreshes the balance once the video ends, so any reward shows in the next
                // reply.
                Tapjoy.getCurrencyBalance(TapJoyBase.this);
            }
        });

        // Request Tapjoy Direct Play content
        directPlayPlacement.requestContent();

        // Update virtual currency balance when a notification of earned currency is triggered.
        Tapjoy.setEarnedCurrencyListener(new TJEarnedCurrencyListener() {
            @Override
            public void onEarnedCurrency(String currencyName, int amount) {
                // Set here and cleared only in onGetCurrencyBalanceResponse, so the next balance
                // reply is known to follow an earned notification.
                earnedCurrency = true;
                // The amount goes to native code as the SDK reports it, with no check on its sign
                // or size.
                AppActivity.executeCpp(amount);
            }
        });

        // Update the virtual currency balance from the Tapjoy server for Tapjoy Managed Currency
        Tapjoy.getCurrencyBalance(this);
    }

    /**
     * Call only after ConnectSuccess; before that directPlayPlacement is null and this throws
     * NullPointerException. Nothing is shown unless content is both available and ready.
     */
    public void showDirectPlayContent()
    {
        // If content is ready to view, show Tapjoy Direct Play content
        if (directPlayPlacement.isContentAvailable() && directPlayPlacement.isContentReady()) {
            directPlayPlacement.showContent();
        }
    }

    /** Call the offer wall **/
    public void callShowOffers() 
    {
        // New Tapjoy Offers content is available
        offerwallPlacement = Tapjoy.getPlacement("CurrencyPlacement", new TJPlacementListener() {

            @Override
            public void onContentReady(TJPlacement placement) {
                placement.showContent();
            }

            @Override
            public void onContentDismiss(TJPlacement placement) {
                // Do nothing
            }

            @Override
            public void onContentShow(TJPlacement placement) {
                // Do nothing
            }

            @Override
            public void onRequestFailure(TJPlacement placement, TJError error) {
                // Do nothing
            }

            @Override
            public void onRequestSuccess(TJPlacement placement) {
                // Do nothing
            }

            @Override
            public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            }

            @Override
            public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
            }
        });

        // TJPlacementVideoListener events
        offerwallPlacement.setVideoListener(this);

        // Request Tapjoy Offers content
        offerwallPlacement.requestContent();
    }

    /** For Managed Currency only. Spend currency from the Tapjoy virtual currency balance. **/
    private void callSpendCurrency(int amount) {
        // You may choose to let the server side callback handle the currency update, or spend and award currency directly from the device

        // Spend amount of currency
        Tapjoy.spendCurrency(amount, new TJSpendCurrencyListener() {
            @Override
            public void onSpendCurrencyResponse (String currencyName, int balance) 
            {
            }

            @Override
            public void onSpendCurrencyResponseFailure (String error)
            {
            }
        });
    }

    /** For Managed Currency only. Add currency to the Tapjoy virtual currency balance. **/
    private void callAwardCurrency(int amount) {
        // You may choose to let the server side callback handle the currency update, or spend and award currency directly from the device

        // Award amount of currency
        Tapjoy.awardCurrency(amount, new TJAwardCurrencyListener() {
            @Override
            public void onAwardCurrencyResponse (String currencyName, int balance) 
            {
            }

            @Override
            public void onAwardCurrencyResponseFailure (String error)
            {
            }
        });
    }

    /** For Managed Currency only. Called with the currency balance from the Tapjoy server. **/
    @Override
    public void onGetCurrencyBalanceResponse(String currencyName, int balance) 
    {
        // The flag is only reset here; the balance value itself is not used.
        if (earnedCurrency)
        {
            // Retrieved currency balance after TJEarnedCurrencyListener was notified
            earnedCurrency = false;       
        }
    }

    @Override
    public void onGetCurrencyBalanceResponseFailure(String error) 
    {
        // there was an error trying to retrieve the virtual currency balance from the server, check error for the type of failure
    }

    @Override
    public void onContentDismiss(TJPlacement placement) {
        // Only directPlayPlacement has this class as its placement listener, so this runs when
        // direct play content is closed.
        Tapjoy.getCurrencyBalance(this);
        // Builds and requests a fresh placement so that a later showDirectPlayContent call has
        // content to show.
        directPlayPlacement = Tapjoy.getPlacement("videoPlacement", this);

        // TJPlacementVideoListener events
        directPlayPlacement.setVideoListener(new TJPlacementVideoListener() {
            @Override
            public void onVideoStart(TJPlacement placement)
            {

            }

            @Override
            public void onVideoError(TJPlacement placement, String errorMessage)
            {
            }

            @Override
            public void onVideoComplete(TJPlacement placement)
            {
                Tapjoy.getCurrencyBalance(TapJoyBase.this);
            }
        });

        // Request Tapjoy Direct Play content
        directPlayPlacement.requestContent();
    }

    /**
     * Reached from the offerwall placement, since its video listener is this class.
     */
    @Override
    public void onVideoComplete(TJPlacement placement) {
        Tapjoy.getCurrencyBalance(this);
    }

	@Override
	public void onContentReady(TJPlacement placement) {
		
	}

	@Override
	public void onContentShow(TJPlacement placement) {
		
	}

	@Override
	public void onPurchaseRequest(TJPlacement placement,
			TJActionRequest request, String productId) {
		
	}

	@Override
	public void onRequestFailure(TJPlacement placement, TJError error) {
		
	}

	@Override
	public void onRequestSuccess(TJPlacement placement) {
		
	}

	@Override
	public void onRewardRequest(TJPlacement placement,
			TJActionRequest request, String itemId, int quantity) {
		
	}

	@Override
	public void onVideoError(TJPlacement placement, String errorMessage) {
		
	}

	@Override
	public void onVideoStart(TJPlacement placement) {
		
	}
	
	
}
