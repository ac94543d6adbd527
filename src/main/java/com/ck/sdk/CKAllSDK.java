/*
 * Routes a game's payments and account calls to payment and user backends that it loads by class
 * name through reflection. initSDK must run first: it sets the Activity used by every constructor
 * and dialog, loads product prices from XML, and reads payment limits from a cached JSON string.
 * It then picks a carrier user/pay pair by carrier suffix and builds either a list of online pay
 * options or a single channel payment. pay() either dispatches on an explicit payId or chooses
 * between carrier billing and online/channel payment using SIM presence, network state and
 * per-payment and daily limits. Login, exit and similar calls are forwarded to toUser or
 * channelUser, either of which may be null.
 */
package com.ck.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.ck.sdk.interfaces.ExitIAPListener;
import com.ck.sdk.interfaces.IUser;
import com.ck.sdk.util.CKAllUtil;
import com.ck.sdk.util.InternaDialog;
import com.ck.sdk.util.SdkType;
import com.ck.sdk.utils.CKCache;
import com.ck.sdk.utils.CarriersUtil;
import com.ck.sdk.utils.DeviceUtil;
import com.ck.sdk.utils.GetCfgParamUtil;
import com.ck.sdk.utils.LogUtil;
import com.ck.sdk.utils.TimeUtils;
import com.ck.sdk.utils.UniR;
import com.ck.sdk.utils.files.SPUtil;
import com.ck.sdk.utils.files.XMLParserUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CKAllSDK {
    private static final String TAG="CKAllSDK";
    private static CKAllSDK instance = null;
    private PayParams mParams;
    private IPay carrierPay;
    private IPay channelPay,wxPay,mibiPay,alipayPay;
    private IUser toUser;
    private Activity context;
    /**
     * Product id to attribute map such as "amount" and "productName", replaced by
     * loadCKAllPayPrices; getPriceInfo tolerates it being null.
     */
    private Map<String, HashMap<String, String>> payinfos = new HashMap<String, HashMap<String, String>>();
    /**
     * Online pay options whose pay class loaded, cleared and rebuilt by initThirdPay; payOthers
     * pays directly when it holds one entry and shows a chooser when it holds more.
     */
    private List<SdkType> onlinePaies = new ArrayList<SdkType>();

    /**
     * Pay type tokens matched case-insensitively against the comma-separated onlinePayType value;
     * note that WXEASYPAY matches the token "EASYPAY".
     */
    private static final String ALIPAY="ALIPAY";
    private static final String WXPAY="WXPAY";
    private static final String WFTWX="WFTWX";
    private static final String YINLIAN="YINLIAN";
    private static final String IAPPAY="IAPPAY";
    private static final String WXEASYPAY="EASYPAY";
    /**
     * Carrier billing is chosen only when price < money, strictly; with the default 0 a SIM device
     * never passes this check and goes to payOthers.
     */
    private int money=0;
    /**
     * Daily carrier cap compared against today's stored total plus the new price, inclusive.
     */
    private int totalMoney = 0;
    private boolean channelIsPay = false;
    private String channelPayClassName=null;
    private String channelUserClassName=null;
    private String onlinePay = "";
    /**
     * Default 1, copied into each online SdkType when it is added.
     */
    private float discount = 1;
    private IUser channelUser=null;
    private CKAllSDK() {
    }

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * constructing an instance.
     */
    public static CKAllSDK getInstance() {
        if (instance == null) {
            synchronized (CKAllSDK.class) {
                if (instance == null) {
                    instance = new CKAllSDK();
                }
            }
        }
        return instance;
    }

    /**
     * Order matters: context must be set before any reflective constructor runs, and initPayRules
     * and initParam must fill onlinePay, channelIsPay and the channel class names before
     * initSdkList calls initThirdPay reads them.
     */
    public void initSDK(Activity _activity, SDKParams sdkParams) {
        this.context = _activity;
        loadCKAllPayPrices();
        initPayRules(_activity);
        initParam(sdkParams);
        initSdkList();
    }

    /**
     * Re-reads the cached rules and rebuilds the channel user and the online or channel pay,
     * leaving the carrier pair untouched.
     */
    public void reInitThirdSDK(){
        initPayRules(context);
        initThirdPay();
    }

    /**
     * When "jsonSdkResult" is empty the four limit fields keep their previous values. A key that
     * is absent defaults to 0, 0, "" and 1. A present but non-numeric money, totalMoney or
     * discount throws NumberFormatException, which is not caught here.
     */
    private void initPayRules(Context _context) {
        String result = SPUtil.getString(_context, "jsonSdkResult", "");
        if(result!=null && !"".equals(result)) {
            Map<String, Object> content = CKAllUtil.getDefultSDK(context, result);
            money = Integer.valueOf(content.get("money") == null ? "0" : content.get("money").toString());// 单次支付走运营商的价格上限
            totalMoney = Integer.valueOf(content.get("totalMoney") == null ? "0" : content.get("totalMoney").toString());// 当天运营商支付总额上限
            onlinePay = content.get("onlinePayType") == null ? "" : content.get("onlinePayType").toString();
            discount = Float.valueOf(content.get("discount") == null ? "1" : content.get("discount").toString()); // 默认折扣
        }else{
            LogUtil.e(TAG,"未读取到网络支付信息");
        }
    }

    @SuppressWarnings("unchecked")
    private void initParam(SDKParams sdkParams) {
        LogUtil.iT("sdkParams",sdkParams.toString());
        // A missing CK_CHANNELISPAY yields null, treated as false; the two class names may stay
        // null.
        channelIsPay=sdkParams.getBoolean("CK_CHANNELISPAY")==null?false:sdkParams.getBoolean("CK_CHANNELISPAY");
        channelPayClassName=sdkParams.getString("CK_CHANNELPAY");
        channelUserClassName=sdkParams.getString("CK_CHANNELUSER");
    }

    /**
     * Unrecognized suffixes leave toUser and carrierPay null, so carrier payment fails later
     * through onPayFail. Reflection failures return null rather than throwing, yet initThirdPay
     * runs after the try in every case.
     */
    private void initSdkList() {
        String carriersSubfix = CKSDK.getInstance().getCarriersSubfix();
        LogUtil.iT("carriersSubfix",carriersSubfix);
        try {
            if ("CMCC_MM".equals(carriersSubfix)) {
                toUser = initUser("com.ck.sdk.MMExtendUser");
                carrierPay = initPay("com.ck.sdk.MMExtendPay");
                // The fallback depends only on toUser, so if the extended user fails to load, the
                // extended pay is replaced by CMPay as well.
                if(toUser==null){
                    toUser = initUser("com.ck.sdk.CMUser");
                    carrierPay = initPay("com.ck.sdk.CMPay");
                    LogUtil.iT(TAG,"进入MM");
                }
                GetCfgParamUtil.getInstance().addRqTypeAdd("mmextend");
            }else if ("CMCC_ANDGAME".equals(carriersSubfix)) {
                toUser = initUser("com.ck.sdk.AndGameUser");
                carrierPay = initPay("com.ck.sdk.AndGamePay");
                GetCfgParamUtil.getInstance().addRqTypeAdd("mmextend");
            } else if ("CTCC_EGAME".equals(carriersSubfix)) {
                toUser = initUser("com.ck.sdk.EGameUser");
                carrierPay = initPay("com.ck.sdk.EGamePay");
            } else if ("CUCC_WO".equals(carriersSubfix)) {
                toUser = initUser("com.ck.sdk.WoUser");
                carrierPay = initPay("com.ck.sdk.WoPay");
            }else if ("CTCC_CTE".equals(carriersSubfix)) {
                toUser = initUser("com.ck.sdk.CTEUser");
                carrierPay = initPay("com.ck.sdk.CTEPay");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initThirdPay();
    }

    /**
     * A channel user is loaded whenever a class name is configured, regardless of channelIsPay.
     * Tokens are not trimmed, so " WXPAY" with a leading space matches nothing. An empty onlinePay
     * splits into a single empty token, matches no branch and leaves the list empty. For example
     * "alipay,WXPAY" yields two entries and later a chooser dialog; a repeated token adds a
     * duplicate entry. When channelIsPay is true, the list is not cleared and only channelPay is
     * loaded.
     */
    private void initThirdPay() {
        if(!TextUtils.isEmpty(channelUserClassName)){
            channelUser=initUser(channelUserClassName);
        }

        LogUtil.iT("CKAllSDK","channelIsPay===="+channelIsPay);
        String[] intype = onlinePay.split(",");
        if (!channelIsPay) {
            if(intype!=null && intype.length>0) {
                onlinePaies.clear();
                for (String intyp : intype) {
                    LogUtil.iT("intyp", intyp);
                    try {
                        if (intyp.toLowerCase().equals(ALIPAY.toLowerCase())) {
                            SdkType sdkType = new SdkType();
                            sdkType.setIntNameId(UniR.getStringId("ck_ckall_alipay"));
                            sdkType.setOnlinePayTypeName(intyp);
                            // The user instance is constructed but not kept; only the pay object
                            // is stored.
                            initUser("com.ck.sdk.AlipayUser");
                            IPay itPay = initPay("com.ck.sdk.AlipayPay");
                            addOnlinePay(itPay, sdkType);
                        } else if (intyp.toLowerCase().equals(WXPAY.toLowerCase())) {
                            SdkType sdkType = new SdkType();
                            sdkType.setIntNameId(UniR.getStringId("ck_ckall_wxpay"));
                            sdkType.setOnlinePayTypeName(intyp);
                            initUser("com.ck.sdk.WeiXinUser");
                            IPay itPay = initPay("com.ck.sdk.WeiXinPay");
                            addOnlinePay(itPay, sdkType);
                        } else if (intyp.toLowerCase().equals(WFTWX.toLowerCase())) {
                            SdkType sdkType = new SdkType();
                            sdkType.setIntNameId(UniR.getStringId("ck_ckall_wftwx"));
                            sdkType.setOnlinePayTypeName(intyp);
                            initUser("com.ck.sdk.WFTUser");
                            IPay itPay = initPay("com.ck.sdk.WFTPay");
                            addOnlinePay(itPay, sdkType);
                        } else if (intyp.toLowerCase().equals(YINLIAN.toLowerCase())) {
                            SdkType sdkType = new SdkType();
                            sdkType.setIntNameId(UniR.getStringId("ck_ckall_yinlian"));
                            sdkType.setOnlinePayTypeName(intyp);
                            initUser("com.ck.sdk.UPMPUser");
                            IPay itPay = initPay("com.ck.sdk.UPMPPay");
                            addOnlinePay(itPay, sdkType);
                        } else if (intyp.toLowerCase().equals(IAPPAY.toLowerCase())) {
                            SdkType sdkType = new SdkType();
                            // IAPPAY and EASYPAY reuse the WeChat display string, so in the
                            // chooser they show the same label as WXPAY.
                            sdkType.setIntNameId(UniR.getStringId("ck_ckall_wxpay"));
                            sdkType.setOnlinePayTypeName(intyp);
                            initUser("com.ck.sdk.IapppayWXUser");
                            IPay itPay = initPay("com.ck.sdk.IapppayWXPay");
                            addOnlinePay(itPay, sdkType);
                        } else if (intyp.toLowerCase().equals(WXEASYPAY.toLowerCase())) {
                            SdkType sdkType = new SdkType();
                            sdkType.setIntNameId(UniR.getStringId("ck_ckall_wxpay"));
                            sdkType.setOnlinePayTypeName(intyp);
                            initUser("com.ck.sdk.EasyPayWXUser");
                            IPay itPay = initPay("com.ck.sdk.EasyPayWXPay");
                            addOnlinePay(itPay, sdkType);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            LogUtil.iT("CKAllSDK", "渠道支付");
            channelPay = initPay(channelPayClassName);
        }

    }

    /**
     * Skipping a null pay keeps failed class loads out of the chooser. Each entry receives the
     * discount in effect when it is added.
     */
    private void addOnlinePay(IPay itPay, SdkType sdkType){
        if(itPay!=null){
            sdkType.setIpay(itPay);
            sdkType.setDiscount(discount);
            sdkType.setOnlinePay(true);
            onlinePaies.add(sdkType);
        }
    }

    /**
     * Needs a public constructor taking an Activity and passes the context field. Reflective
     * failures, including exceptions thrown inside the constructor, are logged and give null. A
     * class that is not an IUser throws ClassCastException, which propagates.
     */
    private IUser initUser(String userClassName){
        IUser iuser=null;
        LogUtil.iT("userclassName",userClassName);
        try {
            Class claUser = Class.forName(userClassName);
            Constructor conUser = claUser.getConstructor(Activity.class);
            iuser=(IUser)conUser.newInstance(context);
        } catch (InstantiationException e) {
            LogUtil.iT("InstantiationException name=",userClassName);
        } catch (IllegalAccessException e) {
            LogUtil.iT("IllegalAccessException name=",userClassName);
        } catch (IllegalArgumentException e) {
            LogUtil.iT("IllegalArgumentException name=",userClassName);
        } catch (InvocationTargetException e) {
            LogUtil.iT("InvocationTargetException name=",userClassName);
        } catch (ClassNotFoundException e) {
            LogUtil.iT("ClassNotFoundException name=",userClassName);
        } catch (NoSuchMethodException e) {
            LogUtil.iT("NoSuchMethodException name=",userClassName);
        }
        return iuser;
    }

    /**
     * Same reflective construction as initUser, but only a missing class is logged; every other
     * caught failure quietly returns null.
     */
    private IPay initPay(String payClassName){
        IPay ipay=null;
        LogUtil.iT("payclassName",payClassName);
        try {
            Class claPay=Class.forName(payClassName);
            Constructor conPay=claPay.getConstructor(Activity.class);
            ipay=(IPay)conPay.newInstance(context);
        } catch (ClassNotFoundException e) {

            LogUtil.iT("找不到类:",payClassName);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
        }
        return ipay;
    }

    private void loadCKAllPayPrices() {
        payinfos = XMLParserUtil.loadCKPayGoods("PAYINFOS");
    }

    /**
     * Stores the params in mParams, which every later pay path reads. When PayParams has no payId
     * field or payId is 0, routing is automatic. Ids 2 to 4 lazily load and cache the WeiXinPay,
     * AlipayPay and XiaoMiPay classes. The cache is set only on success, so a failed load is
     * retried on the next call. Any other id does nothing and sends no result.
     */
    public void pay(final Context context, PayParams payParams) {
        mParams = payParams;
        if (!CKAllUtil.checkFieldExit(PayParams.class, "payId") || payParams.getPayId() == 0) {
            payCheckPayTypeByCk(context, payParams);
        } else {
            LogUtil.iT("payId",payParams.getPayId());
            if(payParams.getPayId()==1) {
                payMobile();
            }else if(payParams.getPayId()==2){
                if(wxPay==null){
                    initUser("com.ck.sdk.WeiXinUser");
                    wxPay=initPay("com.ck.sdk.WeiXinPay");
                    if (wxPay != null) {
                        wxPay.pay(mParams);
                    } else {
                        LogUtil.iT("","微信支付对象加载失败");
                    }
                }else{
                    wxPay.pay(mParams);
                }
            }else if(payParams.getPayId()==3){
                if(alipayPay!=null){
                    alipayPay.pay(mParams);
                }else{
                    initUser("com.ck.sdk.AlipayUser");
                    alipayPay=initPay("com.ck.sdk.AlipayPay");
                    if (alipayPay != null) {
                        alipayPay.pay(mParams);
                    } else {
                        LogUtil.iT("","支付宝支付对象加载失败");
                    }
                }
            }else if(payParams.getPayId()==4){
                if(mibiPay==null){
                    initUser("com.ck.sdk.XiaoMiUser");
                    mibiPay=initPay("com.ck.sdk.XiaoMiPay");
                    if (mibiPay != null) {
                        mibiPay.pay(mParams);
                    } else {
                        LogUtil.iT("","小米支付对象加载失败");
                    }
                }else{
                    mibiPay.pay(mParams);
                }
            }
        }
    }

    /**
     * Fails with result code 11 when no payment backend of any kind loaded. Limits are re-read on
     * every payment. When there is no SIM, payment goes online if the network is up and to the
     * carrier otherwise. For example, with money=1000, totalMoney=3000, today's total 2500 and
     * price 600, 600<1000 holds but 3100>3000, so payOthers is used.
     */
    private void payCheckPayTypeByCk(Context context, PayParams _params) {
        LogUtil.iT("CKAllSDK", "pay called price==" + _params.getPrice());
        if (onlinePaies.size() <= 0 && carrierPay == null && channelPay==null) {
            CKSDK.getInstance().onResult(11,"无可用支付,所以认定为不予支付");
            LogUtil.i("CKAllSDK", "无可用支付,所以认定为不予支付");
            return;
        }
        initPayRules(context);
        // Stored as "<total>_<day start>"; the default "0_<today>" makes the first payment of a
        // fresh install count from 0.
        String totalStr = SPUtil.getString(context, "totalMoney", "0_" + TimeUtils.getZeroTime());
        String totalArr[] = totalStr.split("_"); // 0 总额度 ,1 最后支付时间
        // A total recorded on a different day counts as 0, so the cap resets daily. For example
        // "300_T" with T equal to today's getZeroTime gives 300. This method only reads the value.
        int shareTotalMoney = Long.valueOf(totalArr[1]).longValue() == TimeUtils.getZeroTime() ? Integer.valueOf(totalArr[0]) : 0; // 今天支付的总额
        // Runs before the price is read, so an XML price filled in here is what the limit check
        // sees.
        setPayParam();
        int prices = mParams.getPrice();
        LogUtil.iT("test",String.format("money[%s],totalMoney[%s],shareTotalMoney[%s],prices[%s]",money,totalMoney,shareTotalMoney,prices));
        if (TextUtils.isEmpty(CarriersUtil.getSIMNumber(context))) {
            if (DeviceUtil.isNetWorkAvailable(context)) {
                payOthers();
            } else {
                payMobile();
            }
        } else if (prices < money && shareTotalMoney + prices <= totalMoney) {
            payMobile();
        } else {
            payOthers();
        }
    }

    /**
     * Reports code 11 to CKSDK and shows a toast on the context field.
     */
    private void onPayFail(String msg) {
        CKSDK.getInstance().onResult(11, msg);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        LogUtil.i("CKAllSDK", msg);
    }

    private void payMobile() {
        if (carrierPay != null) {
            carrierPay.pay(mParams);
        } else {
            onPayFail("支付对象异常");
        }
    }

    /**
     * Priority order: channel pay, then a single online option paid directly, then a chooser
     * dialog registered with CKCache, then carrier billing as the last resort, which itself fails
     * if no carrier pay loaded.
     */
    private void payOthers() {
        LogUtil.iT("onlinePaies.size",onlinePaies.size());
        LogUtil.iT("CKAllSDK","渠道支付payOthers channelPay=="+channelPay);
        if(channelPay!=null){
            channelPay.pay(mParams);
        }else if (onlinePaies.size() == 1) {
            onlinePaies.get(0).getIpay().pay(mParams);
        } else if (onlinePaies.size() > 1) {
            Dialog dialog = new InternaDialog(context, onlinePaies, mParams);
            dialog.show();
            CKCache.getInstance().addDialog(dialog);
        } else {
            payMobile();
        }
    }

    /**
     * Fills both fields only when the product name is empty, so a caller who supplies a name keeps
     * its own price, even 0.
     */
    private void setPayParam() {
        if (TextUtils.isEmpty(mParams.getProductName())) {
            mParams.setPrice(getPrices());
            mParams.setProductName(getProductName());
        }
    }

    /**
     * Returns null both when the price table is missing and when the product id is absent.
     */
    private HashMap<String, String> getPriceInfo(String productID) {
        if (payinfos == null) {
            LogUtil.iT("ck_pay.xml PAYINFOS", "cant read");
            return null;
        } else {
            if (payinfos.containsKey(productID)) {
                return payinfos.get(productID);
            }
        }
        return null;
    }

    /**
     * Only a price of 0 or less is replaced. For example price 0 with an entry amount "600" gives
     * 600. A missing entry keeps the original value, and a non-numeric amount throws
     * NumberFormatException.
     */
    private int getPrices() {
        int prices = mParams.getPrice();
        if (prices <= 0) {
            HashMap<String, String> priceInfo = getPriceInfo(mParams.getProductId());
            if (priceInfo != null) {
                prices = priceInfo.get("amount") == null ? 0 : Integer.valueOf(priceInfo.get("amount"));
            }
        } else {
            prices = mParams.getPrice();
        }
        return prices;
    }

    /**
     * An entry without "productName" yields ""; a missing entry keeps the caller's empty name.
     */
    private String getProductName() {
        String productName = mParams.getProductName();
        if (TextUtils.isEmpty(productName)) {
            HashMap<String, String> priceInfo = getPriceInfo(mParams.getProductId());
            if (priceInfo != null) {
                productName = priceInfo.get("productName") == null ? "" : priceInfo.get("productName");
            }
            LogUtil.iT("test", String.format("productName[%s]", productName));
        } else {
            productName = mParams.getProductName();
        }
        return productName;
    }

    public void login() {
        if(toUser!=null)
        toUser.login();
    }

    /**
     * customData is not passed on; this behaves exactly like login().
     */
    public void login(String customData) {
        if(toUser!=null)
        toUser.login();
    }

    public void switchLogin() {
        if(toUser!=null)
        toUser.switchLogin();
    }

    /**
     * Returns false only when no carrier user loaded.
     */
    public boolean showAccountCenter() {
        if(toUser==null)
            return false;
        toUser.showAccountCenter();
        return true;
    }

    public void logout() {
        if(toUser!=null)
        toUser.logout();
    }

    public void exit(final ExitIAPListener exitIAPListener) {
        String carriersSubfix = CKSDK.getInstance().getCarriersSubfix();
        LogUtil.iT("CKAllSDK-exit == ", carriersSubfix);
        // For CMCC_ANDGAME, a channel user with its own exit handles it. Otherwise a confirmation
        // dialog is shown, and on confirm toUser exits (without one, the game shows its exit).
        if("CMCC_ANDGAME".equals(carriersSubfix)){
            LogUtil.iT("channelUser == ", channelUser);
            if(channelUser!=null){
                if(CKAllUtil.hasChannelExit(channelUser)) {
                    channelUser.exit(exitIAPListener);
                } else {
                    LogUtil.iT("channelUser == ", channelUser);
                    showExitDialog(exitIAPListener);
                }
            }else{
                showExitDialog(exitIAPListener);
            }
        } else if("CTCC_EGAME".equals(carriersSubfix)){
            // For CTCC_EGAME the carrier user handles exit; without one, the game's own exit is
            // shown.
            if(toUser==null){
                exitIAPListener.showExit();
            } else {
                toUser.exit(exitIAPListener);
            }
        }else{
            // Other carriers delegate exit to the channel user when one loaded.
            if(channelUser==null){
                exitIAPListener.showExit();
            }else{
                channelUser.exit(exitIAPListener);
            }
        }
    }

    /**
     * Cancel reports onCancle; confirm goes through invokeAndGameExit. The dialog is built on the
     * context field, so initSDK must have run.
     */
    private void showExitDialog(final ExitIAPListener exitIAPListener){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context).setMessage("退出游戏")
                .setNegativeButton("取消", new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        exitIAPListener.onCancle();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        invokeAndGameExit(exitIAPListener);
                    }
                });
        dialogBuilder.create().show();
    }

    private void invokeAndGameExit(ExitIAPListener exitIAPListener) {
        if(toUser==null){
            exitIAPListener.showExit();
        } else {
            toUser.exit(exitIAPListener);
        }
    }

    /**
     * The channel user receives the action first, then the carrier user; either may be absent.
     */
    public void asyncAction(String extra, int type) {
        if(channelUser!=null) {
            channelUser.asyncAction(extra, type);
        }
        if(toUser!=null)
        toUser.asyncAction(extra, type);
    }

    /**
     * More games is offered only by the CTCC_EGAME carrier user; other carriers just log the
     * suffix.
     */
    public void moreGame() {
        if(toUser!=null&&"CTCC_EGAME".equals(CKSDK.getInstance().getCarriersSubfix())){
            toUser.moreGame();
        }else{
            LogUtil.iT("CarriersSubfix == ", CKSDK.getInstance().getCarriersSubfix());
        }
    }
}
