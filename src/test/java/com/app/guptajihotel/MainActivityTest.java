/*
 * Checks under Robolectric that each launcher button opens the menu screen at the same index in
 * menus and then finishes the launcher.
 */
package com.app.guptajihotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsMenu() {
        int[] buttons = {R.id.btn_railway, R.id.btn_onway, R.id.btn_deliver};
        Class<?>[] menus = {railway_food.class, onway_food.class, deliver_food.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh launcher for each button, because the previous click finished the last one
            // and its started intent was already read.
            MainActivity main = Menus.start(MainActivity.class);
            main.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(menus[i].getName(), opened.getComponent().getClassName());
            assertTrue(main.isFinishing());
        }
    }
}
