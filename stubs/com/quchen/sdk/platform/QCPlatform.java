// Stand-in for the channel SDK's QCPlatform, a sign-in and billing service: it answers each call at
// once through the listener that init kept. Login answers code 5 and pay code 11 (unpaid) until set.
package com.quchen.sdk.platform;

import android.app.Activity;

import com.quchen.sdk.entity.PayParams;
import com.quchen.sdk.entity.UserExtraData;
import com.quchen.sdk.verify.QCToken;

public class QCPlatform {
	private static final QCPlatform instance = new QCPlatform();
	private QCInitListener listener;
	private int loginCode = 5;
	private QCToken loginToken;
	private int payResult = 11;
	private PayParams payParams;
	private UserExtraData extraData;
	private int logoutCount;

	public static QCPlatform getInstance() { return instance; }

	public void init(Activity activity, QCInitListener listener) {
		this.listener = listener;
		listener.onInitResult(1, "init success");
	}

	public QCInitListener getListener() { return listener; }

	public void setLoginResult(int code, QCToken token) {
		loginCode = code;
		loginToken = token;
	}

	public void login(Activity activity) {
		listener.onLoginResult(loginCode, loginToken);
	}

	public void logout() { logoutCount++; }
	public int getLogoutCount() { return logoutCount; }

	public void setPayResult(int code) { payResult = code; }

	public void pay(Activity activity, PayParams params) {
		payParams = params;
		listener.onPayResult(payResult, params.getOrderID());
	}

	public PayParams getPayParams() { return payParams; }

	public void submitExtraData(UserExtraData data) { extraData = data; }
	public UserExtraData getExtraData() { return extraData; }

	public void exitSDK(QCExitListener exitListener) {
		exitListener.onGameExit();
	}
}
