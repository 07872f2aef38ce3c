// Stand-in for the host framework's IPayAdapter: what it calls on a channel adapter.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {
	void pay(Activity activity, String orderID, String channelOrderID, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);
}
