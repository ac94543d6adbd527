package com.ck.sdk;

/**
 * Stand-in base for the billing SDKs (carrier, online and channel payers), not the real ones:
 * each answers unpaid, result 11, naming itself, the product and the price it was given.
 */
public class StubPay implements IPay {
    @Override
    public void pay(PayParams params) {
        CKSDK.getInstance().onResult(11, getClass().getSimpleName() + ":" + params.getProductName() + ":" + params.getPrice());
    }
}
