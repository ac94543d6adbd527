/*
 * Starts the example game with configHost null, checks that setup saved fromckall as true, then
 * buys product 1001 and expects result 11.
 */
package com.ck.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ck.sdk.utils.files.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends SdkTestBase {

    @Test
    public void exampleInitsAndAPaymentWithNoRouteIsNotPaid() {
        ExampleActivity.configHost = null;
        ExampleActivity game = Robolectric.buildActivity(ExampleActivity.class).setup().get();

        assertTrue(game.getSharedPreferences(SPUtil.NAME, Context.MODE_PRIVATE).getBoolean("fromckall", false));
        game.buy("1001");
        // Only the first result is checked; any later ones are ignored.
        assertEquals("11:无可用支付,所以认定为不予支付", game.results.get(0));
    }
}
