/*
 * Holds one purchase as the game fills it in before handing it to CKAllSDK.pay or to a payer.
 */
package com.ck.sdk;

/**
 * One purchase. payId 0 routes automatically; 1 carrier, 2 WeChat Pay, 3 Alipay, 4 Mi.
 */
public class PayParams {
    private String productId;
    private String productName;
    /**
     * PayTest shows that an empty name with price 0 takes both from ck_pay.xml.
     */
    private int price;
    /**
     * Unset means 0, the automatic route.
     */
    private int payId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPayId() {
        return payId;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }
}
