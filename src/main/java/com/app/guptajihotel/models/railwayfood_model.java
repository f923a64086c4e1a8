package com.app.guptajihotel.models;

/**
 * One row of a menu screen: a dish, or the "first" header and "banner" notes markers.
 */
public class railwayfood_model {
    String f_name;
    String size;
    String price;
    /** The marker spelling: "R S J", "R S", "R" or none. */
    String chk_rsj;

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getChk_rsj() {
        return chk_rsj;
    }

    public void setChk_rsj(String chk_rsj) {
        this.chk_rsj = chk_rsj;
    }
}
