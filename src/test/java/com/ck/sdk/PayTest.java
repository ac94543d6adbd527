/*
 * Checks which payer CKAllSDK.pay reaches, given stored rules(money, totalMoney, online types) and
 * the SIM's carrier. Stub payers report 11 with their own name, the product name and the price, so
 * each entry in results names the payer chosen.
 */
package com.ck.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;

import com.ck.sdk.util.InternaDialog;
import com.ck.sdk.utils.TimeUtils;
import com.ck.sdk.utils.files.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class PayTest extends SdkTestBase {
    @Test
    public void withASimAPriceUnderMoneyGoesToTheCarrierAndOneAtMoneyGoesOnline() {
        rules("500", "3000", "ALIPAY");
        telecom();

        // 499 is below money 500 and goes to EGamePay; 500 is not below it and goes to AlipayPay.
        pay(0, "1001", "金币", 499);
        pay(0, "1001", "金币", 500);
        assertEquals(Arrays.asList("11:EGamePay:金币:499", "11:AlipayPay:金币:500"), results);
    }

    @Test
    public void todaysTotalAtTheLimitGoesOnlineAndAnOlderDaysTotalDoesNot() {
        rules("500", "3000", "ALIPAY");
        telecom();

        // The daily total is stored as amount_midnight; 3000 stamped today reaches totalMoney 3000
        // and forces online, while the same total stamped yesterday is ignored.
        SPUtil.setString(activity, "totalMoney", "3000_" + TimeUtils.getZeroTime());
        pay(0, "1001", "金币", 100);
        SPUtil.setString(activity, "totalMoney", "3000_" + (TimeUtils.getZeroTime() - 24 * 3600 * 1000L));
        pay(0, "1001", "金币", 100);
        assertEquals(Arrays.asList("11:AlipayPay:金币:100", "11:EGamePay:金币:100"), results);
    }

    @Test
    public void anEmptyNameTakesNameAndPriceFromTheProductTable() {
        rules("500", "3000", "ALIPAY");
        telecom();

        // An empty name and price 0 take 500金币 and 800 for 1002 from the product table.
        pay(0, "1002", "", 0);
        assertEquals(Arrays.asList("11:AlipayPay:500金币:800"), results);
    }

    @Test
    public void twoOnlinePayersOpenTheChooserAndThePickedOnePays() {
        rules("500", "3000", "ALIPAY,WXPAY");
        telecom();

        pay(0, "1002", "500金币", 800);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InternaDialog && dialog.isShowing());
        // The content frame's first child is the button list, and its second button is the WXPAY
        // payer.
        ViewGroup list = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        Button second = (Button) list.getChildAt(1);
        assertEquals("微信支付", second.getText().toString());
        second.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("11:WeiXinPay:500金币:800"), results);
    }

    @Test
    public void theChannelPayerPaysWhenTheChannelPays() {
        rules("500", "3000", "ALIPAY");
        // CK_CHANNELISPAY=true hands the payment to the class named in CK_CHANNELPAY instead of
        // the payers in the rules.
        telecom("CK_CHANNELISPAY", "true", "CK_CHANNELPAY", "com.ck.sdk.ChannelPay");

        pay(0, "1002", "500金币", 800);
        assertEquals(Arrays.asList("11:ChannelPay:500金币:800"), results);
    }

    @Test
    public void forcedRoutesAlipayPaysAndAMissingMiPayerGivesNoResult() {
        init();

        // payId 3 reaches Alipay directly; payId 4 adds no result, because no Mi payer answered.
        pay(3, "1001", "金币", 100);
        pay(4, "1001", "金币", 100);
        assertEquals(Arrays.asList("11:AlipayPay:金币:100"), results);
    }

    @Test
    public void theCarrierRouteWithNoCarrierPayerIsNotPaid() {
        sim("46003", "89860314007550012345");
        rules("500", "3000", "ALIPAY");
        // A CTCC code without CK_CTCC gives the suffix CTCC alone, so the carrier route finds no
        // payer and reports 11.
        init(); // no CK_CTCC: no carrier SDK for this SIM

        pay(0, "1001", "金币", 100);
        assertEquals(Arrays.asList("11:支付对象异常"), results);
    }
}
