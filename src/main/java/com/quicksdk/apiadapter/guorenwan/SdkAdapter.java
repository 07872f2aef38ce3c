/*
 * Initializes QCPlatform with one listener that routes platform callbacks to the right adapter.
 * Account switch, logout and login results go to UserAdapter, pay results go to PayAdapter, and
 * init results go to this class's own notify methods. exit asks the platform to exit and reports
 * success when the game-exit callback fires. Each notify method forwards to the matching QuickSDK
 * notifier only when one is registered, and the String variants replace a null message with an
 * empty string. An exception thrown directly by init or exit is reported to ExCollector under its
 * ExNode and turned into a failure notification.
 */
package com.quicksdk.apiadapter.guorenwan;

import android.app.Activity;
import android.util.Log;

import com.quchen.sdk.entity.ProductQueryResult;
import com.quchen.sdk.platform.QCExitListener;
import com.quchen.sdk.platform.QCInitListener;
import com.quchen.sdk.platform.QCPlatform;
import com.quchen.sdk.verify.QCOrder;
import com.quchen.sdk.verify.QCRealNameInfo;
import com.quchen.sdk.verify.QCToken;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class SdkAdapter implements ISdkAdapter {
	private static String TAG = ActivityAdapter.tag;
	private static class AdapterHolder{
		private static SdkAdapter adapter = new SdkAdapter();
	}
	
	public static SdkAdapter getInstance (){
		return AdapterHolder.adapter;
	}
	
	/**
	 * Writes the full stack trace into one string and logs it between begin and end markers. The
	 * Throwable failure paths of all three adapters use it.
	 */
	public static void printThrowableInfo(Throwable throwable){
		Log.e(TAG, "====printThrowableInfo begin====");
		StringWriter stringWriter= new StringWriter();
		throwable.printStackTrace(new PrintWriter(stringWriter));
		Log.e(TAG, stringWriter.toString());
		Log.e(TAG, "====printThrowableInfo end====");
	}

	/**
	 * Set to true and never reassigned in this class, so isShowExitDialog always returns true.
	 */
	private boolean channelHasExitDialog=true;
	public boolean isShowExitDialog() {
		return channelHasExitDialog;
	}
	public void checkUpdate(final Activity activity) {
	}
	
	public void init(final Activity activity) {
		Log.d(TAG, "init");
		try {
			// Fetched once before init, so the anonymous listener captures these singletons for
			// every later callback.
			final UserAdapter userAdapter = UserAdapter.getInstance();
			final PayAdapter payAdapter = PayAdapter.getInstance();
			
			QCPlatform.getInstance().init(activity, new QCInitListener() {
				@Override
				public void onSwitchAccount(QCToken qcToken) { // 切换账号回调
					// The numeric user id is turned into the uid string by concatenation, for
					// example 1024 becomes "1024".
					long userId = qcToken.getUserID();
					String username = qcToken.getUsername();
					String token = qcToken.getToken();
					userAdapter.switchAccountSuccessed(activity, userId + "", username, token);
				}

				@Override
				public void onRealnameResult(final QCRealNameInfo info) { // 实名认证回调
				}

				@Override
				public void onProductQueryResult(List<ProductQueryResult> productQueryResults) {
					// 商品查询回调
				}

				@Override
				public void onLogout() {
					// 游戏登出回调
					userAdapter.logoutSuccessed();
				}

				@Override
				public void onInitResult(int code, String msg) { // 游戏初始化回调
					Log.d("QCSDK", "init result.code:" + code + ";msg:" + msg);
					// Only code 1 counts as success. Code 2 and any other code both report failure
					// with the platform's message.
					switch (code) {
					case 1:
						initSuccessed();
						break;
					case 2:
						initFailed(msg);
						break;
					default:
						initFailed(msg);
						break;
					}
				}

				@Override
				public void onDestroy() { // 游戏onDestroy回调
					Log.d("QCSDK", "game onDestroy callback called.");
				}

				@Override
				public void onLoginResult(int code, QCToken qcToken) { // 游戏用户登录回调
					// Code 4 is success and builds the uid as in onSwitchAccount. Code 5 fails
					// with an empty message, and any other code fails with the token's extension
					// as the message.
					switch (code) {
					case 4:
						long userId = qcToken.getUserID();
						String username = qcToken.getUsername();
						String token = qcToken.getToken();
						userAdapter.loginSuccessed(activity, userId + "", username, token);
						break;
					case 5:	
						userAdapter.loginFailed("");
						break;
					default:
						userAdapter.loginFailed(qcToken.getExtension());
						break;
					}
				}

				@Override
				public void onPayResult(int code, String orderId) { // 支付回调
					Log.d("QCSDK", "pay result. code:" + code + ";orderID:" + orderId);
					// Code 10 is success and 33 is cancel. Code 11 passes the platform orderId
					// string as the failure content, and any other code reports a fixed message.
					switch (code) {
					case 10:
						payAdapter.paySuccessed();
						break;
					case 11:
						payAdapter.payFailed(orderId);
						break;
					case 33:
						payAdapter.payCanceled();
						break;
					default:
						payAdapter.payFailed("未知错误");
						break;
					}
				}

				@Override
				public void onResult(int code, String msg) {
				}

				@Override
				public void onSinglePayResult(int code, QCOrder orders) {
				}
			});
		}catch (Exception e) {
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	public void exit(final Activity activity) {
		Log.d(TAG, "exit");
		try {
			// Success is reported only from onGameExit. The listener has no failure callback, so
			// failure is reported only when exitSDK itself throws.
			QCPlatform.getInstance().exitSDK(new QCExitListener() {
				@Override
				public void onGameExit() {
					exitSuccessed();
				}
			});
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}

	/**
	 * Fixed version strings returned as constants.
	 */
	public String getChannelSdkVersion() {
		return "1.0.0";
	}
	public String getSdkSubVersion() {
		return "1";
	}

	public void initFailed(String content) {
		Log.e(TAG, "init failed:" + content);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(content==null?"":content, "");
		}
	}
	public void initFailed(Throwable ex) {
		Log.e(TAG, "init failed");
		printThrowableInfo(ex);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			// The exception message may be null and is passed through without the empty-string
			// replacement used by the String overload.
			QuickSDK.getInstance().getInitNotifier().onFailed(ex.getMessage(), "");
		}
	}
	public void initSuccessed() {
		Log.d(TAG, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}
	
	public void exitFailed(String content) {
		Log.e(TAG, "exit failed :" + content);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(content==null?"":content, "");
		}
	}
	public void exitFailed(Throwable ex) {
		Log.e(TAG, "exit failed");
		printThrowableInfo(ex);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(ex.getMessage(), "");
		}
	}
	public void exitSuccessed(){
		Log.d(TAG, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}
}
