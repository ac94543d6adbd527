/*
 * Checks CKAllUtil's helpers: the province from the SIM, the tip dialog and its result, which
 * launcher counts as the main activity, and default pay rules read from JSON.
 */
package com.ck.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.ck.sdk.util.CKAllUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;

public class CKAllUtilTest extends SdkTestBase {

    /**
     * The operator code picks which ICCID digits are read, as the inline notes say; a code with no
     * province line and an ICCID too short to read both come back unchanged, and a null ICCID
     * gives "unknown".
     */
    @Test
    public void provinceComesFromTheIccidByOperatorOrTheCodeComesBackUnchanged() {
        sim("46000", "89860010221234567890"); // China Mobile: digits 8-9
        assertEquals("四川", CKAllUtil.getProvice(activity));
        sim("46001", "89860117836123456789"); // China Unicom: digits 9-10
        assertEquals("浙江", CKAllUtil.getProvice(activity));
        sim("46003", "89860314007550012345"); // China Telecom: no line for "075"
        assertEquals("075", CKAllUtil.getProvice(activity));
        sim("46000", "898600101");
        assertEquals("898600101", CKAllUtil.getProvice(activity));
        sim("46000", null);
        assertEquals("unknown", CKAllUtil.getProvice(activity));
    }

    @Test
    public void tipDialogShowsTheMessageAndItsButtonGivesResult11() {
        init();
        CKAllUtil.showTipDialog(activity, "请插入SIM卡");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请插入SIM卡", shadowOf(dialog).getMessage().toString());

        // The negative button sends 11 and its fixed message to the listener; idling runs the
        // posted work before the assert.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("11:无可用支付,所以认定为不予支付"), results);
    }

    @Test
    public void mainActivityIsThisPackagesLauncher() {
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        // Priorities 1 then 0 put another package's launcher first, so the expected answer shows
        // this package's launcher is chosen over the top match.
        int priority = 1; // another package's launcher is listed first
        for (ComponentName name : new ComponentName[] {new ComponentName("com.other.game", "com.other.game.Main"),
                new ComponentName(activity, ExampleActivity.class)}) {
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            launcher.setPriority(priority--);
            pm.addActivityIfNotPresent(name);
            pm.addIntentFilterForActivity(name, launcher);
        }
        assertEquals("com.ck.sdk.ExampleActivity", CKAllUtil.getMainActivity(activity));
    }

    @Test
    public void defaultRulesNeedEveryKey() {
        // This JSON, whose sdktype is empty, gives an empty result.
        assertTrue(CKAllUtil.getDefultSDK(activity, "{\"money\":\"500\",\"sdktype\":\"\",\"onlinePayType\":\"ALIPAY\",\"totalMoney\":\"3000\"}").isEmpty());
    }
}
