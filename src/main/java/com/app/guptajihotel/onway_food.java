/*
 * Shows a fixed food menu as a scrollable list and lets the user place a phone call from the same
 * screen. The menu rows are built in code as JSON objects with four string keys, wrapped under
 * "result", then read back into railwayfood_model objects and given to the inner Food_adapter. The
 * adapter picks one of three row layouts by item name: "first" gives the header, "banner" gives
 * the notes block, and any other name gives a priced item row. The call button places the call
 * directly, or on API 23 and up first asks for CALL_PHONE, and onRequestPermissionsResult places
 * the call once that is granted. The back arrow and the system back key both start MainActivity
 * and finish this screen.
 */
package com.app.guptajihotel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.app.guptajihotel.models.railwayfood_model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that holds the menu list and the call button; the adapter is an inner class, so it reads
 * the activity's list field directly.
 */
public class onway_food extends Activity {


    ImageView btn_back;
    ListView list_railwayfood;
    RelativeLayout btn_call;
    Food_adapter railway_food_adptr;
    /**
     * Backing list for the menu; getonwayfood fills it, and Food_adapter keeps this same object,
     * so the activity and the adapter always see the same rows.
     */
    ArrayList<railwayfood_model> arryrailwayfood = new ArrayList<railwayfood_model>();
    /**
     * Set to 70 before each permission request on API 23 and up, and the result handler acts
     * only on 70. It starts at 70 too, so a screen recreated while the request is open still
     * matches its result.
     */
    int REQUEST_CODE = 70;


    /**
     * Binds the views and the two click handlers, then builds the menu at once, so the list is
     * filled before the screen is first drawn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onway_food);


        btn_back = findViewById(R.id.btn_back);
        list_railwayfood = findViewById(R.id.list_railwayfood);


        // Back arrow: opens MainActivity as a new activity and closes this one, so back leads to
        // the main screen.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent refresh = new Intent(onway_food.this, MainActivity.class);
                startActivity(refresh);
                finish();
            }
        });


        btn_call = findViewById(R.id.btn_call);

        // Call button: places a call to the fixed tel: number, with a runtime permission step only
        // where the platform needs one.
        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 CALL_PHONE is granted at run time, so it is checked first; older
                // versions grant it at install and go straight to the call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The field starts at 70 and is set again here before any request is sent.
                    // onRequestPermissionsResult calls only when the code is 70, so this
                    // assignment, the field's start and that check must stay equal.
                    REQUEST_CODE = 70;
                    // When already granted, the call starts at once and no request or result
                    // callback is involved.
                    if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100100"));
                        startActivity(intent);
                    } else {
                        // Otherwise the system shows the permission prompt, and the call is placed
                        // later in onRequestPermissionsResult if the user allows it.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
                    }
                } else {
                    // Below API 23 the install-time permission covers ACTION_CALL, so no check is
                    // made.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100100"));
                    startActivity(intent);
                }

            }
        });

        // Fills arryrailwayfood and sets the adapter; it runs only once per onCreate.
        getonwayfood();


    }


    //    handle back button
    @Override
    public void onBackPressed() {

        // Like the back arrow, system back starts MainActivity before this screen finishes.
        Intent refresh = new Intent(onway_food.this, MainActivity.class);
        startActivity(refresh);
        finish();
        // The super call runs after finish(), so the back press ends up doing the same as the back
        // arrow.
        super.onBackPressed();
    }


    /**
     * Builds the whole menu in memory: one JSONObject per row, all put into one JSONArray in
     * display order, wrapped under "result", then parsed into model objects for the adapter.
     * Variable names do not set row order; only the order of the put calls does.
     */
    private void getonwayfood() {
        JSONArray jsonArray = new JSONArray();


        // Each entry has the same four keys, f_name, size, rsjcheck and price, all as strings. The
        // parsing loop reads each key with getString, so a new entry must set all four.
        JSONObject objectTime9 = new JSONObject();
        // put is declared to throw JSONException, so each block catches it and only prints the
        // trace; the entry still goes into the array with whatever keys were set before the
        // failure.
        try {
            objectTime9.put("f_name", "Fix Thali");
            objectTime9.put("size", "Limited");
            // The rsjcheck value must match exactly "R S J", "R S" or "R" to show a marker in the
            // row; getView shows nothing for any other string, such as "".
            objectTime9.put("rsjcheck", "R S J");
            objectTime9.put("price", "217");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Goes right after objectTime9 in the array, so "Dal Fry" is the third row, after the
        // header and "Fix Thali".
        JSONObject objectTime = new JSONObject();
        try {
            objectTime.put("f_name", "Dal Fry");
            objectTime.put("size", "280 gms");
            objectTime.put("rsjcheck", "R S J");
            objectTime.put("price", "90");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime0 = new JSONObject();
        try {

            objectTime0.put("f_name", "Dal Fry - Ghee");
            objectTime0.put("size", "280 gms");
            objectTime0.put("rsjcheck", "R S J");
            objectTime0.put("price", "120");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime1 = new JSONObject();
        try {

            objectTime1.put("f_name", "Dal Makhani");
            objectTime1.put("size", "280 gms");
            objectTime1.put("rsjcheck", "R S J");
            objectTime1.put("price", "130");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime2 = new JSONObject();
        try {

            objectTime2.put("f_name", "Dal Fry - Tadka");
            objectTime2.put("size", "280 gms");
            objectTime2.put("rsjcheck", "R S J");
            objectTime2.put("price", "120");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime3 = new JSONObject();
        try {

            objectTime3.put("f_name", "Dal Palak");
            objectTime3.put("size", "280 gms");
            objectTime3.put("rsjcheck", "R S J");
            objectTime3.put("price", "120");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime4 = new JSONObject();
        try {

            objectTime4.put("f_name", "Sev Tomato");
            objectTime4.put("size", "280 gms");
            objectTime4.put("rsjcheck", "R S J");
            objectTime4.put("price", "110");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime5 = new JSONObject();
        try {

            objectTime5.put("f_name", "Aloo Matar");
            objectTime5.put("size", "280 gms");
            // "R S" gives a two-letter marker; getView colors R and S and leaves out J.
            objectTime5.put("rsjcheck", "R S");
            objectTime5.put("price", "90");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime6 = new JSONObject();
        try {

            objectTime6.put("f_name", "Aloo Fry");
            objectTime6.put("size", "280 gms");
            objectTime6.put("rsjcheck", "R S");
            objectTime6.put("price", "90");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime7 = new JSONObject();
        try {

            objectTime7.put("f_name", "Aloo Gobi");
            objectTime7.put("size", "280 gms");
            objectTime7.put("rsjcheck", "R S");
            objectTime7.put("price", "110");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime8 = new JSONObject();
        try {

            objectTime8.put("f_name", "Dam Aloo");
            objectTime8.put("size", "280 gms");
            objectTime8.put("rsjcheck", "R S");
            objectTime8.put("price", "120");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime10 = new JSONObject();
        try {

            objectTime10.put("f_name", "Aloo Pyaz");
            objectTime10.put("size", "280 gms");
            // "R" alone gives a one-letter marker, the third case in getView.
            objectTime10.put("rsjcheck", "R");
            objectTime10.put("price", "120");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime11 = new JSONObject();
        try {

            objectTime11.put("f_name", "Aloo Palak");
            objectTime11.put("size", "280 gms");
            objectTime11.put("rsjcheck", "R S");
            objectTime11.put("price", "130");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime12 = new JSONObject();
        try {

            objectTime12.put("f_name", "Aloo Methi");
            objectTime12.put("size", "280 gms");
            objectTime12.put("rsjcheck", "R S");
            objectTime12.put("price", "130");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime13 = new JSONObject();
        try {

            objectTime13.put("f_name", "Bhindi Masala");
            objectTime13.put("size", "280 gms");
            objectTime13.put("rsjcheck", "R S J");
            objectTime13.put("price", "120");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime14 = new JSONObject();
        try {

            objectTime14.put("f_name", "Chana Masala");
            objectTime14.put("size", "280 gms");
            objectTime14.put("rsjcheck", "R S J");
            objectTime14.put("price", "130");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime15 = new JSONObject();
        try {

            objectTime15.put("f_name", "Matar Masala");
            objectTime15.put("size", "280 gms");
            objectTime15.put("rsjcheck", "R S J");
            objectTime15.put("price", "130");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime16 = new JSONObject();
        try {

            objectTime16.put("f_name", "Methi Malai Matar");
            objectTime16.put("size", "280 gms");
            objectTime16.put("rsjcheck", "R S J");
            objectTime16.put("price", "170");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime17 = new JSONObject();
        try {

            objectTime17.put("f_name", "Methi Papad");
            objectTime17.put("size", "280 gms");
            objectTime17.put("rsjcheck", "R S J");
            objectTime17.put("price", "130");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime18 = new JSONObject();
        try {
            objectTime18.put("f_name", "Besan Gatta");
            objectTime18.put("size", "280 gms");
            objectTime18.put("rsjcheck", "R S");
            objectTime18.put("price", "110");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime19 = new JSONObject();
        try {
            objectTime19.put("f_name", "Curd Fry");
            objectTime19.put("size", "280 gms");
            objectTime19.put("rsjcheck", "R S J");
            objectTime19.put("price", "110");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime20 = new JSONObject();
        try {
            objectTime20.put("f_name", "Malai Kofta");
            objectTime20.put("size", "280 gms");
            objectTime20.put("rsjcheck", "R S");
            objectTime20.put("price", "170");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime21 = new JSONObject();
        try {
            objectTime21.put("f_name", "Veg. Jaipuri");
            objectTime21.put("size", "280 gms");
            objectTime21.put("rsjcheck", "R S");
            objectTime21.put("price", "170");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime22 = new JSONObject();
        try {
            objectTime22.put("f_name", "Veg. Kolhapuri");
            objectTime22.put("size", "280 gms");
            objectTime22.put("rsjcheck", "R S");
            objectTime22.put("price", "170");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime23 = new JSONObject();
        try {
            objectTime23.put("f_name", "Veg. Makkhanwala");
            objectTime23.put("size", "280 gms");
            objectTime23.put("rsjcheck", "R S");
            objectTime23.put("price", "170");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime24 = new JSONObject();
        try {
            objectTime24.put("f_name", "Kaju Curry");
            objectTime24.put("size", "280 gms");
            objectTime24.put("rsjcheck", "R S J");
            objectTime24.put("price", "200");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime25 = new JSONObject();
        try {
            objectTime25.put("f_name", "Matar Paneer");
            objectTime25.put("size", "280 gms");
            objectTime25.put("rsjcheck", "R S J");
            objectTime25.put("price", "170");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime26 = new JSONObject();
        try {
            objectTime26.put("f_name", "Palak Paneer");
            objectTime26.put("size", "280 gms");
            objectTime26.put("rsjcheck", "R S J");
            objectTime26.put("price", "170");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime27 = new JSONObject();
        try {
            objectTime27.put("f_name", "Mix Vegetable Paneer");
            objectTime27.put("size", "280 gms");
            objectTime27.put("rsjcheck", "R S J");
            objectTime27.put("price", "170");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime28 = new JSONObject();
        try {
            objectTime28.put("f_name", "Paneer Tikka Masala");
            objectTime28.put("size", "280 gms");
            objectTime28.put("rsjcheck", "R S J");
            objectTime28.put("price", "180");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime29 = new JSONObject();
        try {
            objectTime29.put("f_name", "Paneer Butter Masala");
            objectTime29.put("size", "280 gms");
            objectTime29.put("rsjcheck", "R S J");
            objectTime29.put("price", "190");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime30 = new JSONObject();
        try {
            objectTime30.put("f_name", "Cheese Paneer Butter Masala");
            objectTime30.put("size", "280 gms");
            objectTime30.put("rsjcheck", "R S J");
            objectTime30.put("price", "200");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime31 = new JSONObject();
        try {
            objectTime31.put("f_name", "Kadai Paneer");
            objectTime31.put("size", "280 gms");
            objectTime31.put("rsjcheck", "R S J");
            objectTime31.put("price", "180");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime32 = new JSONObject();
        try {
            objectTime32.put("f_name", "Shahi Paneer");
            objectTime32.put("size", "280 gms");
            objectTime32.put("rsjcheck", "R S J");
            objectTime32.put("price", "180");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime33 = new JSONObject();
        try {
            objectTime33.put("f_name", "Paneer Bhurji");
            objectTime33.put("size", "280 gms");
            objectTime33.put("rsjcheck", "R S J");
            objectTime33.put("price", "190");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime34 = new JSONObject();
        try {
            objectTime34.put("f_name", "Panner Angara");
            objectTime34.put("size", "280 gms");
            objectTime34.put("rsjcheck", "R S J");
            objectTime34.put("price", "200");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime35 = new JSONObject();
        try {
            objectTime35.put("f_name", "Ghee Roti");
            objectTime35.put("size", "25 gms");
            // An empty rsjcheck falls to getView's else branch, so this row shows no marker at
            // all.
            objectTime35.put("rsjcheck", "");
            objectTime35.put("price", "12");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime36 = new JSONObject();
        try {
            objectTime36.put("f_name", "Plain Rice");
            objectTime36.put("size", "270 gms");
            objectTime36.put("rsjcheck", "");
            objectTime36.put("price", "80");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime37 = new JSONObject();
        try {
            objectTime37.put("f_name", "Jeera Rice");
            objectTime37.put("size", "280 gms");
            objectTime37.put("rsjcheck", "");
            objectTime37.put("price", "90");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime38 = new JSONObject();
        try {
            objectTime38.put("f_name", "Khichdi");
            objectTime38.put("size", "400 gms");
            objectTime38.put("rsjcheck", "R S J");
            objectTime38.put("price", "110");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime39 = new JSONObject();
        try {
            objectTime39.put("f_name", "Masala Khichdi");
            objectTime39.put("size", "400 gms");
            objectTime39.put("rsjcheck", "R S J");
            objectTime39.put("price", "120");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime40 = new JSONObject();
        try {
            objectTime40.put("f_name", "Vegetable Pulao");
            objectTime40.put("size", "380 gms");
            objectTime40.put("rsjcheck", "R S J");
            objectTime40.put("price", "120");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime41 = new JSONObject();
        try {
            objectTime41.put("f_name", "Vegetable Biryani");
            objectTime41.put("size", "400 gms");
            objectTime41.put("rsjcheck", "R S");
            objectTime41.put("price", "130");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime42 = new JSONObject();
        try {
            objectTime42.put("f_name", "Papad");
            objectTime42.put("size", "1 pc.");
            objectTime42.put("rsjcheck", "");
            objectTime42.put("price", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime43 = new JSONObject();
        try {
            objectTime43.put("f_name", "Salad");
            objectTime43.put("size", "280 gms");
            objectTime43.put("rsjcheck", "");
            objectTime43.put("price", "40");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime44 = new JSONObject();
        try {
            objectTime44.put("f_name", "Curd");
            objectTime44.put("size", "100 gms");
            objectTime44.put("rsjcheck", "");
            objectTime44.put("price", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime45 = new JSONObject();
        try {
            // Two rows may share a name; they differ only by size and price here. Only the names
            // "Fix Thali", "banner" and "first" change how a row is drawn, so repeated names are
            // harmless.
            objectTime45.put("f_name", "Curd");
            objectTime45.put("size", "250 gms");
            objectTime45.put("rsjcheck", "");
            objectTime45.put("price", "40");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime46 = new JSONObject();
        try {
            objectTime46.put("f_name", "Butter Milk");
            objectTime46.put("size", "200 ml.");
            objectTime46.put("rsjcheck", "");
            objectTime46.put("price", "25");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime47 = new JSONObject();
        try {
            // Second "Butter Milk" row, same name as objectTime46 with a larger size and price.
            objectTime47.put("f_name", "Butter Milk");
            objectTime47.put("size", "1 ltr.");
            objectTime47.put("rsjcheck", "");
            objectTime47.put("price", "125");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime48 = new JSONObject();
        try {
            objectTime48.put("f_name", "Shrikhand");
            objectTime48.put("size", "100 gms");
            objectTime48.put("rsjcheck", "");
            objectTime48.put("price", "35");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime49 = new JSONObject();
        try {
            objectTime49.put("f_name", "Lassi");
            objectTime49.put("size", "200 ml.");
            objectTime49.put("rsjcheck", "");
            objectTime49.put("price", "40");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime50 = new JSONObject();
        try {
            objectTime50.put("f_name", "Mithai (Mohanthal)");
            objectTime50.put("size", "250 gms");
            objectTime50.put("rsjcheck", "");
            objectTime50.put("price", "150");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objectTime51 = new JSONObject();
        try {
            objectTime51.put("f_name", "Mineral Water");
            objectTime51.put("size", "1 ltr.");
            objectTime51.put("rsjcheck", "");
            // Price is free text, not a number. The item row adds "Rs." in front, so this shows as
            // "Rs.MRP (Incl Tax.)".
            objectTime51.put("price", "MRP (Incl Tax.)");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectTime52 = new JSONObject();
        try {
            // The name "banner" makes getView draw the notes block instead of an item row. That
            // branch never sets the name, size or price fields, so the size and price given here
            // are not shown.
            objectTime52.put("f_name", "banner");
            objectTime52.put("size", "200 ml.");
            objectTime52.put("rsjcheck", "");
            objectTime52.put("price", "?");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject objectTime53 = new JSONObject();
        try {
            // The name "first" makes getView show only the header section. Its other values are
            // empty because the header branch never reads them.
            objectTime53.put("f_name", "first");
            objectTime53.put("size", "");
            objectTime53.put("rsjcheck", "");
            objectTime53.put("price", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // "first" is the header row, "banner" the notes row at the end
        jsonArray.put(objectTime53);
        // All 55 objects are put exactly once: the header at index 0, "Fix Thali" at 1, and the
        // banner last at 54. The list shows rows in this order, so moving either marker row moves
        // its section too.
        jsonArray.put(objectTime9);
        jsonArray.put(objectTime);
        jsonArray.put(objectTime0);
        jsonArray.put(objectTime1);
        jsonArray.put(objectTime2);
        jsonArray.put(objectTime3);
        jsonArray.put(objectTime4);
        jsonArray.put(objectTime5);
        jsonArray.put(objectTime6);
        jsonArray.put(objectTime7);
        jsonArray.put(objectTime8);
        jsonArray.put(objectTime10);
        jsonArray.put(objectTime11);
        jsonArray.put(objectTime12);
        jsonArray.put(objectTime13);
        jsonArray.put(objectTime14);
        jsonArray.put(objectTime15);
        jsonArray.put(objectTime16);
        jsonArray.put(objectTime17);
        jsonArray.put(objectTime18);
        jsonArray.put(objectTime19);
        jsonArray.put(objectTime20);
        jsonArray.put(objectTime21);
        jsonArray.put(objectTime22);
        jsonArray.put(objectTime23);
        jsonArray.put(objectTime24);
        jsonArray.put(objectTime25);
        jsonArray.put(objectTime26);
        jsonArray.put(objectTime27);
        jsonArray.put(objectTime28);
        jsonArray.put(objectTime29);
        jsonArray.put(objectTime30);
        jsonArray.put(objectTime31);
        jsonArray.put(objectTime32);
        jsonArray.put(objectTime33);
        jsonArray.put(objectTime34);
        jsonArray.put(objectTime35);
        jsonArray.put(objectTime36);
        jsonArray.put(objectTime37);
        jsonArray.put(objectTime38);
        jsonArray.put(objectTime39);
        jsonArray.put(objectTime40);
        jsonArray.put(objectTime41);
        jsonArray.put(objectTime42);
        jsonArray.put(objectTime43);
        jsonArray.put(objectTime44);
        jsonArray.put(objectTime45);
        jsonArray.put(objectTime46);
        jsonArray.put(objectTime47);
        jsonArray.put(objectTime48);
        jsonArray.put(objectTime49);
        jsonArray.put(objectTime50);
        jsonArray.put(objectTime51);
        jsonArray.put(objectTime52);

        // The array is stored under "result" and read back by that same key below, so the key in
        // both places must match or the loop never runs.
        JSONObject menu = new JSONObject();
        try {
            menu.put("result", jsonArray);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // Builds the food list from the result array
        try {
            // Clearing first means a second call rebuilds the list rather than adding 55 more rows
            // to it.
            arryrailwayfood.clear();

            JSONArray jarr = menu.getJSONArray("result");
            // For each array entry one model is made and all four fields are copied as strings. If
            // getString throws on a missing key, the catch ends the loop and only the rows before
            // it stay in the list.
            for (int i = 0; i < jarr.length(); i++) {
                railwayfood_model rcf = new railwayfood_model();
                rcf.setF_name(jarr.getJSONObject(i).getString("f_name"));
                rcf.setSize(jarr.getJSONObject(i).getString("size"));
                rcf.setPrice(jarr.getJSONObject(i).getString("price"));
                rcf.setChk_rsj(jarr.getJSONObject(i).getString("rsjcheck"));
                arryrailwayfood.add(rcf);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter gets the activity's list object itself, so its getCount, getItem and clear
        // all act on arryrailwayfood.
        railway_food_adptr = new Food_adapter(this, arryrailwayfood);
        list_railwayfood.setAdapter(railway_food_adptr);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is cut short, so its length is checked before
        // index 0 is read; a denial or a different request code does nothing.
        if (requestCode == REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (requestCode == 70) {

                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:5550100100"));
                // startActivity with ACTION_CALL needs CALL_PHONE to be held, so the permission is
                // checked again right before the call; if it is missing, the method just returns.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);

            }
        }
    }

    /**
     * Draws each menu row from a railwayfood_model. Each row inflates one layout holding three
     * sections, header, notes and item, and shows exactly one of them based on the item's name.
     */
    public class Food_adapter extends ArrayAdapter<railwayfood_model> {
        /**
         * Replaced in the constructor by the list passed in, so this starting empty list is never
         * used for display.
         */
        private ArrayList<railwayfood_model> arrayuser = new ArrayList<railwayfood_model>();
        public Context mContext;
        /**
         * A snapshot made in the constructor; later changes to the shared list do not reach it.
         */
        private ArrayList<railwayfood_model> arraylist;
        LayoutInflater inflater;
        TextView txt_name, txt_detail;
        RelativeLayout txt_message;

        public Food_adapter(Context context, ArrayList<railwayfood_model> userlist) {
            // The super call gets the same list and row layout; getCount and getItem are
            // overridden below to read from arrayuser.
            super(context, R.layout.onway_food_adptr, userlist);
            mContext = context;
            arrayuser = userlist;
            inflater = LayoutInflater.from(mContext);
            this.arraylist = new ArrayList<railwayfood_model>();
            this.arraylist.addAll(arrayuser);
        }

        /**
         * Empties arrayuser, which is the activity's own list object, so arryrailwayfood becomes
         * empty too.
         */
        @Override
        public void clear() {
            arrayuser.clear();
        }

        /**
         * Row count comes from the shared list: 55 after getonwayfood runs, 0 after clear.
         */
        @Override
        public int getCount() {
            return arrayuser.size();
        }

        /**
         * Every row reports id 0, so row ids cannot tell items apart; positions must be used
         * instead.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public railwayfood_model getItem(int i) {
            return arrayuser.get(i);
        }

        // get view method is called for every list item
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and the passed view is never reused, so each
            // row starts from the layout's default state rather than a previous row's settings.
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.onway_food_adptr, null);


            TextView txt_foodname = v.findViewById(R.id.txt_foodname);
            TextView txt_quentity = v.findViewById(R.id.txt_quentity);
            TextView txt_price = v.findViewById(R.id.txt_price);

            TextView txt_rsj = v.findViewById(R.id.txt_rsj);

            // All three sections are hidden first; the name check below then makes exactly one of
            // them visible.
            LinearLayout show_booking = v.findViewById(R.id.show_booking);
            show_booking.setVisibility(View.GONE);
            LinearLayout show_main = v.findViewById(R.id.show_main);
            show_main.setVisibility(View.GONE);

            LinearLayout show_first = v.findViewById(R.id.show_first);
            show_first.setVisibility(View.GONE);

            // These are the notes lines; only the banner branch writes text into them.
            TextView txt_1 = v.findViewById(R.id.txt_1);
            TextView txt_2 = v.findViewById(R.id.txt_2);
            TextView txt_4 = v.findViewById(R.id.txt_4);
            TextView txt_5 = v.findViewById(R.id.txt_5);
            TextView txt_6 = v.findViewById(R.id.txt_6);
            TextView txt_8 = v.findViewById(R.id.txt_8);


            // get the item for this row
            final railwayfood_model railwayfood = arryrailwayfood.get(position);

            // The row is read by position from arryrailwayfood, which is the same list as
            // arrayuser, so indexes agree with getCount. The marker uses exact string equality: "R
            // S" matches the second case, not the first.
            if (railwayfood.getChk_rsj().equals("R S J")) {

                // Html.fromHtml builds styled text in which each letter gets its own font color;
                // for example "R S J" gives "  - R S J" with three differently colored letters.
                txt_rsj.setText(Html.fromHtml("  - " + "<font color='#000000'>R</font>" + " <font color='#ec883c'>S</font>" + " <font color='#DE0B15'>J</font>"));

            } else if (railwayfood.getChk_rsj().equals("R S")) {
                // Same prefix and colors as above, but only R and S.
                txt_rsj.setText(Html.fromHtml("  - " + "<font color='#000000'>R</font>" + " <font color='#ec883c'>S</font>" + ""));
            } else if (railwayfood.getChk_rsj().equals("R")) {
                txt_rsj.setText(Html.fromHtml("  - " + "<font color='#000000'>R</font>" + "" + ""));
            } else {
                // Any other value, including the empty string used by the side items, clears the
                // marker so the row shows none.
                txt_rsj.setText("");
            }


            // Set on every row, but visible only on the row named exactly "Fix Thali"; every other
            // row hides it.
            TextView txt_fix = v.findViewById(R.id.txt_fix);
            // The thali description is set on every row but stays hidden except on the "Fix Thali"
            // row. &#160; renders as a non-breaking space.
            txt_fix.setText(Html.fromHtml("5 Butter Roti (125gms) ,1 Paneer Sabji (100gms) ,1 Veg Sabji (100gms) , 1 Dal fry (100gms) 1 Jeera Rice (100 gms) , 1 Curd (100 gms) <font color='#022013'>Or</font> 1 Butter Milk (200ml) ,1 Sweet (25gms) , 1 Papad (Small), Salad. &#160;  (Including 5% GST & packing charges)"));

            if (railwayfood.getF_name().equals("Fix Thali")) {
                txt_fix.setVisibility(View.VISIBLE);
            } else {
                txt_fix.setVisibility(View.GONE);
            }

            // Rows are chosen by name: "banner" gives the notes block, "first" the header, and
            // every other name a normal item row.
            if (railwayfood.getF_name().equals("banner")) {

                show_booking.setVisibility(View.VISIBLE);
                show_main.setVisibility(View.GONE);

                // Fixed notes texts; they do not depend on the model, so the banner's size and
                // price never show up.
                txt_1.setText("All the items may not be available at all times.");
                txt_2.setText("Order once placed not be cancelled.");

                txt_4.setText("Prices are subject to change without prior notice.");
                txt_5.setText("GST 5% extra.");
                txt_6.setText("Parcel charges extra");
                txt_8.setText("A.C. Family hall available.");
                show_first.setVisibility(View.GONE);


            } else if (railwayfood.getF_name().equals("first")) {

                // Header row: only the first section is visible, and no model fields are written.
                show_first.setVisibility(View.VISIBLE);
                show_main.setVisibility(View.GONE);
                show_booking.setVisibility(View.GONE);

            } else {

                // Item row: name, size and price come from the model, with "Rs." in front of the
                // price, so "217" shows as "Rs.217".
                show_main.setVisibility(View.VISIBLE);
                show_booking.setVisibility(View.GONE);
                show_first.setVisibility(View.GONE);

                txt_foodname.setText(railwayfood.getF_name());
                txt_quentity.setText(railwayfood.getSize());
                txt_price.setText("Rs." + railwayfood.getPrice());
            }


            // Returns the newly inflated row with just one of its three sections visible.
            return v;
        }
    }
}
