package com.app.guptajihotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The app's start: one button for each menu screen. Each menu's back arrow and back key start this
 * screen anew, so it finishes when a menu opens instead of staying behind it.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_railway).setOnClickListener(open(railway_food.class));
        findViewById(R.id.btn_onway).setOnClickListener(open(onway_food.class));
        findViewById(R.id.btn_deliver).setOnClickListener(open(deliver_food.class));
    }

    private View.OnClickListener open(final Class<? extends Activity> menu) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, menu));
                finish();
            }
        };
    }
}
