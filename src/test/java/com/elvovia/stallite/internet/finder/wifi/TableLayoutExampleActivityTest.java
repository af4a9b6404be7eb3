/*
 * Robolectric tests that start the app as its launcher would, then check the twelve-row menu, the
 * filled ads, and that tapping a row shows an interstitial before FirstActivity opens. Each test
 * builds a fresh activity through launch(), which first proves that the manifest routes the
 * launcher intent to TableLayoutExampleActivity. The ad classes finish their work in tasks posted
 * to the main looper, so every check depends on when that looper runs.
 */
package com.elvovia.stallite.internet.finder.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TableLayoutExampleActivityTest {

    /** Starts the activity that the launcher intent resolves to, as the launcher does. */
    private TableLayoutExampleActivity launch() {
        // Limiting the intent to this package keeps resolution away from any other app's launcher
        // activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // A missing launcher entry makes resolveActivity return null, so the test fails here
        // rather than later.
        assertEquals(TableLayoutExampleActivity.class.getName(), info.activityInfo.name);
        // setup() runs create through resume and idles the paused main looper, so the ads' posted
        // loads have finished before any check runs.
        return Robolectric.buildActivity(TableLayoutExampleActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherOpensTheMenuOfTwelveRows() {
        TableLayoutExampleActivity activity = launch();
        ViewGroup table = (ViewGroup) activity.findViewById(R.id.tableRow3).getParent();
        // getChildCount counts only the table's direct children, so each of the twelve is one row.
        assertEquals(12, table.getChildCount());
        assertTrue(activity.findViewById(R.id.tableRow15).isShown());
    }

    @Test
    public void adsFillAroundTheMenu() {
        TableLayoutExampleActivity activity = launch();

        ViewGroup nativeAd = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, nativeAd.getChildCount());
        assertEquals("Test ad", ((TextView) activity.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Sponsored", ((TextView) activity.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals("A plain test ad.", ((TextView) activity.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals("Learn more", ((TextView) activity.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        assertTrue(((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);

        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        // VideoController.hasVideoContent() always returns false here, so the activity is expected
        // to log this message.
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.equals("Received an ad that does not contain a video asset.")));
    }

    @Test
    public void rowTapShowsTheLoadedInterstitialThenOpensFirstActivity() {
        TableLayoutExampleActivity activity = launch();

        activity.findViewById(R.id.tableRow3).performClick();
        // show() only posts onAdClosed, so nothing has started until the looper runs.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FirstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Closing the ad loads the next one, so a later tap shows it again.
        activity.findViewById(R.id.tableRow15).performClick();
        // The first call to getNextStartedActivity consumed the earlier intent, so null here means
        // this second tap has not started anything yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FirstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
