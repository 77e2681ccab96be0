/*
 * Robolectric tests that run the manifest's launcher activity through its splash-ad flow against
 * the stub ad SDK, which delivers every result as a main-looper task. Each test launches the
 * splash and moves the looper clock forward with idle so the posted callbacks run. It then checks
 * the ad container's children and whether the splash finished after starting first. A test that
 * changes the static Constans.SPLASH_POSITION_ID puts it back afterwards.
 */
package com.elsavel.jingying;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does, through the manifest's launch intent. */
    @SuppressWarnings("unchecked")
    private ActivityController<Activity> launch() throws Exception {
        // The launch intent gives the launcher activity named in the manifest, so the splash class
        // is not written into the tests.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> splash = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<Activity> controller = Robolectric.buildActivity(splash, intent).setup();
        // Runs the tasks already due, so the posted ad load has given its ready or failed callback
        // before the test looks; the stub's 5000 ms time-over stays pending.
        idle(0);
        return controller;
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock and runs every task that falls due, so idle(10) passes
        // the 5000 ms time-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static ViewGroup container(Activity activity) {
        return activity.findViewById(R.id.container_splash_ad_view);
    }

    private static Intent assertMainStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next one
        // or null; a null here fails with a NullPointerException.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(first.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void start() throws Exception {
        Activity splash = launch().get();
        // The one child is the ad view from onAdReady, and nothing has started because the
        // time-over is still pending.
        assertEquals(1, container(splash).getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(10);
        // Building first from the returned intent checks that the main screen starts with what the
        // splash hands it.
        Robolectric.buildActivity(first.class, assertMainStarted(splash)).setup();
    }

    @Test
    public void appPreInitialisesUmeng() {
        // Robolectric creates the manifest's application before each test, so these static fields
        // show what its startup gave UMConfigure.
        assertEquals(Constans.umengId, UMConfigure.sAppkey);
        assertEquals("vivo", UMConfigure.sChannel);
    }

    @Test
    public void skipRemovesAdAndGoesToMain() throws Exception {
        Activity splash = launch().get();
        ArrayList<View> skip = new ArrayList<>();
        // The stub's button is found by its text, searched only inside the ad container.
        container(splash).findViewsWithText(skip, "Skip", View.FIND_VIEWS_WITH_TEXT);
        skip.get(0).performClick();
        assertEquals(0, container(splash).getChildCount());
        assertEquals(View.GONE, container(splash).getVisibility());
        assertMainStarted(splash);
    }

    @Test
    public void failedAdGoesStraightToMain() throws Exception {
        String positionId = Constans.SPLASH_POSITION_ID;
        // An empty position id makes the stub's loadAd call onAdFailed, so no ad view is ever
        // added.
        Constans.SPLASH_POSITION_ID = "";
        try {
            Activity splash = launch().get();
            assertEquals(0, container(splash).getChildCount());
            assertMainStarted(splash);
        } finally {
            // Restores the static value so later tests in the same JVM get a ready ad again.
            Constans.SPLASH_POSITION_ID = positionId;
        }
    }

    @Test
    public void resumeGoesToMainOnlyAfterPause() throws Exception {
        ActivityController<Activity> controller = launch();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Only a resume that follows a pause is expected to send the splash to first.
        controller.pause().resume();
        assertMainStarted(controller.get());
    }

    @Test
    public void backIsIgnored() throws Exception {
        Activity splash = launch().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }

    @Test
    public void destroyCancelsTheAd() throws Exception {
        ActivityController<Activity> controller = launch().destroy();
        // Idling past the time-over after destroy starts nothing, which needs the splash's
        // destruction to cancel the stub's pending callbacks.
        idle(10);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void processNameMatchesThisPid() {
        // Robolectric's default process list maps this process's pid to the package name.
        assertEquals(app.getPackageName(), MyApplication.getProcessName(app));
        // With the only entry given myPid() + 1, no pid matches and getProcessName returns null.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo("other", android.os.Process.myPid() + 1, null)));
        assertNull(MyApplication.getProcessName(app));
    }
}
