/*
 * Checks, through the Tapjoy log lines under Robolectric, what the app asks of the service at
 * start-up, across lifecycle changes, and when showing the video and offer-wall placements, and
 * how credited coins reach the game. Each test launches a fresh activity. loadContent must run
 * before content counts as ready, since placement loading is posted to the main looper.
 */
package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tapjoy.Tapjoy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TapJoyBaseTest {
    private ActivityController<? extends Activity> app;

    @Before
    public void launch() throws Exception {
        app = AppLauncher.launch();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static void loadContent() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startConnectsAndRequestsTheVideoPlacement() {
        loadContent();
        assertSame(app.get(), AppActivity.AppCtrl);
        // Connect succeeds inside the call, so the placement request and balance query happen
        // during start-up; contentReady comes last because it only arrives when loadContent idles
        // the looper.
        assertEquals(List.of("onActivityStart AppActivity", "setGcmSender YOUR_GCM_SENDER_ID",
                "connect YOUR_TAPJOY_SDK_KEY {TJC_OPTION_ENABLE_LOGGING=true}",
                "getPlacement videoPlacement", "requestContent videoPlacement", "setEarnedCurrencyListener",
                "getCurrencyBalance", "setDebugEnabled false", "startSession", "getCurrencyBalance", "startSession",
                "contentReady videoPlacement"), logs("Tapjoy"));
    }

    @Test
    public void sessionFollowsTheActivity() {
        ShadowLog.clear();
        app.pause().stop().start().resume();
        // Pause and stop each end the session, and the restart brings one balance query between
        // two session starts.
        assertEquals(List.of("endSession", "endSession", "startSession", "getCurrencyBalance", "startSession"),
                logs("Tapjoy"));
        assertEquals(List.of("RESUME_TAPJOY"), logs("DC_TAP"));
    }

    @Test
    public void directPlayVideoRefreshesTheBalanceAndIsRequestedAfresh() {
        loadContent();
        ShadowLog.clear();
        AppActivity.tapJoyBase.showDirectPlayContent();
        // The two balance queries come from callbacks that showContent fires before returning, and
        // the spent placement is then fetched and requested again.
        assertEquals(List.of("showContent videoPlacement", "getCurrencyBalance", "getCurrencyBalance",
                "getPlacement videoPlacement", "requestContent videoPlacement"), logs("Tapjoy"));
    }

    @Test
    public void directPlayShowsOnlyLoadedContent() {
        loadContent();
        AppActivity.tapJoyBase.showDirectPlayContent();
        ShadowLog.clear();
        // The first show spent the content and its new request is still queued, so this call logs
        // nothing.
        AppActivity.tapJoyBase.showDirectPlayContent();
        assertEquals(List.of(), logs("Tapjoy"));
        loadContent();
        AppActivity.tapJoyBase.showDirectPlayContent();
        // Index 0 is the contentReady line logged by loadContent.
        assertEquals("showContent videoPlacement", logs("Tapjoy").get(1));
    }

    @Test
    public void offerWallShowsWhenReadyAndItsVideoRefreshesTheBalance() {
        ShadowLog.clear();
        AppActivity.tapJoyBase.callShowOffers();
        loadContent();
        // Showing waits for contentReady, and unlike the video only one balance query follows.
        assertEquals(List.of("getPlacement CurrencyPlacement", "requestContent CurrencyPlacement",
                "contentReady CurrencyPlacement", "showContent CurrencyPlacement",
                "getCurrencyBalance"), logs("Tapjoy"));
    }

    @Test
    public void earnedCurrencyReachesTheGame() {
        Tapjoy.awardCurrency(25, null);
        app.pause().resume();
        Tapjoy.awardCurrency(10, null);
        app.pause().resume();
        // Each resume hands over only what was credited since the last query, and the game's log
        // shows its running total: 25, then 25+10=35.
        assertEquals(List.of("coins 25", "coins 35"), logs("MyGame"));
    }
}
