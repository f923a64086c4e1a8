package com.app.guptajihotel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, with Robolectric as its device: starts MainActivity, prints what it shows,
 * then presses each of its buttons and prints the menu that opens. It asserts nothing; the README
 * names the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuLauncher {

    private static final int[] BUTTONS = {R.id.btn_railway, R.id.btn_onway, R.id.btn_deliver};

    @Test
    public void start() throws Exception {
        MainActivity main = Menus.start(MainActivity.class);
        System.out.println("== " + shown(main.getWindow().getDecorView()));

        for (int button : BUTTONS) {
            main = Menus.start(MainActivity.class);
            main.findViewById(button).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            Class<? extends Activity> screen =
                    Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
            Activity menu = Robolectric.buildActivity(screen, opened).setup().get();

            System.out.println();
            System.out.println("== " + shown(menu.getWindow().getDecorView()));
            for (int i = 0; i < Menus.count(menu); i++) {
                System.out.println(shown(Menus.row(menu, i)));
            }
        }
    }

    /** The texts of the visible views under root, the menu's list left out, joined with " | ". */
    private static String shown(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || view instanceof AdapterView) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
