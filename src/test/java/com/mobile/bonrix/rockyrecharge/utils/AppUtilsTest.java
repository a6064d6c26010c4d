/*
 * Checks AppUtils under Robolectric against the application context and against freshly set up
 * activities. The wake lock tests read the lock from ShadowPowerManager and its flags by
 * reflection. The @After release stops a held lock from carrying into the next test, because
 * acquireWakeLock replaces a previous lock. The network tests start from Robolectric's default
 * connected network and then override it. A reflective scan requires every public balance or
 * money-transfer URL containing a pin to use https.
 */
package com.mobile.bonrix.rockyrecharge.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, even one that already released; the second-release test shows that an
     * extra release does nothing.
     */
    @After
    public void releaseWakeLock() {
        AppUtils.releaseWakeLock();
    }

    @Test
    public void acquireWakeLockHoldsFullWakeLockUntilReleased() {
        AppUtils.acquireWakeLock(context);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        // The flags come from the lock's mFlags field by reflection; the expected value is the
        // bitwise OR of full wake lock, wake-up on acquire and stay-on after release.
        assertEquals(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE,
                (int) ReflectionHelpers.getField(lock, "mFlags"));

        AppUtils.releaseWakeLock();
        assertFalse(lock.isHeld());
    }

    @Test
    public void secondAcquireReleasesTheFirstLockAndSecondReleaseDoesNothing() {
        AppUtils.acquireWakeLock(context);
        PowerManager.WakeLock first = ShadowPowerManager.getLatestWakeLock();
        AppUtils.acquireWakeLock(context);
        PowerManager.WakeLock second = ShadowPowerManager.getLatestWakeLock();
        // A second acquire builds a new lock and releases the first, so at most one lock is held
        // at a time.
        assertNotSame(first, second);
        assertFalse(first.isHeld());
        assertTrue(second.isHeld());

        AppUtils.releaseWakeLock();
        AppUtils.releaseWakeLock();
        assertFalse(second.isHeld());
    }

    @Test
    public void transitionsAreSetOnTheFragment() {
        Fragment fragment = new Fragment();
        AppUtils.fade(fragment);
        AppUtils.fadeEnter(fragment);
        AppUtils.transitionSet(fragment, context);

        Fade exit = (Fade) fragment.getExitTransition();
        assertEquals(1000, exit.getDuration());
        Fade enter = (Fade) fragment.getEnterTransition();
        assertEquals(1000, enter.getDuration());
        assertEquals(1500, enter.getStartDelay());
        TransitionSet set = (TransitionSet) fragment.getSharedElementEnterTransition();
        assertEquals(1000, set.getDuration());
        assertEquals(500, set.getStartDelay());
        // The shared element set has exactly one child, itself a TransitionSet whose first child
        // must be ChangeBounds.
        assertEquals(1, set.getTransitionCount());
        TransitionSet move = (TransitionSet) set.getTransitionAt(0);
        assertTrue(move.getTransitionAt(0) instanceof ChangeBounds);
    }

    @Test
    public void balanceAndMoneyTransferTemplatesCarryingThePinUseHttps() throws Exception {
        // getFields returns public fields only, and field.get(null) reads them as statics, so
        // every public field of AppUtils is expected to be static.
        for (Field field : AppUtils.class.getFields()) {
            // Lowercasing lets PinNo, Balance? and MoneyTransfer.asmx match in any case;
            // String.valueOf turns a null value into "null", which matches nothing.
            String value = String.valueOf(field.get(null)).toLowerCase();
            // Fields that match neither pattern are skipped, so the test also passes when no field
            // matches.
            if (value.contains("pin") && (value.contains("/balance?") || value.contains("moneytransfer.asmx")))
                assertTrue(field.getName(), value.startsWith("https://"));
        }
    }

    @Test
    public void arrayToStringJoinsWithCommas() {
        assertEquals("a,b,c", AppUtils.arrayToString(new String[]{"a", "b", "c"}));
    }

    @Test
    public void arrayToStringLeavesOutNullAndEmptyValues() {
        // Null and empty entries leave no stray commas: {null, "", "a", null, "", "b", ""} gives
        // a,b, and an array of only such entries gives "".
        assertEquals("a,b", AppUtils.arrayToString(new String[]{null, "", "a", null, "", "b", ""}));
        assertEquals("", AppUtils.arrayToString(new String[]{null, ""}));
    }

    @Test
    public void networkIsAvailableWhenActiveNetworkIsConnected() {
        // Robolectric's default active network is connected, so no setup is needed here.
        assertTrue(AppUtils.isNetworkAvailable(context));
    }

    @Test
    public void networkIsUnavailableWithoutAConnectedActiveNetwork() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // A Wi-Fi network in the DISCONNECTED state is present but not connected.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(AppUtils.isNetworkAvailable(context));

        // With no active network at all, the result must also be false rather than a failure.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkAvailable(context));
    }

    @Test
    public void hideKeyBoardHidesTheSoftKeyboardOfTheFocusedView() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        edit.requestFocus();
        InputMethodManager input = activity.getSystemService(InputMethodManager.class);
        input.showSoftInput(edit, 0);

        AppUtils.hideKeyBoard(activity);
        assertFalse(shadowOf(input).isSoftInputVisible());
    }

    @Test
    public void hideKeyBoardWorksWhenNoViewHasFocus() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        InputMethodManager input = activity.getSystemService(InputMethodManager.class);
        // The EditText is never attached, so the activity has no focused view; this covers
        // hideKeyBoard's no-focus case.
        input.showSoftInput(new EditText(activity), 0);

        AppUtils.hideKeyBoard(activity);
        assertFalse(shadowOf(input).isSoftInputVisible());
    }
}
