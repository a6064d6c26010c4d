/*
 * Runs the AppUtils and CustomHttpClient calls under Robolectric and prints each result instead of
 * asserting it. It sets up an activity, takes and releases the wake lock, shows and then hides the
 * soft keyboard, sets the three transitions on a fresh fragment and joins an operator array. The
 * HTTP calls keep only the path and query of the AppUtils URL templates and send them to an
 * EchoServer, so each printed response is the echoed request. The try-with-resources block closes
 * that server after the last post.
 */
package com.mobile.bonrix.rockyrecharge.utils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * An example, not a test: uses the library as an app's screen would and prints what each call gave.
 * Run it with: mvn -B test -Dtest=AppUtilsExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        System.out.println("isNetworkAvailable: " + AppUtils.isNetworkAvailable(activity));
        AppUtils.acquireWakeLock(activity);
        // getLatestWakeLock returns the most recently created lock, which is the one
        // acquireWakeLock just made.
        System.out.println("acquireWakeLock, held: " + ShadowPowerManager.getLatestWakeLock().isHeld());
        AppUtils.releaseWakeLock();
        System.out.println("releaseWakeLock, held: " + ShadowPowerManager.getLatestWakeLock().isHeld());
        InputMethodManager input = activity.getSystemService(InputMethodManager.class);
        // The keyboard is shown first so that the printed value after hideKeyBoard shows a change
        // rather than a keyboard that was never up.
        input.showSoftInput(activity.getWindow().getDecorView(), 0);
        AppUtils.hideKeyBoard(activity);
        System.out.println("hideKeyBoard, keyboard shown: " + shadowOf(input).isSoftInputVisible());

        Fragment fragment = new Fragment();
        AppUtils.fade(fragment);
        AppUtils.fadeEnter(fragment);
        AppUtils.transitionSet(fragment, activity);
        System.out.println("fade, exit transition: " + fragment.getExitTransition());
        System.out.println("fadeEnter, enter transition: " + fragment.getEnterTransition());
        System.out.println("transitionSet, shared element enter transition: " + fragment.getSharedElementEnterTransition());

        // The null and empty entries are dropped, as AppUtilsTest checks, so this prints
        // Airtel,Jio,Vi.
        System.out.println("arrayToString: " + AppUtils.arrayToString(new String[]{"Airtel", null, "", "Jio", "Vi"}));

        // The portal can't be had here: each request goes to the same path and query on an endpoint on 127.0.0.1
        try (EchoServer portal = new EchoServer()) {
            // Fills the <mob> and <pin> placeholders in the template, then keeps only its raw path
            // and query; the host is replaced by the echo endpoint.
            URI balance = URI.create(AppUtils.BALANCE_URL.replace("<mob>", "9876543210").replace("<pin>", "1234"));
            System.out.println("executeHttpGet:\n" + CustomHttpClient.executeHttpGet(
                    portal.url(balance.getRawPath() + "?" + balance.getRawQuery())));
            // List.of gives an immutable List, so it is copied into an ArrayList to match the
            // declared type.
            ArrayList<NameValuePair> form = new ArrayList<>(List.of(
                    new BasicNameValuePair("Mob", "9876543210"), new BasicNameValuePair("message", "RC 10 9876543210")));
            // Only the path of the template is kept, so both posts hit the same URL and their
            // outputs differ only in the AuthToken line.
            String recharge = portal.url(URI.create(AppUtils.RECHARGE_REQUEST_URL1).getRawPath());
            System.out.println("executeHttpPost:\n" + CustomHttpClient.executeHttpPost(recharge, form));
            System.out.println("executeHttpPost1:\n" + CustomHttpClient.executeHttpPost1(recharge, form));
        }
    }
}
