package com.app.guptajihotel;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Starts screens under Robolectric and reads the rows that their menu adapters draw. */
final class Menus {

    private Menus() {
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The id of the ListView that the screen fills. */
    static int listId(Activity menu) {
        return menu instanceof deliver_food ? R.id.list_deliveryfood : R.id.list_railwayfood;
    }

    static int count(Activity menu) {
        return ((ListView) menu.findViewById(listId(menu))).getAdapter().getCount();
    }

    /** The row at position, drawn by the screen's own adapter. */
    static View row(Activity menu, int position) {
        ListView list = menu.findViewById(listId(menu));
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

    /** The first dish row with this name and size. */
    static View dish(Activity menu, String name, String size) {
        for (int i = 0; i < count(menu); i++) {
            View row = row(menu, i);
            if (shows(row, R.id.show_main) && text(row, R.id.txt_foodname).equals(name)
                    && text(row, R.id.txt_quentity).equals(size)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name + " " + size);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static boolean shows(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
