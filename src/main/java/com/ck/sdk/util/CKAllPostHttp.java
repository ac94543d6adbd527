/*
 * Sends the carrier suffix, province and request types as a UTF-8 form POST to CK_HOST on a new
 * thread, saves the reply text as jsonSdkResult, then posts CKAllSDK.reInitThirdSDK to the main
 * thread. A missing host or any failure stores nothing, so the rules saved earlier stay in use,
 * which ConfigRefreshTest checks with a stopped server.
 */
package com.ck.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ck.sdk.CKAllSDK;
import com.ck.sdk.CKSDK;
import com.ck.sdk.utils.GetCfgParamUtil;
import com.ck.sdk.utils.LogUtil;
import com.ck.sdk.utils.files.SPUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Fetches the pay rules from the config server (SDK param CK_HOST). */
public class CKAllPostHttp {
    private static final String TAG = "CKAllPostHttp";

    public static void refreshCache(final Context context, final String carriersSubfix) {
        final String host = CKSDK.getInstance().getSDKParams().getString("CK_HOST");
        if (TextUtils.isEmpty(host)) {
            LogUtil.e(TAG, "CK_HOST 未配置");
            return;
        }
        // Read on the caller's thread, so types added after this call are not sent.
        final String province = CKAllUtil.getProvice(context);
        final String rqType = GetCfgParamUtil.getInstance().getRqType();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each value is URL-encoded, so the commas in rqType and any non-ASCII text
                    // stay inside their own fields.
                    String body = "carriersSubfix=" + URLEncoder.encode(carriersSubfix, "UTF-8")
                            + "&province=" + URLEncoder.encode(province, "UTF-8")
                            + "&rqType=" + URLEncoder.encode(rqType, "UTF-8");
                    HttpURLConnection conn = (HttpURLConnection) new URL(host).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    // Ten seconds each, so an unreachable host ends in the catch instead of
                    // blocking the thread.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    OutputStream out = conn.getOutputStream();
                    out.write(body.getBytes("UTF-8"));
                    out.close();
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream result = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        result.write(buf, 0, n);
                    }
                    in.close();
                    String json = result.toString("UTF-8");
                    LogUtil.iT("jsonSdkResult", json);
                    // commit finishes before reInitThirdSDK is posted, so the new text is already
                    // stored when it runs.
                    SPUtil.setString(context, "jsonSdkResult", json);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            CKAllSDK.getInstance().reInitThirdSDK();
                        }
                    });
                } catch (Exception e) {
                    // An HTTP error status also lands here, since getInputStream throws for it;
                    // nothing is stored.
                    LogUtil.e(TAG, "刷新支付配置失败: " + e);
                }
            }
        }, TAG).start();
    }
}
