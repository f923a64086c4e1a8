/*
 * Drives the buttons of the three menu screens under Robolectric and checks the intents they
 * start. The railway screen's order button opens a web page. The call button on the other two
 * screens places a phone call, either at once when CALL_PHONE is held or after a permission
 * request with code 70 is answered with a grant. A denied or empty answer must start no call. On
 * every screen, both the back arrow and the back key must start the launcher and finish the menu.
 * Started intents are read from the activity's shadow queue, where each read removes the intent it
 * returns.
 */
package com.app.guptajihotel;

import static com.app.guptajihotel.Menus.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuButtonsTest {

    private static final String[] CALL = {Manifest.permission.CALL_PHONE};

    @Test
    public void railwayOrderButtonOpensTheBookingPage() {
        railway_food menu = start(railway_food.class);
        menu.findViewById(R.id.btn_call).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://www.ecatering.irctc.co.in/"), opened.getData());
    }

    @Test
    public void onwayCallButtonPhonesTheHotel() {
        assertCallButtonPhonesTheHotel(onway_food.class);
    }

    @Test
    public void deliverCallButtonPhonesTheHotel() {
        assertCallButtonPhonesTheHotel(deliver_food.class);
    }

    @Test
    public void deniedOrEmptyPermissionResultPlacesNoCall() {
        for (Class<? extends Activity> screen : new Class[] {onway_food.class, deliver_food.class}) {
            Activity menu = start(screen);
            menu.findViewById(R.id.btn_call).performClick();
            // Two answers to request code 70, a denial and then an empty grant array; neither may
            // lead to a call intent.
            menu.onRequestPermissionsResult(70, CALL, new int[] {PackageManager.PERMISSION_DENIED});
            menu.onRequestPermissionsResult(70, CALL, new int[0]);
            assertFalse(placedCall(menu));
        }
    }

    @Test
    public void backArrowAndBackKeyReturnToTheLauncher() {
        for (Class<? extends Activity> screen
                : new Class[] {railway_food.class, onway_food.class, deliver_food.class}) {
            Activity menu = start(screen);
            menu.findViewById(R.id.btn_back).performClick();
            assertReturnedToLauncher(menu);

            menu = start(screen);
            // A full press, down then up, because Activity's default back handling completes on
            // the key-up event.
            menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertReturnedToLauncher(menu);
        }
    }

    /** With CALL_PHONE held the call goes out at once; without it, only after the user grants it. */
    private static void assertCallButtonPhonesTheHotel(Class<? extends Activity> screen) {
        Activity menu = start(screen);
        // Granted before the click, so no request should be made and the call intent should be the
        // next one started.
        shadowOf(menu.getApplication()).grantPermissions(CALL);
        menu.findViewById(R.id.btn_call).performClick();
        assertCallsTheHotel(shadowOf(menu).getNextStartedActivity());

        // A new screen, so the first call intent cannot be mistaken for one started on this path.
        menu = start(screen);
        shadowOf(menu.getApplication()).denyPermissions(CALL);
        menu.findViewById(R.id.btn_call).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        assertEquals(70, request.requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        assertFalse(placedCall(menu));

        // The grant is set on the application as well as reported in the result, so the check
        // passes whether the screen trusts the result array or rechecks the permission.
        shadowOf(menu.getApplication()).grantPermissions(CALL);
        menu.onRequestPermissionsResult(70, CALL, new int[] {PackageManager.PERMISSION_GRANTED});
        assertCallsTheHotel(shadowOf(menu).getNextStartedActivity());
    }

    /** Whether any activity that the menu started since the last look is a call. */
    private static boolean placedCall(Activity menu) {
        // Drains the started-intent queue, so later reads see only intents started after this
        // check; on an empty queue it returns false.
        for (Intent started; (started = shadowOf(menu).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_CALL.equals(started.getAction())) {
                return true;
            }
        }
        return false;
    }

    private static void assertCallsTheHotel(Intent call) {
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:5550100100"), call.getData());
    }

    private static void assertReturnedToLauncher(Activity menu) {
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}
