/*
 * Starts a ConfigServer before each test and stops it after, then checks what init's refresh
 * stores as jsonSdkResult and how a payment is routed by it; each case calls awaitRefresh before
 * asserting.
 */
package com.ck.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ck.sdk.server.ConfigServer;
import com.ck.sdk.utils.files.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class ConfigRefreshTest extends SdkTestBase {
    private ConfigServer server;

    @Before
    public void startServer() throws Exception {
        server = new ConfigServer(0, "stubs/config-rules.properties");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void initFetchesTheRulesOfTheSimsCarrierAndPaysByThem() throws Exception {
        telecom("CK_HOST", server.url());
        awaitRefresh();

        // The served rules carry sdktype EGAME, and the 800 payment for 1002 then goes to
        // AlipayPay.
        assertTrue(SPUtil.getString(activity, "jsonSdkResult", "").contains("\"sdktype\":\"EGAME\""));
        pay(0, "1002", "500金币", 800);
        assertEquals(Arrays.asList("11:AlipayPay:500金币:800"), results);
    }

    @Test
    public void anMMAuditBuildFetchesNothing() throws Exception {
        // With CK_MMAUDIT=true jsonSdkResult stays unset, so nothing was fetched.
        telecom("CK_HOST", server.url(), "CK_MMAUDIT", "true");
        awaitRefresh();

        assertEquals("", SPUtil.getString(activity, "jsonSdkResult", ""));
    }

    @Test
    public void aServerThatCannotBeReachedLeavesTheOldRules() throws Exception {
        String url = server.url();
        // Stopping the server before init makes the POST fail, so the rules saved by rules(...)
        // must stay as they were.
        server.stop();
        rules("500", "3000", "WXPAY");
        String old = SPUtil.getString(activity, "jsonSdkResult", "");
        telecom("CK_HOST", url);
        awaitRefresh();

        assertEquals(old, SPUtil.getString(activity, "jsonSdkResult", ""));
    }
}
