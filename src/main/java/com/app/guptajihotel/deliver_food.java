/*
 * Shows a fixed food menu in a list and offers a button that phones the restaurant directly.
 * getDeliverfood builds every menu row in code as a JSONObject, wraps the rows in a JSONArray
 * under "result", then reads them back into railwayfood_model objects in arryrailwayfood.
 * Food_adapter draws each row from that same list. It draws one of three layouts: a header for the
 * "first" row, a notes block for the "banner" row, and a name/size/price line for every other row.
 * The call button starts an ACTION_CALL intent at once if CALL_PHONE is already granted; otherwise
 * it asks for the permission and onRequestPermissionsResult places the call once the user grants
 * it. The back button and the system back key both start MainActivity and finish this screen.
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

public class deliver_food extends Activity
{
    /**
     * Adapter for the menu ListView. getItem and getCount read arrayuser, while getView reads the
     * enclosing activity's arryrailwayfood. When built by getDeliverfood both names hold the same
     * list object, so a position means the same row in each method.
     */
    public class Food_adapter extends ArrayAdapter<railwayfood_model>
    {
        LayoutInflater inflater;
        public Context mContext;
        /**
         * The empty list created here is replaced in the constructor by the caller's own list
         * reference, so changes to either name, such as clear(), act on the activity's
         * arryrailwayfood.
         */
        private ArrayList<railwayfood_model> arrayuser = new ArrayList<>();
        private ArrayList<railwayfood_model> arraylist;

        TextView txt_name,txt_detail;

        RelativeLayout txt_message;

        public Food_adapter(Context context,ArrayList<railwayfood_model> arrayuser) {
            // ArrayAdapter also keeps this list, but the overridden getItem and getCount below
            // read arrayuser directly instead of going through the superclass.
            super(context, R.layout.deliver_food_adapter,arrayuser);
            this.mContext=context;
            this.arrayuser=arrayuser;
            inflater = LayoutInflater.from(mContext);
            // arraylist is a separate list filled with the same model objects as they stand at
            // construction time. Later adds or removes on arrayuser do not change it.
            this.arraylist = new ArrayList<railwayfood_model>();
            this.arraylist.addAll(arrayuser);
        }
        @Override
        public railwayfood_model getItem(int index) {
            // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1, as
            // ArrayList.get does.
            return arrayuser.get(index);
        }
        @Override
        public int getCount()
        {
            // The count reads the list live, so an empty menu list gives a ListView with no rows.
            return arrayuser.size();
        }

        @Override
        public long getItemId(int position)
        {
            // Every row reports the same id, 0, so row identity has to come from the position
            // rather than from the id.
            return 0;
        }
        @Override
        public void clear() {
            // Empties the shared list in place without calling the superclass or
            // notifyDataSetChanged, so the ListView only shows the change the next time it asks
            // the adapter for data.
            arrayuser.clear();
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent)

        {

            // Each call inflates a new row from deliver_food_adapter and does not reuse
            // convertView. Every section's visibility is therefore set from scratch for each row,
            // and nothing carries over from the row that used the view before.
            final LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.deliver_food_adapter,null);

            TextView txt_foodName = convertView.findViewById(R.id.txt_foodname);
            TextView txt_quentity =convertView.findViewById(R.id.txt_quentity) ;
            TextView txt_price=convertView.findViewById(R.id.txt_price);
            TextView txt_rsj=convertView.findViewById(R.id.txt_rsj);


            LinearLayout show_booking=convertView.findViewById(R.id.show_booking);
            // All three sections start hidden; exactly one of the branches below makes one of them
            // visible again, depending on the row's f_name.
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
            TextView txt_8=convertView.findViewById(R.id.txt_8);

            // Reads the row by position from the activity's list, the same object the adapter was
            // built with.
            railwayfood_model obj = arryrailwayfood.get(position);

            // The check is an exact, case- and space-sensitive match and needs chk_rsj to be
            // non-null. For example, "R S J" renders "  - R S J" with each letter in its own font
            // colour, while "R S" drops the J. An empty value, as on Ghee Roti, or any other
            // spelling such as "RSJ" falls through to empty text.
            if(obj.getChk_rsj().equals("R S J"))
            {
                txt_rsj.setText(Html.fromHtml("  - " + "<font color='#000000'>R</font>" + " " + "<font color='#ec883c'>S</font>" + " " + "<font color='#DE0B15'>J</font>"));

            }
            else if(obj.getChk_rsj().equals("R S"))
            {
                txt_rsj.setText(Html.fromHtml("  - " + "<font color='#000000'>R</font>" + " " + "<font color='#ec883c'>S</font>"));

            }
            else if(obj.getChk_rsj().equals("R"))
            {
                txt_rsj.setText(Html.fromHtml("  - " + "<font color='#000000'>R</font>"));

            }
            else{

                txt_rsj.setText("");

            }

            TextView txt_fix=convertView.findViewById(R.id.txt_fix);

            // &#160; is a non-breaking space entity. It keeps its width through Html.fromHtml,
            // where plain repeated spaces would collapse into one.
            txt_fix.setText(Html.fromHtml("5 Butter Roti (125gms) ,1 Paneer Sabji (100gms) ,1 Veg Sabji (100gms) , 1 Dal fry (100gms)"
                    + " 1 Jeera Rice (100 gms) , 1 Curd (100 gms) " + "<font color='#022013'>Or</font> " + "1 Butter Milk (200ml) ,"
                    + "1 Sweet (25gms) , 1 Papad (Small), Salad."
                    + " &#160;  (Including 5% GST & packing charges)"));

            // The set-meal text is filled in on every row but shown only on the "Fix Thali" row.
            // This string must match j_fixthali's f_name exactly.
            if(obj.getF_name().equals("Fix Thali"))
            {
                txt_fix.setVisibility(View.VISIBLE);
            }
            else {

                txt_fix.setVisibility(View.GONE);
            }


            // "banner" and "first" are placeholder rows for the notes block and the list header
            if (obj.getF_name().equals("banner"))
            {
                // Only the fixed notes are written here. The banner row's own size and price
                // fields are never displayed, because txt_foodName, txt_quentity and txt_price are
                // set only in the last branch.
                show_booking.setVisibility(View.VISIBLE);
                show_main.setVisibility(View.GONE);
                txt_1.setText("All the items may not be available at all times.");
                txt_2.setText("Order once placed not be cancelled.");
                txt_3.setText("Parcel service will be charged at above rate.");
                txt_4.setText("Prices are subject to change without prior notice.");
                txt_5.setText("GST 5% extra.");
                txt_6.setText("Parcel charges extra");
                txt_8.setText("A.C. Family hall available.");
               show_first.setVisibility(View.GONE);

            }
            else if (obj.getF_name().equals("first"))
            {
                // The header row shows its fixed layout section only. Its empty size and price
                // fields exist just so the parse loop in getDeliverfood finds every key.
                show_first.setVisibility(View.VISIBLE);
                show_main.setVisibility(View.GONE);
                show_booking.setVisibility(View.GONE);

            }

            else {

                // Every real dish, including Fix Thali, lands here. Fix Thali shows "Fix Thali",
                // "Limited" and "Rs.250", with txt_fix made visible by the earlier check.
                show_main.setVisibility(View.VISIBLE);
                show_booking.setVisibility(View.GONE);
                show_first.setVisibility(View.GONE);

                txt_foodName.setText(obj.getF_name());
                txt_quentity.setText(obj.getSize());
                // Price is plain text with "Rs." prepended and no number formatting. Dal Fry's
                // "109" shows as "Rs.109", and Mineral Water's text price shows as "Rs.MRP (Incl
                // Tax.)".
                txt_price.setText("Rs." + obj.getPrice());

            }
            return convertView;

        }


    }


    /**
     * Set in onCreate; tapping it returns to MainActivity the same way the back key does.
     */
    ImageView btn_back;
    /**
     * Set in onCreate; its click handler chooses between calling at once and asking for CALL_PHONE
     * first.
     */
    RelativeLayout btn_call;
    /**
     * This starts at 70, so a screen recreated while the permission request is open still matches
     * its result, and is set to 70 again when the call button is pressed on API 23 or later. Only
     * 70 is handled in onRequestPermissionsResult.
     */
    int REQUEST_CODE = 70;

    /**
     * Filled by getDeliverfood and read by the adapter both as its arrayuser and directly in
     * getView; row order here is the on-screen order.
     */
    ArrayList<railwayfood_model> arryrailwayfood = new ArrayList<railwayfood_model>();
    /**
     * Replaced with a new adapter each time getDeliverfood runs.
     */
    Food_adapter railway_food_adptr;

    ListView list_railwayfood;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise they return null.
        setContentView(R.layout.activity_deliver_food);

        btn_back = findViewById(R.id.btn_back);
        list_railwayfood=findViewById(R.id.list_deliveryfood);


        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Launches MainActivity and then finishes, so this screen is removed from the back
                // stack instead of staying behind MainActivity.
                Intent it = new Intent(deliver_food.this, MainActivity.class);
                startActivity(it);
                finish();
            }
        });

        btn_call=findViewById(R.id.btn_call);

        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Below API 23 there is no runtime request; CALL_PHONE is granted at install time
                // when the manifest declares it, so the call starts directly.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {

                    REQUEST_CODE = 70;

                    // With the permission already held the call starts immediately. Otherwise the
                    // request below is shown and the call continues in onRequestPermissionsResult.
                    if(checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                    {

                        Intent i_call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100100"));
                        startActivity(i_call);
                    }
                    else
                    {

                        // requestPermissions returns at once and the user's answer arrives later
                        // through onRequestPermissionsResult with this same code.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE},REQUEST_CODE);

                    }
                }
                else
                {

                    Intent i_call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100100"));
                    startActivity(i_call);
                }



            }
        });

        // Must run after list_railwayfood is found, because getDeliverfood ends by setting the
        // adapter on that view.
        getDeliverfood();
    }

    @Override
    public void onBackPressed()
    {

        // Starts MainActivity explicitly before finishing, so leaving by the back key lands on the
        // screen this intent launches, matching btn_back.
        Intent it = new Intent(deliver_food.this, MainActivity.class);
        startActivity(it);
        finish();
        // Activity's default back handling also finishes the activity, after the explicit finish
        // above.
        super.onBackPressed();
    }

    /**
     * Builds the whole menu in memory with no network access. Each row is a JSONObject with the
     * four string keys f_name, size, rsjcheck and price, and every row needs all four, because the
     * parse loop below reads each one with getString.
     */
    private void getDeliverfood()
    {

        // f_name here must match the adapter's exact "Fix Thali" check, and the size text
        // "Limited" is shown in the quantity column in place of a weight.
        JSONObject j_fixthali = new JSONObject();
        try
        {

            j_fixthali.put("f_name","Fix Thali");
            j_fixthali.put("size","Limited");
            // The rows use only four rsjcheck values: "R S J", "R S", "R" and "". These are
            // exactly the strings the adapter turns into coloured letters or empty text.
            j_fixthali.put("rsjcheck","R S J");
            j_fixthali.put("price","250");

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_dalfry = new JSONObject();
        try {

            j_dalfry.put("f_name","Dal Fry");
            j_dalfry.put("size","280 gms");
            j_dalfry.put("rsjcheck","R S J");
            j_dalfry.put("price","109");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_dalfryghee = new JSONObject();
        try
        {
            j_dalfryghee.put("f_name","Dal Fry - Ghee");
            j_dalfryghee.put("size","280 gms");
            j_dalfryghee.put("rsjcheck","R S J");
            j_dalfryghee.put("price","145");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_dalmakhni = new JSONObject();
        try
        {
            j_dalmakhni.put("f_name","Dal Makhani");
            j_dalmakhni.put("size","280 gms");
            j_dalmakhni.put("rsjcheck","R S J");
            j_dalmakhni.put("price","157");


        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_daltadka = new JSONObject();
        try
        {
            j_daltadka.put("f_name","Dal Fry - Tadka");
            j_daltadka.put("size","280 gms");
            j_daltadka.put("rsjcheck","R S J");
            j_daltadka.put("price","145");


        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_dalpalak = new JSONObject();
        try
        {

            j_dalpalak.put("f_name","Dal Palak");
            j_dalpalak.put("size","280 gms");
            j_dalpalak.put("rsjcheck","R S J");
            j_dalpalak.put("price","145");

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_sevtamato = new JSONObject();
        try
        {

            j_sevtamato.put("f_name","Sev Tomato");
            j_sevtamato.put("size","280 gms");
            j_sevtamato.put("rsjcheck","R S J");
            j_sevtamato.put("price","133");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_aloomatar = new JSONObject();
        try
        {

            j_aloomatar.put("f_name","Aloo Matar");
            j_aloomatar.put("size","280 gms");
            j_aloomatar.put("rsjcheck","R S");
            j_aloomatar.put("price","109");

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_aloofry = new JSONObject();
        try
        {

            j_aloofry.put("f_name","Aloo Fry");
            j_aloofry.put("size","280 gms");
            j_aloofry.put("rsjcheck","R S");
            j_aloofry.put("price","109");


        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_aloogobi = new JSONObject();
        try
        {

            j_aloogobi.put("f_name","Aloo Gobi");
            j_aloogobi.put("size","280 gms");
            j_aloogobi.put("rsjcheck","R S");
            j_aloogobi.put("price","133");

        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        JSONObject j_damaloo = new JSONObject();
        try
        {

            j_damaloo.put("f_name","Dam Aloo");
            j_damaloo.put("size","280 gms");
            j_damaloo.put("rsjcheck","R S");
            j_damaloo.put("price","145");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_aloopyaj = new JSONObject();
        try
        {
            j_aloopyaj.put("f_name","Aloo Pyaz");
            j_aloopyaj.put("size","280 gms");
            // The only row whose rsjcheck is "R" alone, so it is the one dish drawn with just the
            // R letter.
            j_aloopyaj.put("rsjcheck","R");
            j_aloopyaj.put("price","145");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_aloopalak = new JSONObject();
        try
        {
            j_aloopalak.put("f_name","Aloo Palak");
            j_aloopalak.put("size","280 gms");
            j_aloopalak.put("rsjcheck","R S");
            j_aloopalak.put("price","157");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_aloomethi = new JSONObject();
        try
        {
            j_aloomethi.put("f_name","Aloo Methi");
            j_aloomethi.put("size","280 gms");
            j_aloomethi.put("rsjcheck","R S");
            j_aloomethi.put("price","157");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_bhindimasala = new JSONObject();
        try
        {

            j_bhindimasala.put("f_name","Bhindi Masala");
            j_bhindimasala.put("size","280 gms");
            j_bhindimasala.put("rsjcheck","R S J");
            j_bhindimasala.put("price","145");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_chanamasala = new JSONObject();
        try
        {

            j_chanamasala.put("f_name","Chana Masala");
            j_chanamasala.put("size","280 gms");
            j_chanamasala.put("rsjcheck","R S J");
            j_chanamasala.put("price","157");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_matarmasala = new JSONObject();
        try
        {
            j_matarmasala.put("f_name","Matar Masala");
            j_matarmasala.put("size","280 gms");
            j_matarmasala.put("rsjcheck","R S J");
            j_matarmasala.put("price","157");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_methimalaimatar = new JSONObject();
        try
        {

            j_methimalaimatar.put("f_name","Methi Malai Matar");
            j_methimalaimatar.put("size","280 gms");
            j_methimalaimatar.put("rsjcheck","R S J");
            j_methimalaimatar.put("price","205");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_methipapad = new JSONObject();
        try
        {
            j_methipapad.put("f_name","Methi Papad");
            j_methipapad.put("size","280 gms");
            j_methipapad.put("rsjcheck","R S J");
            j_methipapad.put("price","157");
        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        JSONObject j_besangatta = new JSONObject();
        try
        {
            j_besangatta.put("f_name","Besan Gatta");
            j_besangatta.put("size","280 gms");
            j_besangatta.put("rsjcheck","R S");
            j_besangatta.put("price","113");
        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        JSONObject j_curdfry = new JSONObject();
        try
        {
            j_curdfry.put("f_name","Curd Fry");
            j_curdfry.put("size","280 gms");
            j_curdfry.put("rsjcheck","R S J");
            j_curdfry.put("price","133");


        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_malaikofta = new JSONObject();
        try
        {

            j_malaikofta.put("f_name","Malai Kofta");
            j_malaikofta.put("size","280 gms");
            j_malaikofta.put("rsjcheck","R S");
            j_malaikofta.put("price","205");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_vegjaipuri = new JSONObject();
        try
        {

            j_vegjaipuri.put("f_name","Veg. Jaipuri");
            j_vegjaipuri.put("size","280 gms");
            j_vegjaipuri.put("rsjcheck","R S");
            j_vegjaipuri.put("price","205");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_vegkolhapuri = new JSONObject();
        try
        {
            j_vegkolhapuri.put("f_name","Veg. Kolhapuri");
            j_vegkolhapuri.put("size","280 gms");
            j_vegkolhapuri.put("rsjcheck","R S");
            j_vegkolhapuri.put("price","205");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_vegmakkhanvala = new JSONObject();
        try
        {
            j_vegmakkhanvala.put("f_name","Veg. Makkhanwala");
            j_vegmakkhanvala.put("size","280 gms");
            j_vegmakkhanvala.put("rsjcheck","R S");
            j_vegmakkhanvala.put("price","205");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_kajucurry = new JSONObject();
        try
        {
            j_kajucurry.put("f_name","Kaju Curry");
            j_kajucurry.put("size","280 gms");
            j_kajucurry.put("rsjcheck","R S J");
            j_kajucurry.put("price","242");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_matarpaneer = new JSONObject();
        try
        {
            j_matarpaneer.put("f_name","Matar Paneer");
            j_matarpaneer.put("size","280 gms");
            j_matarpaneer.put("rsjcheck","R S J");
            j_matarpaneer.put("price","205");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_palakpaneer = new JSONObject();
        try
        {
            j_palakpaneer.put("f_name","Palak Paneer");
            j_palakpaneer.put("size","280 gms");
            j_palakpaneer.put("rsjcheck","R S J");
            j_palakpaneer.put("price","205");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_mixvegpaneer = new JSONObject();
        try
        {
            j_mixvegpaneer.put("f_name","Mix Vegetable Paneer");
            j_mixvegpaneer.put("size","280 gms");
            j_mixvegpaneer.put("rsjcheck","R S J");
            j_mixvegpaneer.put("price","205");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_paneertikamasala = new JSONObject();
        try
        {
            j_paneertikamasala.put("f_name","Paneer Tikka Masala");
            j_paneertikamasala.put("size","280 gms");
            j_paneertikamasala.put("rsjcheck","R S J");
            j_paneertikamasala.put("price","217");

        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        JSONObject j_paneerbuttermasala = new JSONObject();
        try
        {
            j_paneerbuttermasala.put("f_name","Paneer Butter Masala");
            j_paneerbuttermasala.put("size","280 gms");
            j_paneerbuttermasala.put("rsjcheck","R S J");
            j_paneerbuttermasala.put("price","229");

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_cheesepaneerbuttermasala = new JSONObject();
        try
        {
            j_cheesepaneerbuttermasala.put("f_name","Cheese Paneer Butter Masala");
            j_cheesepaneerbuttermasala.put("size","280 gms");
            j_cheesepaneerbuttermasala.put("rsjcheck","R S J");
            j_cheesepaneerbuttermasala.put("price","242");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_kadaipaneer = new JSONObject();
        try
        {
            j_kadaipaneer.put("f_name","Kadai Paneer");
            j_kadaipaneer.put("size","280 gms");
            j_kadaipaneer.put("rsjcheck","R S J");
            j_kadaipaneer.put("price","217");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_shahipaneer = new JSONObject();
        try
        {
            j_shahipaneer.put("f_name","Shahi Paneer");
            j_shahipaneer.put("size","280 gms");
            j_shahipaneer.put("rsjcheck","R S J");
            j_shahipaneer.put("price","217");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_paneerbhurji = new JSONObject();
        try
        {
            j_paneerbhurji.put("f_name","Paneer Bhurji");
            j_paneerbhurji.put("size","280 gms");
            j_paneerbhurji.put("rsjcheck","R S J");
            j_paneerbhurji.put("price","229");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_paneerangara = new JSONObject();
        try
        {
            j_paneerangara.put("f_name","Panner Angara");
            j_paneerangara.put("size","280 gms");
            j_paneerangara.put("rsjcheck","R S J");
            j_paneerangara.put("price","242");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_gheeroti = new JSONObject();
        try
        {
            j_gheeroti.put("f_name","Ghee Roti");
            j_gheeroti.put("size","25 gms");
            // An empty rsjcheck makes the adapter clear txt_rsj, so side items like this show no
            // letters.
            j_gheeroti.put("rsjcheck","");
            j_gheeroti.put("price","14");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_plainrice = new JSONObject();
        try
        {
            j_plainrice.put("f_name","Plain Rice");
            j_plainrice.put("size","270 gms");
            j_plainrice.put("rsjcheck","");
            j_plainrice.put("price","97");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_jeerarice = new JSONObject();
        try
        {

            j_jeerarice.put("f_name","Jeera Rice");
            j_jeerarice.put("size","280 gms");
            j_jeerarice.put("rsjcheck","");
            j_jeerarice.put("price","109");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_khichdi = new JSONObject();
        try
        {
            j_khichdi.put("f_name","Khichdi");
            j_khichdi.put("size","400 gms");
            j_khichdi.put("rsjcheck","R S J");
            j_khichdi.put("price","133");

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_masalakhichdi = new JSONObject();
        try
        {
            j_masalakhichdi.put("f_name","Masala Khichdi");
            j_masalakhichdi.put("size","400 gms");
            j_masalakhichdi.put("rsjcheck","R S J");
            j_masalakhichdi.put("price","145");
        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        JSONObject j_vegpulao = new JSONObject();
        try
        {
            j_vegpulao.put("f_name","Vegetable Pulao");
            j_vegpulao.put("size","380 gms");
            j_vegpulao.put("rsjcheck","R S J");
            j_vegpulao.put("price","145");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_vegbiryani = new JSONObject();
        try
        {
            j_vegbiryani.put("f_name","Vegetable Biryani");
            j_vegbiryani.put("size","400 gms");
            j_vegbiryani.put("rsjcheck","R S");
            j_vegbiryani.put("price","157");
        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        JSONObject j_papad = new JSONObject();
        try
        {
            j_papad.put("f_name","Papad");
            j_papad.put("size","1 pc.");
            j_papad.put("rsjcheck","");
            j_papad.put("price","24");
        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        JSONObject j_salad = new JSONObject();
        try
        {
            j_salad.put("f_name","Salad");
            j_salad.put("size","280 gms");
            j_salad.put("rsjcheck","");
            j_salad.put("price","48");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_curd = new JSONObject();
        try
        {
            j_curd.put("f_name","Curd");
            j_curd.put("size","100 gms");
            j_curd.put("rsjcheck","");
            j_curd.put("price","24");
        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        // A second "Curd" row with its own size and price. Nothing removes duplicate names, so the
        // two rows differ only by size (100 gms vs 250 gms) and price (24 vs 48).
        JSONObject j_curd250 = new JSONObject();
        try
        {
            j_curd250.put("f_name","Curd");
            j_curd250.put("size","250 gms");
            j_curd250.put("rsjcheck","");
            j_curd250.put("price","48");
        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        JSONObject j_buttermilk = new JSONObject();
        try
        {
            j_buttermilk.put("f_name","Butter Milk");
            j_buttermilk.put("size","200 ml.");
            j_buttermilk.put("rsjcheck","");
            j_buttermilk.put("price","30");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Same name as the 200 ml row above; the list shows both as separate rows, one at "Rs.30"
        // and this one at "Rs.150".
        JSONObject j_buttermilk1ltr = new JSONObject();
        try
        {
            j_buttermilk1ltr.put("f_name","Butter Milk");
            j_buttermilk1ltr.put("size","1 ltr.");
            j_buttermilk1ltr.put("rsjcheck","");
            j_buttermilk1ltr.put("price","150");
        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        JSONObject j_shrikhand = new JSONObject();
        try
        {
            j_shrikhand.put("f_name","Shrikhand");
            j_shrikhand.put("size","100 gms");
            j_shrikhand.put("rsjcheck","");
            j_shrikhand.put("price","42");
        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        JSONObject j_lassi = new JSONObject();
        try
        {
            j_lassi.put("f_name","Lassi");
            j_lassi.put("size","200 ml.");
            j_lassi.put("rsjcheck","");
            j_lassi.put("price","48");
        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

        JSONObject j_mohanthal = new JSONObject();
        try
        {
            j_mohanthal.put("f_name","Mithai (Mohanthal)");
            j_mohanthal.put("size","250 gms");
            j_mohanthal.put("rsjcheck","");
            j_mohanthal.put("price","150");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_mineralwater = new JSONObject();
        try
        {
            j_mineralwater.put("f_name","Mineral Water");
            j_mineralwater.put("size","1 ltr.");
            j_mineralwater.put("rsjcheck","");
            // Prices are strings everywhere in this menu and no arithmetic is done on them, so a
            // text price like this goes through parsing and display unchanged.
            j_mineralwater.put("price","MRP (Incl Tax.)");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_booking = new JSONObject();
        try
        {
            // The "banner" placeholder row. Only its f_name matters to the adapter; the size and
            // price set here are never shown.
            j_booking.put("f_name","banner");
            j_booking.put("size","200 ml.");
            j_booking.put("rsjcheck","");
            j_booking.put("price","?");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONObject j_first = new JSONObject();
        try
        {

            // Empty strings are still put for every key, because the parse loop calls getString on
            // all four keys for each row.
            j_first.put("f_name","first");
            j_first.put("size","");
            j_first.put("rsjcheck","");
            j_first.put("price","");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // The order of the puts below is the order of rows on screen: the "first" header at
        // position 0, Fix Thali right after it, and the "banner" notes last. That makes 55 rows in
        // total.
        JSONArray jsonArray=new JSONArray();

        jsonArray.put(j_first);
        jsonArray.put(j_fixthali);
        jsonArray.put(j_dalfry);
        jsonArray.put(j_dalfryghee);
        jsonArray.put(j_dalmakhni);
        jsonArray.put(j_daltadka);
        jsonArray.put(j_dalpalak);
        jsonArray.put(j_sevtamato);
        jsonArray.put(j_aloomatar);
        jsonArray.put(j_aloofry);
        jsonArray.put(j_aloogobi);
        jsonArray.put(j_damaloo);
        jsonArray.put(j_aloopyaj);
        jsonArray.put(j_aloopalak);
        jsonArray.put(j_aloomethi);
        jsonArray.put(j_bhindimasala);
        jsonArray.put(j_chanamasala);
        jsonArray.put(j_matarmasala);
        jsonArray.put(j_methimalaimatar);
        jsonArray.put(j_methipapad);
        jsonArray.put(j_besangatta);
        jsonArray.put(j_curdfry);
        jsonArray.put(j_malaikofta);
        jsonArray.put(j_vegjaipuri);
        jsonArray.put(j_vegkolhapuri);
        jsonArray.put(j_vegmakkhanvala);
        jsonArray.put(j_kajucurry);
        jsonArray.put(j_matarpaneer);
        jsonArray.put(j_palakpaneer);
        jsonArray.put(j_mixvegpaneer);
        jsonArray.put(j_paneertikamasala);
        jsonArray.put(j_paneerbuttermasala);
        jsonArray.put(j_cheesepaneerbuttermasala);
        jsonArray.put(j_kadaipaneer);
        jsonArray.put(j_shahipaneer);
        jsonArray.put(j_paneerbhurji);
        jsonArray.put(j_paneerangara);
        jsonArray.put(j_gheeroti);
        jsonArray.put(j_plainrice);
        jsonArray.put(j_jeerarice);
        jsonArray.put(j_khichdi);
        jsonArray.put(j_masalakhichdi);
        jsonArray.put(j_vegpulao);
        jsonArray.put(j_vegbiryani);
        jsonArray.put(j_papad);
        jsonArray.put(j_salad);
        jsonArray.put(j_curd);
        jsonArray.put(j_curd250);
        jsonArray.put(j_buttermilk);
        jsonArray.put(j_buttermilk1ltr);
        jsonArray.put(j_shrikhand);
        jsonArray.put(j_lassi);
        jsonArray.put(j_mohanthal);
        jsonArray.put(j_mineralwater);
        jsonArray.put(j_booking);


        JSONObject menu= new JSONObject();

        try
        {

            // The loop below reads the rows back with getJSONArray("result"), so the key used here
            // and there must stay the same.
            menu.put("result",jsonArray);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        try
        {
            // Clearing first means a repeat call rebuilds the menu instead of appending a second
            // copy of every row.
            arryrailwayfood.clear();
            JSONArray jarr = menu.getJSONArray("result");

            // A single try covers the whole loop, so a JSONException on row i stops there. Rows 0
            // to i-1 stay in the list and the rest are dropped, with only a stack trace as a sign.
            for (int i=0;i<jarr.length();i++)
            {

                railwayfood_model objlist = new railwayfood_model();
                objlist.setF_name(jarr.getJSONObject(i).getString("f_name"));
                objlist.setSize(jarr.getJSONObject(i).getString("size"));
                objlist.setPrice(jarr.getJSONObject(i).getString("price"));
                // The JSON key is "rsjcheck" while the model field is chk_rsj; the key string must
                // match the one used in every put above.
                objlist.setChk_rsj(jarr.getJSONObject(i).getString("rsjcheck"));

                arryrailwayfood.add(objlist);

            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        // Created after the list is filled and handed the same list object, so getView and
        // getCount agree on positions.
        railway_food_adptr = new Food_adapter(deliver_food.this, arryrailwayfood);

        list_railwayfood.setAdapter(railway_food_adptr);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any code other than REQUEST_CODE are ignored here.
        if(requestCode == REQUEST_CODE)
        {
            // An interrupted request delivers empty result arrays, and a denial delivers a result
            // other than granted. Either way no call is placed and the user has to press the call
            // button again.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                switch (requestCode)
                {
                    // 70 is the only code this screen requests with, so this case is the only one
                    // that places the call.
                    case 70:
                        Intent i_call = new Intent(Intent.ACTION_CALL);
                        i_call.setData(Uri.parse("tel:5550100100"));

                        // A fresh permission check right before the call. After a grant it passes;
                        // if the permission is missing at this point the method returns without
                        // starting the call.
                        if (ActivityCompat.checkSelfPermission(deliver_food.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                        {

                            return;
                        }
                        startActivity(i_call);
                        break;

                }

            }
        }
    }
}
