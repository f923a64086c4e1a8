/*
 * Checks the rows that each menu screen's adapter draws. These cover the row count, a header row
 * first, the Fix Thali row second with its description, chosen dishes with their price and marker,
 * and a notes row last. Every row shows exactly one of three sections: show_first, show_main or
 * show_booking. Rows come from Menus, which draws each position anew from the adapter, so the
 * tests see what the list would display without scrolling it.
 */
package com.app.guptajihotel;

import static com.app.guptajihotel.Menus.count;
import static com.app.guptajihotel.Menus.dish;
import static com.app.guptajihotel.Menus.row;
import static com.app.guptajihotel.Menus.shows;
import static com.app.guptajihotel.Menus.start;
import static com.app.guptajihotel.Menus.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuRowsTest {

    private static final String THALI = "5 Butter Roti (125gms)";

    @Test
    public void railwayMenuShowsHeaderDishesAndBookingNotes() {
        railway_food menu = start(railway_food.class);
        // The railway screen has 54 rows, while the other two screens have 55; each count includes
        // the header row and the notes row.
        assertEquals(54, count(menu));
        assertHeaderAndThali(menu, "Rs.250");
        assertDish(dish(menu, "Dal Fry", "280 gms"), "Rs.109", "- R S J");

        assertNotes(menu, new int[] {R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4},
                "Book Food & Get it Delivered to your Train Berth.",
                "FOR BOOKING FOOD @ PALANPUR.",
                "Call Our 24-hour Customer care at 1323 (Toll Free).",
                "Please give order or cancel before 2 hours from actual arriving of your train @ PALANPUR");
    }

    @Test
    public void railwayMenuListsSweetLassiBetweenButterMilkAndShriKhand() {
        railway_food menu = start(railway_food.class);
        for (int i = 0; i < count(menu); i++) {
            View lassi = row(menu, i);
            // The neighbours are read by position, so moving or inserting a row next to the lassi
            // row breaks this check. The lassi row has no marker, so its trimmed marker text is
            // empty.
            if (text(lassi, R.id.txt_foodname).equals("Lassi (sweet)")) {
                View before = row(menu, i - 1);
                assertEquals("1 ltr.", text(before, R.id.txt_quentity));
                assertEquals("Butter Milk", text(before, R.id.txt_foodname));
                assertDish(lassi, "Rs.48", "");
                assertEquals("ShriKhand", text(row(menu, i + 1), R.id.txt_foodname));
                return;
            }
        }
        // Reached only when no row carries that name, so a missing dish fails the test instead of
        // passing silently.
        throw new AssertionError("no Lassi (sweet) row");
    }

    @Test
    public void onwayMenuShowsHeaderDishesAndNotes() {
        onway_food menu = start(onway_food.class);
        assertEquals(55, count(menu));
        assertHeaderAndThali(menu, "Rs.217");
        assertDish(dish(menu, "Dal Fry", "280 gms"), "Rs.90", "- R S J");

        // Only the listed note views are compared; views skipped in the list, such as txt_3 and
        // txt_7 here, are left unchecked.
        assertNotes(menu, new int[] {R.id.txt_1, R.id.txt_2, R.id.txt_4, R.id.txt_5, R.id.txt_6, R.id.txt_8},
                "All the items may not be available at all times.",
                "Order once placed not be cancelled.",
                "Prices are subject to change without prior notice.",
                "GST 5% extra.",
                "Parcel charges extra",
                "A.C. Family hall available.");
    }

    @Test
    public void deliverMenuShowsHeaderDishesAndNotes() {
        deliver_food menu = start(deliver_food.class);
        assertEquals(55, count(menu));
        assertHeaderAndThali(menu, "Rs.250");
        assertDish(dish(menu, "Besan Gatta", "280 gms"), "Rs.113", "- R S");

        assertNotes(menu, new int[] {R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4, R.id.txt_5, R.id.txt_6, R.id.txt_8},
                "All the items may not be available at all times.",
                "Order once placed not be cancelled.",
                "Parcel service will be charged at above rate.",
                "Prices are subject to change without prior notice.",
                "GST 5% extra.",
                "Parcel charges extra",
                "A.C. Family hall available.");
    }

    @Test
    public void markerFollowsTheExactSpelling() {
        for (Activity menu : allMenus()) {
            // The same four dishes are checked on every screen, one for each marker spelling. With
            // no marker, the trimmed text is empty.
            assertEquals("- R S J", marker(dish(menu, "Chana Masala", "280 gms")));
            assertEquals("- R S", marker(dish(menu, "Aloo Matar", "280 gms")));
            assertEquals("- R", marker(dish(menu, "Aloo Pyaz", "280 gms")));
            assertEquals("", marker(dish(menu, "Ghee Roti", "25 gms")));
        }
    }

    @Test
    public void textPriceIsShownAsItStands() {
        for (Activity menu : new Activity[] {start(onway_food.class), start(deliver_food.class)}) {
            // A price that is text, not a number, still gets the same Rs. prefix that numeric
            // prices get.
            assertDish(dish(menu, "Mineral Water", "1 ltr."), "Rs.MRP (Incl Tax.)", "");
        }
    }

    @Test
    public void onlyTheThaliRowShowsTheThaliDescription() {
        for (Activity menu : allMenus()) {
            for (int i = 0; i < count(menu); i++) {
                View row = row(menu, i);
                boolean thali = text(row, R.id.txt_foodname).equals("Fix Thali");
                // The message names the screen and the position, so a failure shows which row
                // showed or hid the description wrongly.
                assertEquals(menu + " row " + i, thali, shows(row, R.id.txt_fix));
            }
        }
    }

    /**
     * Starts a fresh instance of each of the three screens, for rules that every menu must keep.
     */
    private static Activity[] allMenus() {
        return new Activity[] {start(railway_food.class), start(onway_food.class), start(deliver_food.class)};
    }

    /** The header row comes first, the Fix Thali row right after it with its description. */
    private static void assertHeaderAndThali(Activity menu, String thaliPrice) {
        // Position 0 must be the header alone, with no dish or notes section showing.
        assertOnly(row(menu, 0), R.id.show_first);
        View thali = row(menu, 1);
        assertDish(thali, thaliPrice, "- R S J");
        assertEquals("Fix Thali", text(thali, R.id.txt_foodname));
        assertEquals("Limited", text(thali, R.id.txt_quentity));
        assertTrue(shows(thali, R.id.txt_fix));
        // Only the start of the description is compared, against THALI, so the rest of the text
        // may differ between screens.
        assertTrue(text(thali, R.id.txt_fix).startsWith(THALI));
    }

    /** The last row shows only the notes, these in these views. */
    private static void assertNotes(Activity menu, int[] views, String... notes) {
        // Position count - 1 is the last row. Views and notes are paired by index, so notes needs
        // at least as many entries as views.
        View row = row(menu, count(menu) - 1);
        assertOnly(row, R.id.show_booking);
        for (int i = 0; i < views.length; i++) {
            assertEquals(notes[i], text(row, views[i]));
        }
    }

    private static void assertDish(View row, String price, String marker) {
        assertOnly(row, R.id.show_main);
        assertEquals(price, text(row, R.id.txt_price));
        assertEquals(marker, marker(row));
    }

    private static String marker(View row) {
        // Trimmed, so spacing around the marker letters in the drawn text does not change the
        // comparison.
        return text(row, R.id.txt_rsj).trim();
    }

    /** Of the three sections of a row, only this one shows. */
    private static void assertOnly(View row, int section) {
        // For each of the three sections: the chosen one must be visible and the other two must
        // not be.
        for (int id : new int[] {R.id.show_first, R.id.show_main, R.id.show_booking}) {
            assertEquals(id == section, shows(row, id));
        }
    }
}
