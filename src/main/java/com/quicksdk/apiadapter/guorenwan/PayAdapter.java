/*
 * Passes a game's pay request to QCPlatform and reports the outcome back through QuickSDK's pay
 * notifier. pay stores the order id and OrderInfo in the singleton, sets atPay, copies order and
 * role fields into PayParams, and hands them to QCPlatform. The result arrives later through
 * SdkAdapter's init listener. That listener calls paySuccessed, payFailed or payCanceled, and
 * these read the stored order, so pay must run first. atPay stays true after a pay starts and is
 * cleared only on an exception in pay or by setAtPay.
 */
package com.quicksdk.apiadapter.guorenwan;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.quchen.sdk.entity.PayParams;
import com.quchen.sdk.platform.QCPlatform;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

public class PayAdapter implements IPayAdapter{
	private String TAG = ActivityAdapter.tag;
	private OrderInfo orderInfo;
	private String orderID;
	private boolean atPay;

	/**
	 * Holder idiom: the single instance is created when AdapterHolder is first loaded, which
	 * happens on the first getInstance call.
	 */
	private static class AdapterHolder{
		private static PayAdapter adapter = new PayAdapter();
	}
	
	public static PayAdapter getInstance (){
		return AdapterHolder.adapter;
	}
	
	public String getGoodsDes(){
		// A count of 1 drops the number, so count 1 with name "Gem" gives "Gem" and count 5 gives
		// "5Gem".
		return (orderInfo.getCount()==1?"":orderInfo.getCount()) + orderInfo.getGoodsName();
	}
	
	public String getCallbackURL(){
		return AppConfig.getInstance().getConfigValue("callbackUrl");
	}
	
	
	public void charge(Activity activity, OrderInfo orderinfo, GameRoleInfo gameRoleInfo) {
	}
	
	public String getOrderId(){
		// Falls back to the CP order id when the passed orderID is null or empty. This value is
		// sent as both the order id and the extension.
		return TextUtils.isEmpty(orderID)?orderInfo.getCpOrderID():orderID;
	}

	@Override
	public void pay(Activity activity, final String orderID,
			String channelOrderID, final OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
		Log.d(TAG, "pay");
		if (orderInfo == null) {
			Log.e(TAG, "pay orderInfo is null error, return");
			payFailed("没有订单信息");
			return;
		}
		// These are stored before the try, so the later result callbacks and the catch path can
		// read them.
		this.orderID = orderID;
		this.orderInfo = orderInfo;
		try {
			CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
			atPay = true;
			Log.d(TAG, "channelOrderID=============" + channelOrderID);
			Log.d(TAG, "getOrderId()=============" + getOrderId());
			Log.d(TAG, "getCallbackURL()=============" + getCallbackURL());
			Log.d(TAG, "pay: cporderId == " + orderInfo.getCpOrderID());
			PayParams param = new PayParams();
			param.setOrderID(getOrderId());
			// The buy count is fixed at 1 while the price carries the whole order amount, cast to
			// float.
			param.setBuyNum(1);
			// Balance and level arrive as strings and are converted with 0 given as the default
			// argument.
			param.setCoinNum(Utiles.stringToInt(gameRoleInfo.getGameBalance(), 0));
			param.setExtension(getOrderId());
			param.setPrice((float) orderInfo.getAmount());
			param.setProductId(orderInfo.getGoodsID());
			param.setProductName(orderInfo.getGoodsName());
			param.setProductDesc(orderInfo.getGoodsDesc());
			param.setRoleId(gameRoleInfo.getGameRoleID());
			param.setRoleLevel(Utiles.stringToInt(gameRoleInfo.getGameRoleLevel(), 0));
			param.setRoleName(gameRoleInfo.getGameRoleName());
			param.setServerId(gameRoleInfo.getServerID());
			param.setServerName(gameRoleInfo.getServerName());
			param.setVip(gameRoleInfo.getVipLevel());
			param.setPayNotifyUrl(getCallbackURL());
			QCPlatform.getInstance().pay(activity, param);
		} catch (Exception e) {
			// Clearing atPay here undoes the flag set above when building or sending the request
			// throws.
			atPay = false;
			ExCollector.reportError(e, ExNode.PAY);
			payFailed(e);
		}
	}


	public String getPayParams() {
		return null;
	}
	public void paySuccessed() {
		Log.d(TAG, "pay success");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			// Success reports the orderID passed to pay, which may be empty, together with the CP
			// order id and extras.
			QuickSDK.getInstance().getPayNotifier().onSuccess(orderID, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
		}
	}
	public void payFailed(String content) {
		Log.e(TAG, "pay failed: "+content);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			// The null guard is needed because pay calls this overload from its missing-order
			// branch, before orderInfo is stored.
			String cpOrderID = orderInfo == null ? "" : orderInfo.getCpOrderID();
			QuickSDK.getInstance().getPayNotifier().onFailed(cpOrderID, content==null?"":content, "");
		}
	}
	public void payFailed(Throwable ex) {
		Log.e(TAG, "pay failed");
		SdkAdapter.printThrowableInfo(ex);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			// Unlike the String overload, the exception message is passed through as is, so it may
			// be null.
			QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), ex.getMessage(), "");
		}
	}
	public void payCanceled() {
		Log.d(TAG, "pay canceled");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
		}
	}
	public boolean isAtPay() {
		return atPay;
	}
	public void setAtPay(boolean atPay) {
		this.atPay = atPay;
	}
}
