/*
 * Static helpers for a payment SDK. They parse a JSON payment descriptor into a map, derive a
 * province code from the SIM serial and carrier and map it to a name through an asset file, and
 * probe classes by reflection for a field or an exit method. They also show a dialog that reports
 * result code 11, and find the app's launcher activity. getProvice(Context) chains getProvideId
 * into the asset lookup; otherwise the methods share no state.
 */
package com.ck.sdk.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.ck.sdk.CKSDK;
import com.ck.sdk.interfaces.ExitIAPListener;
import com.ck.sdk.utils.CarriersUtil;
import com.ck.sdk.utils.DeviceUtil;
import com.ck.sdk.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CKAllUtil {

	/**
	 * 返回默认支付方式
	 */
	public static Map<String, Object> getDefultSDK(Context ctx, String real_prams) {
		// A missing key or malformed JSON is caught, so the map then holds only the keys put
		// before the failing read, which can be none.
		Map<String, Object> param = new HashMap<String, Object>();
		JSONObject json = null;
		try {
			json = new JSONObject(real_prams);
			String money = json.getString("money");
			String sdkType = json.getString("sdktype");
			String internatType = json.getString("onlinePayType");
			String totalMoney = json.getString("totalMoney");
			double discount = json.getDouble("discount");
			param.put("money", money);
			param.put("sdktype", sdkType);
			param.put("totalMoney", totalMoney);
			param.put("onlinePayType", internatType);
			param.put("discount", discount);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return param;
	}

	/**
	 * 从SIM卡号中截取省份编号
	 */
	public static String getProvideId(Context ctx) {

        String provinceCode = DeviceUtil.getSIM(ctx);
        LogUtil.iT("iccid", provinceCode);

        // The 13-character minimum keeps every substring below in range, since the CTCC branch
        // reads up to index 12. CMCC yields the two characters at indexes 8 and 9, CUCC those at 9
        // and 10, and CTCC three characters from index 9. Any other carrier leaves the whole SIM
        // string unchanged.
        if (!TextUtils.isEmpty(provinceCode)
                && !"unknown".equals(provinceCode)
                && provinceCode.length() >= 13) {
            String carries = CarriersUtil.getCarriersType(ctx, null);
            if (carries.startsWith("CMCC")) { // code[8~10]
                provinceCode = provinceCode.substring(8, 10);
            } else if (carries.startsWith("CUCC")) { // code[9~11]
                provinceCode = provinceCode.substring(9, 11);
            } else if (carries.startsWith("CTCC")) { // code[9~12]
                provinceCode = provinceCode.substring(9, 12);
            }
        }
        return provinceCode;
    }

	/**
	 * 获取省份
	 */
	public static String getProvice(String _province,Context mCtx) {
        try {
            InputStream in = mCtx.getResources().getAssets().open("provinces.txt");
            if (null == in) {
                LogUtil.e("DeviceUtil", "provinces.txt....文件不存在");
                return null;
            }

            // Every non-blank line must hold at least three "&&"-separated fields. A match on the
            // first or second field returns the third.
            BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String s = null;
            while ((s = br.readLine()) != null) {
                if ("".equals(s.trim())) {
                    continue;
                }
                String[] st = s.split("&&");
                if (_province.equals(st[0]) || _province.equals(st[1])) {
                    br.close();
                    return st[2];
                }
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when no line matches or reading fails, so callers get their input back
        // unchanged.
        return _province;
    }

	public static String getProvice(Context ctx){
		// The code from getProvideId goes straight in as the lookup key, so an unrecognised
		// carrier passes the full SIM string to the asset search.
		String _province = CKAllUtil.getProvideId(ctx);
		LogUtil.iT("_province", _province);

		return CKAllUtil.getProvice(_province,ctx);
	}

	/**
	 * 判断该类中是否有这个字段
	 */
	public static boolean checkFieldExit(Class classType,String fieldName){
		// getDeclaredFields covers only fields declared on this class itself, not inherited ones.
		Field fields[] = classType.getDeclaredFields();
		boolean b = false;
		for(int i=0;i<fields.length;i++){
			String name = fields[i].getName();
			if(name.equals(fieldName)){
				b = true;
				break;
			}
		}
		return b;
	}

	public static void showTipDialog(Context context,String msg){
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context).setMessage(msg).setNegativeButton(
				"确定", new DialogInterface.OnClickListener() {

					// Only tapping this button reports code 11 to CKSDK; closing the dialog
					// another way reports nothing.
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						//无可用支付
						CKSDK.getInstance().onResult(11, "无可用支付,所以认定为不予支付");
					}
				});

		dialogBuilder.create().show();
	}

	/**
	 * 判断渠道中是否有exit方法
	 * @param object 渠道实例类对象
	 */
	public static boolean hasChannelExit(Object object){
		boolean hasExitMethod = false;
		if(object == null){
			return hasExitMethod;
		}

		Class<? extends Object> userClass = object.getClass();
		LogUtil.iT("userClass", userClass);
		try {
			// Only an exit(ExitIAPListener) declared directly on the runtime class is found. An
			// inherited one, or none at all, throws NoSuchMethodException, and the method returns
			// false.
			Method exitMethod = userClass.getDeclaredMethod("exit", ExitIAPListener.class);
			LogUtil.iT("exitMethod", exitMethod);
			if(exitMethod != null){
				hasExitMethod = true;
				LogUtil.iT("exitMethod", exitMethod);
			}
		} catch (NoSuchMethodException e) {
			LogUtil.iT("hasExitMethod", hasExitMethod);
		}catch (SecurityException e) {
			e.printStackTrace();
		}

		return hasExitMethod;
	}

	public static String getMainActivity(Context ctx){
		Intent intent = new Intent( Intent.ACTION_MAIN, null);
		intent.addCategory( Intent.CATEGORY_LAUNCHER);
		PackageInfo info = null;
		try {
			info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			// Lists launcher activities across all installed packages and returns the first one
			// whose package equals this app's own. Returns null when none match.
			List<ResolveInfo> packageInfos = ctx.getPackageManager().queryIntentActivities(intent,0);
			for (int i = 0; i < packageInfos.size(); i++) {
				String launcherActivityName = packageInfos.get(i).activityInfo.name;
				String packageName = packageInfos.get(i).activityInfo.packageName;

				if (packageName.equals(info.packageName)) {
					return launcherActivityName;
				}
			}
			return null;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

}
