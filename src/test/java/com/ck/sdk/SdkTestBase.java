/*
 * Gives each Robolectric test a clean SDK and a started Activity, then offers helpers to set a
 * SIM, save pay rules, init CKSDK with key/value params, pay through CKAllSDK and wait for the
 * background config refresh. resetSdk runs before every test, so the singletons' instance fields
 * are nulled and StubUser.calls is emptied before any helper runs. The listener that init installs
 * appends each result as "code:msg", so tests read results in the order the SDK reported them.
 */
package com.ck.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.ck.sdk.interfaces.ISDKListener;
import com.ck.sdk.utils.GetCfgParamUtil;
import com.ck.sdk.utils.MyHostObserverUtil;
import com.ck.sdk.utils.files.SPUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A fresh SDK and Activity for each test; the game's results land in results. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected Activity activity;
    protected final List<String> results = new ArrayList<String>();

    @Before
    public void resetSdk() throws Exception {
        // Nulls the static field named instance in each singleton by reflection so no state
        // carries over between tests; a class without a field of exactly that name makes
        // getDeclaredField throw before the test starts.
        for (Class<?> c : new Class<?>[] {CKSDK.class, CKAllSDK.class, MyHostObserverUtil.class, GetCfgParamUtil.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The stub sign-in classes share this one static list, so it is emptied here as well.
        StubUser.calls.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A SIM of this operator (MCC+MNC) with this ICCID. */
    protected void sim(String operator, String iccid) {
        ShadowTelephonyManager tm = shadowOf(activity.getSystemService(TelephonyManager.class));
        tm.setSimOperator(operator);
        // The subscriber ID is the operator code followed by ten digits, e.g. 46003 gives
        // 460030123456789, fifteen digits in all.
        tm.setSubscriberId(operator + "0123456789");
        tm.setSimSerialNumber(iccid);
    }

    protected void rules(String money, String totalMoney, String onlinePayType) {
        // Builds the JSON by concatenation with sdktype empty and discount 1; the arguments are
        // inserted as they are, without escaping.
        SPUtil.setString(activity, "jsonSdkResult", "{\"money\":\"" + money + "\",\"sdktype\":\"\",\"onlinePayType\":\""
                + onlinePayType + "\",\"totalMoney\":\"" + totalMoney + "\",\"discount\":1}");
    }

    /** CKSDK.init as a game calls it, with these key, value pairs as its params. */
    protected void init(String... keyValues) {
        SDKParams params = new SDKParams();
        // Arguments alternate key then value, e.g. init("CK_CTCC", "EGAME") puts CK_CTCC=EGAME; an
        // odd count throws ArrayIndexOutOfBoundsException when the last key has no value.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        // The listener is set before init so that any result reported during init also reaches
        // results.
        CKSDK.getInstance().setSDKListener(new ISDKListener() {
            @Override
            public void onResult(int code, String msg) {
                results.add(code + ":" + msg);
            }
        });
        CKSDK.getInstance().init(activity, params);
    }

    /** A China Telecom SIM and init with CK_CTCC=EGAME (suffix CTCC_EGAME) and these params. */
    protected void telecom(String... more) {
        sim("46003", "89860314007550012345");
        List<String> params = new ArrayList<String>(Arrays.asList("CK_CTCC", "EGAME"));
        params.addAll(Arrays.asList(more));
        init(params.toArray(new String[0]));
    }

    protected void pay(int payId, String productId, String productName, int price) {
        PayParams params = new PayParams();
        params.setPayId(payId);
        params.setProductId(productId);
        params.setProductName(productName);
        params.setPrice(price);
        // Only results reported after init has installed the listener are collected into results.
        CKAllSDK.getInstance().pay(activity, params);
    }

    /** Waits for the config refresh that init started, then runs what it posted to the main thread. */
    protected void awaitRefresh() throws InterruptedException {
        // Finds the refresh thread by name and waits up to 20 seconds; if it has already ended or
        // the wait times out, the loop moves on without failing.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("CKAllPostHttp".equals(thread.getName())) {
                thread.join(20000);
            }
        }
        // Then runs every task queued on the main looper, such as callbacks the refresh posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
