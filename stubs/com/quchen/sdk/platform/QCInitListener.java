// Stand-in for the channel SDK's QCInitListener: every event that the channel reports to the game.
package com.quchen.sdk.platform;

import com.quchen.sdk.entity.ProductQueryResult;
import com.quchen.sdk.verify.QCOrder;
import com.quchen.sdk.verify.QCRealNameInfo;
import com.quchen.sdk.verify.QCToken;

import java.util.List;

public interface QCInitListener {
	void onSwitchAccount(QCToken qcToken);
	void onRealnameResult(QCRealNameInfo info);
	void onProductQueryResult(List<ProductQueryResult> productQueryResults);
	void onLogout();
	void onInitResult(int code, String msg);
	void onDestroy();
	void onLoginResult(int code, QCToken qcToken);
	void onPayResult(int code, String orderId);
	void onResult(int code, String msg);
	void onSinglePayResult(int code, QCOrder orders);
}
