/*
 * Robolectric tests that drive each screen by feeding JSON settings through applySettings. They
 * observe the results through the intents each screen starts, its views and the latest dialog.
 * Settings live in static fields, so every start call rewrites all of them, and start(null, …)
 * switches settings partway through a test. The ad stubs post their load results to the paused
 * main looper, which is why the tests call idle to deliver them.
 */
package com.evdenia.hotstarguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Settings are applied first so that the activity built afterwards reads them; setup() runs
     * the activity through create, start and resume.
     */
    static <T extends Activity> T start(Class<T> type, String settings) throws Exception {
        Main1Activity.applySettings(RuntimeEnvironment.getApplication(), new JSONObject(settings));
        return type == null ? null : Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Advances the paused main looper's clock and runs tasks that fall due; idle(0) runs only
     * tasks already posted, such as the stubs' load results.
     */
    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Polls up to 500 times at 20 ms, about ten seconds, for work on other threads that reports
     * back through the main looper; the 500th miss fails the assertion.
     */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue(i < 500);
            Thread.sleep(20);
            idle(0);
        }
    }

    /**
     * An explicit intent becomes its short class name plus the pos extra, such as
     * ".Main4Activity12" or ".StartActivitynull"; an implicit one becomes package and data, such
     * as "com.android.chrome a". Each call consumes the intent, so the next call sees the next
     * start.
     */
    static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getPackage() + " " + intent.getData()
                : intent.getComponent().getShortClassName() + intent.getStringExtra("pos");
    }

    static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return opened(activity);
    }

    @Test
    public void launch() throws Exception {
        Activity activity = start(Main1Activity.class, "{}");
        // Main1Activity finishes only after its settings thread hands back, so the test polls
        // rather than idling once.
        waitFor(activity::isFinishing);
        assertEquals(".StartActivitynull", opened(activity));
        assertEquals("null", Main1Activity.admobbanner);
    }

    @Test
    public void startScreen() throws Exception {
        // org.json accepts unquoted names and values, and a bare null here is JSON null, which
        // optString turns into "null".
        Activity activity = start(StartActivity.class, "{btn1url:a,btn1stat:1,btn2url:b,btn2stat:1}");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn2).getVisibility());
        assertEquals("com.android.chrome a", click(activity, R.id.btn3));
        assertEquals("com.android.chrome b", click(activity, R.id.btn4));
        assertEquals(".MainActivitynull", click(activity, R.id.rel_enter));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = start(StartActivity.class, "{btn1url:a,btn1stat:null,btn2url:b,btn2stat:2}");
        assertEquals(View.GONE, activity.findViewById(R.id.btn2).getVisibility());
        assertNull(click(activity, R.id.btn4));
    }

    @Test
    public void topicListAndGuidePage() throws Exception {
        Activity activity = start(MainActivity.class, "{adstatus:2}");
        // Topic i is child 2 + i of the banner's parent, so tapping child 14 should open guide 12.
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.rel_banr).getParent();
        for (int pos : new int[] {0, 12}) {
            list.getChildAt(2 + pos).performClick();
            assertEquals(".Main4Activity" + pos, opened(activity));
        }
        activity = Robolectric.buildActivity(Main4Activity.class, new Intent().putExtra("pos", "12")).setup().get();
        assertEquals("Find Help in your account.", ((TextView) activity.findViewById(R.id.txt_guide)).getText());
    }

    @Test
    public void interstitial() throws Exception {
        for (String type : new String[] {"fb", "admob"}) {
            MainActivity activity = start(MainActivity.class, "{adstatus:1}");
            start(null, "{adstatus:1,intrads:true,fbinter:f,admobinter:g,adtypeint:" + type + "}");
            // A method reference to the current static ad, captured now, before the next start
            // call can replace it.
            BooleanSupplier loaded = type.equals("fb") ? Main1Activity.fb_interstitialAd::isAdLoaded
                    : Main1Activity.ad_interstitialAd::isLoaded;
            // two is tapped before the posted load result runs, so no ad is loaded yet, and its
            // guide appears only once the clock passes 500 ms.
            activity.two(null);
            idle(0);
            assertNull(opened(activity));
            idle(500);
            assertEquals(".Main4Activity1", opened(activity));
            activity.five(null);
            assertEquals(".Main4Activity4", opened(activity));
            // loaded turning false right after five shows that the ad was shown; the stub's
            // instant close posts a reload, which idle(0) completes.
            assertFalse(loaded.getAsBoolean());
            idle(0);
            assertTrue(loaded.getAsBoolean());
            // With no ids the posted load fails during the idle and clears intrads, which lets
            // three's waiting tap through; four then opens its guide at once.
            start(null, "{adstatus:1,intrads:true,adtypeint:" + type + "}");
            activity.three(null);
            idle(500);
            assertEquals(".Main4Activity2", opened(activity));
            activity.four(null);
            assertEquals(".Main4Activity3", opened(activity));
        }
    }

    @Test
    public void inHouseBanner() throws Exception {
        // The first value is a single-quoted URL, which org.json accepts; the second is JSON null,
        // for which no image ever arrives.
        for (String image : new String[] {"'http://localhost:8080/banner.png'", "null"}) {
            Activity activity = start(MainActivity.class, "{adstatus:2,bannerurl:c,bannerimg:" + image + "}");
            ImageView view = activity.findViewById(R.id.img_ads);
            assertEquals(View.VISIBLE, view.getVisibility());
            if (image.equals("null")) assertNull(view.getDrawable());
            else waitFor(() -> view.getDrawable() != null);
            // The tap starts an implicit view intent with no package and bannerurl c as its data.
            assertEquals("null c", click(activity, R.id.img_ads));
        }
        // From here Robolectric checks that each started intent resolves to an activity; with no
        // bannerurl set, the tap must start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(start(MainActivity.class, "{adstatus:2}"), R.id.img_ads));
    }

    /**
     * null when nothing was added to rel_banr.
     */
    static View banner(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.rel_banr)).getChildAt(0);
    }

    static View nativeAd() {
        // Runs the posted native load first, so that its callback has set the dialog content
        // before the content frame is read.
        idle(0);
        return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void bannerAndNativeAds() throws Exception {
        String fb = "{adstatus:1,fbbanner:f,admobbanner:g,fbnative:f,admobnative:g}";
        // The Facebook ids are JSON null here, so the screens are expected to fall back to
        // Google's views.
        String google = "{adstatus:1,fbbanner:null,admobbanner:g,fbnative:null,admobnative:g}";
        assertTrue(banner(start(MainActivity.class, fb)) instanceof com.facebook.ads.AdView);
        assertTrue(nativeAd() instanceof NativeAdView);
        assertTrue(banner(start(MainActivity.class, google)) instanceof com.google.android.gms.ads.AdView);
        assertTrue(nativeAd() instanceof UnifiedNativeAdView);
        start(StartActivity.class, fb);
        assertTrue(nativeAd() instanceof NativeAdView);
        start(StartActivity.class, google);
        assertTrue(nativeAd() instanceof UnifiedNativeAdView);

        // None of the three starts below may open a new dialog, so the latest dialog must stay the
        // same object.
        Object dialog = ShadowDialog.getLatestDialog();
        assertNull(banner(start(MainActivity.class, "{adstatus:1,admobbanner:null}")));
        start(MainActivity.class, "{adstatus:null,fbnative:f}");
        start(StartActivity.class, "{adstatus:null,fbnative:f}");
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
