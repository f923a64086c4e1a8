/*
 * Shows a fixed menu of railway meals in a list, with a header row and a booking-info footer row,
 * a back button and a button that opens a catering web page. onCreate binds the views and the two
 * buttons, then calls getrailwayfood. That method builds each menu entry as a JSONObject, wraps
 * the array under a "result" key, parses it back into railwayfood_model objects and stores them in
 * the activity's list. The inner Food_adapter draws that same list instance, and each row's f_name
 * decides which of three row sections it shows. A permission-result callback can also start a
 * phone call.
 */
package com.app.guptajihotel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
 * The menu rows live in arryrailwayfood. getrailwayfood fills it, and Food_adapter.getView reads
 * it directly by position, so both depend on this one list staying in display order.
 */
public class railway_food extends Activity {
    ListView list_railwayfood;
    /**
     * Created once with the activity and cleared at the start of each getrailwayfood call, so
     * calling it again replaces the rows instead of appending them. The adapter is given this same
     * instance, not a copy, so Food_adapter.clear empties it as well.
     */
    ArrayList<railwayfood_model> arryrailwayfood = new ArrayList<railwayfood_model>();
    ImageView btn_back;
    RelativeLayout btn_call;
    Food_adapter railway_food_adptr;
    /**
     * Only compared against the incoming requestCode in onRequestPermissionsResult. No code in
     * this class issues a permission request with it.
     */
    int REQUEST_CODE = 30;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those calls return null and the
        // listener setup below throws.
        setContentView(R.layout.railway_food);

        btn_back = findViewById(R.id.btn_back);
        list_railwayfood = findViewById(R.id.list_railwayfood);

        // Back goes to MainActivity explicitly and then finishes this screen, so the menu does not
        // stay on the back stack behind it.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(railway_food.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });


        btn_call = findViewById(R.id.btn_call);
        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an https URI is handled by whatever browser the system
                // resolves. This activity stays open underneath it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.ecatering.irctc.co.in/"));
                startActivity(intent);
            }
        });

        // Runs last because it attaches the adapter to list_railwayfood, which must already be
        // bound above.
        getrailwayfood();
    }

    /**
     * Does the same as the back button, starting a new MainActivity and finishing this one before
     * the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(railway_food.this, MainActivity.class);
        startActivity(i);
        finish();
        super.onBackPressed();
    }

    /**
     * Builds the whole menu in memory, converts it into models and attaches the adapter. Each
     * entry is a JSONObject with the four string keys f_name, size, rsjcheck and price. The
     * entries go into jArry in display order, and the array is then read back key by key, so the
     * keys written here must match the ones read in the parsing loop.
     */
    private void getrailwayfood() {

        // "first" and "banner" entries are the list's header and footer rows
        JSONObject test=new JSONObject();
        // This is the header entry. Only its f_name matters, because getView shows the header
        // section for it and never displays its size, rsjcheck or price.
        try {
            test.put("f_name","first");
            test.put("size","");
            test.put("rsjcheck","");
            test.put("price","");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The only entry named "Fix Thali", which is the one row where getView shows the txt_fix
        // description of the thali's contents.
        JSONObject testNew=new JSONObject();
        try {
            testNew.put("f_name","Fix Thali");
            testNew.put("size","Limited");
            // In this list rsjcheck is always one of "R S J", "R S", "R" or "". getView matches
            // these strings exactly, so a different spacing or order would fall through to an
            // empty label.
            testNew.put("rsjcheck","R S J");
            testNew.put("price","250");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test1=new JSONObject();
        try {
            test1.put("f_name","Dal Fry");
            test1.put("size","280 gms");
            test1.put("rsjcheck","R S J");
            test1.put("price","109");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test2=new JSONObject();
        try {
            test2.put("f_name","Dal Fry - Ghee");
            test2.put("size","280 gms");
            test2.put("rsjcheck","R S J");
            test2.put("price","145");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test3=new JSONObject();
        try {
            test3.put("f_name","Dal Makhani");
            test3.put("size","280 gms");
            test3.put("rsjcheck","R S J");
            test3.put("price","157");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test4=new JSONObject();
        try {
            test4.put("f_name","Dal Fry - Tadka");
            test4.put("size","280 gms");
            test4.put("rsjcheck","R S J");
            test4.put("price","145");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject test5=new JSONObject();
        try {
            test5.put("f_name","Dal Palak");
            test5.put("size","280 gms");
            test5.put("rsjcheck","R S J");
            test5.put("price","145");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject test6=new JSONObject();
        try {
            test6.put("f_name","Sev Tomato");
            test6.put("size","280 gms");
            test6.put("rsjcheck","R S J");
            test6.put("price","133");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject test7=new JSONObject();
        try {
            test7.put("f_name","Aloo Matar");
            test7.put("size","280 gms");
            test7.put("rsjcheck","R S");
            test7.put("price","109");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test8=new JSONObject();
        try {
            test8.put("f_name","Aloo Fry");
            test8.put("size","280 gms");
            test8.put("rsjcheck","R S");
            test8.put("price","109");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test9=new JSONObject();
        try {
            test9.put("f_name","Aloo Gobi");
            test9.put("size","280 gms");
            test9.put("rsjcheck","R S");
            test9.put("price","133");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test10=new JSONObject();
        try {
            test10.put("f_name","Chana Masala");
            test10.put("size","280 gms");
            test10.put("rsjcheck","R S J");
            test10.put("price","157");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test11=new JSONObject();
        try {
            test11.put("f_name","Dam Aloo");
            test11.put("size","280 gms");
            test11.put("rsjcheck","R S");
            test11.put("price","145");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test12=new JSONObject();
        try {
            test12.put("f_name","Aloo Pyaz");
            test12.put("size","280 gms");
            // The only entry with the single code "R", which reaches the third branch of the
            // rsjcheck chain in getView.
            test12.put("rsjcheck","R");
            test12.put("price","145");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test13=new JSONObject();
        try {
            test13.put("f_name","Aloo Palak");
            test13.put("size","280 gms");
            test13.put("rsjcheck","R S");
            test13.put("price","157");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test14=new JSONObject();
        try {
            test14.put("f_name","Bhindi Masala");
            test14.put("size","280 gms");
            test14.put("rsjcheck","R S J");
            test14.put("price","145");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test15=new JSONObject();
        try {
            test15.put("f_name","Aloo Methi");
            test15.put("size","280 gms");
            test15.put("rsjcheck","R S");
            test15.put("price","157");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test16=new JSONObject();
        try {
            test16.put("f_name","Matar Masala");
            test16.put("size","280 gms");
            test16.put("rsjcheck","R S J");
            test16.put("price","157");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test17=new JSONObject();
        try {
            test17.put("f_name","Methi Malai Matar");
            test17.put("size","280 gms");
            test17.put("rsjcheck","R S J");
            test17.put("price","205");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test18=new JSONObject();
        try {
            test18.put("f_name","Methi Papad");
            test18.put("size","280 gms");
            test18.put("rsjcheck","R S J");
            test18.put("price","157");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test19=new JSONObject();
        try {
            test19.put("f_name","Besan Gatta");
            test19.put("size","280 gms");
            test19.put("rsjcheck","R S J");
            test19.put("price","133");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test20=new JSONObject();
        try {
            test20.put("f_name","Curd Fry");
            test20.put("size","280 gms");
            test20.put("rsjcheck","R S J");
            test20.put("price","133");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test21=new JSONObject();
        try {
            test21.put("f_name","Malai Kofta");
            test21.put("size","280 gms");
            test21.put("rsjcheck","R S");
            test21.put("price","205");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject test22=new JSONObject();
        try {
            test22.put("f_name","Veg. Jaipuri");
            test22.put("size","280 gms");
            test22.put("rsjcheck","R S");
            test22.put("price","205");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test23=new JSONObject();
        try {
            test23.put("f_name","Veg. Kolhapuri");
            test23.put("size","280 gms");
            test23.put("rsjcheck","R S");
            test23.put("price","205");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test24=new JSONObject();
        try {
            test24.put("f_name","Veg. Makkhanwala");
            test24.put("size","280 gms");
            test24.put("rsjcheck","R S");
            test24.put("price","205");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test25=new JSONObject();
        try {
            test25.put("f_name","Kaju Curry");
            test25.put("size","280 gms");
            test25.put("rsjcheck","R S J");
            test25.put("price","242");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test26=new JSONObject();
        try {
            test26.put("f_name","Matar Paneer");
            test26.put("size","280 gms");
            test26.put("rsjcheck","R S J");
            test26.put("price","205");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test27=new JSONObject();
        try {
            test27.put("f_name","Palak Paneer");
            test27.put("size","280 gms");
            test27.put("rsjcheck","R S J");
            test27.put("price","205");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test28=new JSONObject();
        try {
            test28.put("f_name","Mix Vegetable Paneer");
            test28.put("size","280 gms");
            test28.put("rsjcheck","R S");
            test28.put("price","205");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject test29=new JSONObject();
        try {
            test29.put("f_name","Paneer Tikka Masala");
            test29.put("size","280 gms");
            test29.put("rsjcheck","R S J");
            test29.put("price","217");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test30=new JSONObject();
        try {
            test30.put("f_name","Paneer Angara");
            test30.put("size","280 gms");
            test30.put("rsjcheck","R S J");
            test30.put("price","242");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test31=new JSONObject();
        try {
            test31.put("f_name","Cheese Paneer Butter Masala");
            test31.put("size","280 gms");
            test31.put("rsjcheck","R S J");
            test31.put("price","242");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test32=new JSONObject();
        try {
            test32.put("f_name","Paneer Butter Masala");
            test32.put("size","280 gms");
            test32.put("rsjcheck","R S J");
            test32.put("price","229");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test33=new JSONObject();
        try {
            test33.put("f_name","Kadai Paneer");
            test33.put("size","280 gms");
            test33.put("rsjcheck","R S J");
            test33.put("price","217");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject test34=new JSONObject();
        try {
            test34.put("f_name","Shahi Paneer");
            test34.put("size","280 gms");
            test34.put("rsjcheck","R S J");
            test34.put("price","217");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test35=new JSONObject();
        try {
            test35.put("f_name","Paneer Bhurji");
            test35.put("size","280 gms");
            test35.put("rsjcheck","R S J");
            test35.put("price","229");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject test36=new JSONObject();
        try {
            test36.put("f_name","Ghee Roti");
            test36.put("size","25 gms");
            // An empty rsjcheck leaves the txt_rsj label blank, as it does for the rice, side
            // dishes and drinks below.
            test36.put("rsjcheck","");
            test36.put("price","14");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test37=new JSONObject();
        try {
            test37.put("f_name","Jira Rice");
            test37.put("size","280 gms");
            test37.put("rsjcheck","");
            test37.put("price","109");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test38=new JSONObject();
        try {
            test38.put("f_name","Plain Rice");
            test38.put("size","270 gms");
            test38.put("rsjcheck","");
            test38.put("price","97");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test39=new JSONObject();
        try {
            test39.put("f_name","Khichdi");
            test39.put("size","400 gms");
            test39.put("rsjcheck","R S J");
            test39.put("price","133");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test40=new JSONObject();
        try {
            test40.put("f_name","Masala Khichdi");
            test40.put("size","400 gms");
            test40.put("rsjcheck","R S J");
            test40.put("price","145");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject test41=new JSONObject();
        try {
            test41.put("f_name","Vegetable Pulao");
            test41.put("size","380 gms");
            test41.put("rsjcheck","R S J");
            test41.put("price","145");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test42=new JSONObject();
        try {
            test42.put("f_name","Vegetable Biryani");
            test42.put("size","400 gms");
            test42.put("rsjcheck","R S");
            test42.put("price","157");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test43=new JSONObject();
        try {
            test43.put("f_name","Papad");
            test43.put("size","1 pc.");
            test43.put("rsjcheck","");
            // The leading space is kept because price is stored as text. getView puts "Rs."
            // directly in front of it, so this row reads "Rs. 24" while most rows read like
            // "Rs.109".
            test43.put("price"," 24");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test44=new JSONObject();
        try {
            test44.put("f_name","Salad");
            test44.put("size","280 gms");
            test44.put("rsjcheck","");
            test44.put("price"," 48");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test45=new JSONObject();
        try {
            test45.put("f_name","Curd");
            test45.put("size","100 gms");
            test45.put("rsjcheck","");
            test45.put("price","24");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test46=new JSONObject();
        try {
            // Has the same f_name as the entry before but a different size and price. Rows are
            // told apart only by position, so both appear as separate rows.
            test46.put("f_name","Curd");
            test46.put("size","250 gms");
            test46.put("rsjcheck","");
            test46.put("price","48");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test47=new JSONObject();
        try {
            test47.put("f_name","Butter Milk");
            test47.put("size","200 ml.");
            test47.put("rsjcheck","");
            test47.put("price","30");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test48=new JSONObject();
        try {
            test48.put("f_name","Butter Milk");
            test48.put("size","1 ltr.");
            test48.put("rsjcheck","");
            test48.put("price","150");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test49=new JSONObject();
        try {
            test49.put("f_name","Lassi (sweet)");
            test49.put("size","200 ml.");
            test49.put("rsjcheck","");
            test49.put("price","48");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test51=new JSONObject();
        try {
            test51.put("f_name","ShriKhand");
            test51.put("size","100 gms");
            test51.put("rsjcheck","");
            test51.put("price","42");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject test52=new JSONObject();
        try {
            test52.put("f_name","Mithai (Mohanthal)");
            test52.put("size","250 gms");
            test52.put("rsjcheck","");
            test52.put("price","150");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is the footer entry. getView replaces its row with the booking-info section, so its
        // size and price are never shown.
        JSONObject test53=new JSONObject();
        try {
            test53.put("f_name","banner");
            test53.put("size","200 ml.");
            test53.put("rsjcheck","");
            test53.put("price","?");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The insertion order is the display order. Position 0 is the "first" header, positions 1
        // to 52 are the 52 dish rows and position 53 is the "banner" footer, 54 rows in all.
        JSONArray jArry=new JSONArray();
        jArry.put(test);
        jArry.put(testNew);
        jArry.put(test1);
        jArry.put(test2);
        jArry.put(test3);
        jArry.put(test4);
        jArry.put(test5);
        jArry.put(test6);
        jArry.put(test7);
        jArry.put(test8);
        jArry.put(test9);
        jArry.put(test10);
        jArry.put(test11);
        jArry.put(test12);
        jArry.put(test13);
        jArry.put(test14);
        jArry.put(test15);
        jArry.put(test16);
        jArry.put(test17);
        jArry.put(test18);
        jArry.put(test19);
        jArry.put(test20);
        jArry.put(test21);
        jArry.put(test22);
        jArry.put(test23);
        jArry.put(test24);
        jArry.put(test25);
        jArry.put(test26);
        jArry.put(test27);
        jArry.put(test28);
        jArry.put(test29);
        jArry.put(test30);
        jArry.put(test31);
        jArry.put(test32);
        jArry.put(test33);
        jArry.put(test34);
        jArry.put(test35);
        jArry.put(test36);
        jArry.put(test37);
        jArry.put(test38);
        jArry.put(test39);
        jArry.put(test40);
        jArry.put(test41);
        jArry.put(test42);
        jArry.put(test43);
        jArry.put(test44);
        jArry.put(test45);
        jArry.put(test46);
        jArry.put(test47);
        jArry.put(test48);
        jArry.put(test49);
        jArry.put(test51);
        jArry.put(test52);
        jArry.put(test53);

        // The array is wrapped under "result" and read back from that same key just below, so the
        // two key names must stay identical.
        JSONObject jsnobject=new JSONObject();
        try {
            jsnobject.put("result",jArry);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            // Clearing first keeps the list free of repeated rows if this method runs again on the
            // same activity instance.
            arryrailwayfood.clear();
            JSONArray jsonArray = jsnobject.getJSONArray("result");

            for (int i = 0; i < jsonArray.length(); i++) {

                // One new model per entry. Each of the four setters copies one string field, and
                // nothing is converted to a number.
                railwayfood_model railwayfood = new railwayfood_model();

                // getString throws JSONException if the key is missing. The catch below then ends
                // the whole loop, leaving only the rows added before that entry.
                railwayfood.setF_name(jsonArray.getJSONObject(i).getString("f_name"));
                railwayfood.setSize(jsonArray.getJSONObject(i).getString("size"));
                railwayfood.setPrice(jsonArray.getJSONObject(i).getString("price"));
                railwayfood.setChk_rsj(jsonArray.getJSONObject(i).getString("rsjcheck"));

                arryrailwayfood.add(railwayfood);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is attached only when at least one row was parsed. With an empty list the
        // ListView gets no adapter and stays blank.
        if (arryrailwayfood.size() > 0) {
            railway_food_adptr = new Food_adapter(this, arryrailwayfood);
            list_railwayfood.setAdapter(railway_food_adptr);
        }

    }


    /**
     * Adapter over the activity's menu list that builds one row view per position. Each row shows
     * exactly one of three sections, header, dish or booking footer, chosen by the row's f_name.
     */
    public class Food_adapter  extends ArrayAdapter<railwayfood_model> {

        /**
         * Replaced in the constructor by the list passed in, which here is the activity's
         * arryrailwayfood itself. getCount and getItem read from it.
         */
        private ArrayList<railwayfood_model> arrayuser = new ArrayList<>();
        public Context mContext;
        TextView txt_name,txt_detail;
        RelativeLayout txt_message;

        LayoutInflater inflater;

        private ArrayList<railwayfood_model> arraylist;

        public Food_adapter(Context context, ArrayList<railwayfood_model> arrayuser) {
            super(context, R.layout.railway_food_adptr, arrayuser);

            mContext = context;
            this.arrayuser = arrayuser;
            inflater = LayoutInflater.from(mContext);
            // addAll copies the element references into a new list, so later adds or removals on
            // arrayuser do not change arraylist. The model objects themselves are still shared.
            this.arraylist = new ArrayList<>();
            this.arraylist.addAll(arrayuser);
        }

        /**
         * Empties the shared backing list directly, so the activity's arryrailwayfood is emptied
         * too. This method does not notify the ListView.
         */
        public void clear() {
            arrayuser.clear();
        }

        @Override
        public int getCount() {
            // The row count is the size of the shared list, which is 54 after getrailwayfood runs.
            return arrayuser.size();
        }

        @Override
        public railwayfood_model getItem(int position) {
            return arrayuser.get(position);
        }

        /**
         * Every row reports id 0, so row ids cannot tell rows apart.
         */
        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Inflates a new row on every call and ignores convertView, so no reused view carries
         * visibility or text from another position. The row data comes from the activity's
         * arryrailwayfood by position, which matches getItem because arrayuser is that same list.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            final LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the root layout parameters of the row layout are not resolved
            // against the ListView.
            convertView = inflater.inflate(R.layout.railway_food_adptr, null);

            TextView txt_foodname=convertView.findViewById(R.id.txt_foodname);
            TextView txt_quentity=convertView.findViewById(R.id.txt_quentity);
            TextView txt_price=convertView.findViewById(R.id.txt_price);
            TextView txt_rsj=convertView.findViewById(R.id.txt_rsj);
            LinearLayout show_booking=convertView.findViewById(R.id.show_booking);
            // All three sections start hidden, and the f_name checks below turn on exactly one of
            // them.
            show_booking.setVisibility(View.GONE);
            LinearLayout show_main=convertView.findViewById(R.id.show_main);
            show_main.setVisibility(View.GONE);
            LinearLayout show_first=convertView.findViewById(R.id.show_first);
            show_first.setVisibility(View.GONE);
            TextView txt_1=convertView.findViewById(R.id.txt_1);
            TextView txt_2=convertView.findViewById(R.id.txt_2);
            TextView txt_3=convertView.findViewById(R.id.txt_3);
            TextView txt_4=convertView.findViewById(R.id.txt_4);
            TextView txt_5=convertView.findViewById(R.id.txt_5);
            TextView txt_6=convertView.findViewById(R.id.txt_6);

            railwayfood_model railwayfood = arryrailwayfood.get(position);

            // The codes are matched exactly, longest first. For example, "R S" fails the first
            // equals, matches the second and gives "  - R S" with each letter in its own font
            // color. Any other value, including "", clears the label.
            if (railwayfood.getChk_rsj().equals("R S J")){
                txt_rsj.setText(Html.fromHtml("  - "+ "<font color='#000000'>R</font>" + " " +"<font color='#ec883c'>S</font>"+ " " + "<font color='#DE0B15'>J</font>"));

            }else if (railwayfood.getChk_rsj().equals("R S")){
                txt_rsj.setText(Html.fromHtml("  - "+ "<font color='#000000'>R</font>" + " " +"<font color='#ec883c'>S</font>"));
            }else if (railwayfood.getChk_rsj().equals("R")){
                txt_rsj.setText(Html.fromHtml("  - "+ "<font color='#000000'>R</font>"));
            }else {
                txt_rsj.setText("");
            }

            // The thali description is set on every row but made visible only for the "Fix Thali"
            // entry, so all other rows keep it hidden.
            TextView txt_fix=convertView.findViewById(R.id.txt_fix);
            txt_fix.setText(Html.fromHtml("5 Butter Roti (125gms) "+","+" "+"1 Paneer Sabji (100gms) "+","+" "+"1 Veg Sabji (100gms)"+" "+ ", "+ "1 Dal fry (100gms)"+ " "+ "1 Jeera Rice (100 gms)"+ " "+ ", "+ "1 Curd (100 gms) "+" "+"<font color='#022013'>Or</font>"+" "+"1 Butter Milk (200ml)"+" "+","+ "1 Sweet (25gms)"+" "+","+ " "+"1 Papad (Small), Salad."));
            if (railwayfood.getF_name().equals("Fix Thali")){
                txt_fix.setVisibility(View.VISIBLE);
            }else {
                txt_fix.setVisibility(View.GONE);
            }

            // "banner" shows the booking footer with four fixed text lines, "first" shows the
            // header, and any other name shows the dish section filled from the model.
            if (railwayfood.getF_name().equals("banner")){
                show_booking.setVisibility(View.VISIBLE);
                show_main.setVisibility(View.GONE);
                txt_1.setText("Book Food & Get it Delivered to your Train Berth.");
                txt_2.setText("FOR BOOKING FOOD @ PALANPUR.");
                txt_3.setText("Call Our 24-hour Customer care at 1323 (Toll Free).");
                txt_4.setText("Please give order or cancel before 2 hours from actual arriving of your train @ PALANPUR");

                show_first.setVisibility(View.GONE);
            }else if (railwayfood.getF_name().equals("first")){
                show_first.setVisibility(View.VISIBLE);
                show_main.setVisibility(View.GONE);
                show_booking.setVisibility(View.GONE);
            }else {
                show_main.setVisibility(View.VISIBLE);
                show_booking.setVisibility(View.GONE);
                show_first.setVisibility(View.GONE);
                txt_foodname.setText(railwayfood.getF_name());
                txt_quentity.setText(railwayfood.getSize());
                // The price string is shown as "Rs." followed by the stored text with no space,
                // for example "Rs.250" for the thali.
                txt_price.setText("Rs."+railwayfood.getPrice());
            }


            return convertView;
        }
    }

    /**
     * Reads grantResults[0], so it relies on the result arrays holding at least one entry whenever
     * the request code matches.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (requestCode == 70) {
                Intent myintent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:1323"));
                // CALL_PHONE is checked again right before ACTION_CALL, because starting that
                // intent without the permission throws a SecurityException. If the permission is
                // missing, the method returns without acting.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }else {
                    startActivity(myintent);

                }
            }
        }
    }

}
