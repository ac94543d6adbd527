/*
 * Holds one online payer's label resource, its payer and its settings; InternaDialog reads only
 * the label id and the payer.
 */
package com.ck.sdk.util;

import com.ck.sdk.IPay;

/** One online payer as the chooser lists it. */
public class SdkType {
    /**
     * String resource id shown as the chooser button's text.
     */
    private int intNameId;
    private String onlinePayTypeName;
    /**
     * Receives the purchase's params when its button is clicked.
     */
    private IPay ipay;
    private float discount;
    private boolean onlinePay;

    public int getIntNameId() {
        return intNameId;
    }

    public void setIntNameId(int intNameId) {
        this.intNameId = intNameId;
    }

    public void setOnlinePayTypeName(String onlinePayTypeName) {
        this.onlinePayTypeName = onlinePayTypeName;
    }

    public IPay getIpay() {
        return ipay;
    }

    public void setIpay(IPay ipay) {
        this.ipay = ipay;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setOnlinePay(boolean onlinePay) {
        this.onlinePay = onlinePay;
    }
}
