/*
 * Walks the adapters once through init, login, two role reports, two payments, logout and exit,
 * printing what each notifier receives and what the stubbed channel was sent. The stubbed channel
 * answers from inside each call, so each answer must be queued before the call that triggers it,
 * as the login and real-name results are before login. Nothing is asserted, so the run is read
 * from the test output.
 */
package com.quicksdk.apiadapter.guorenwan;

import android.app.Activity;

import com.quchen.sdk.entity.PayParams;
import com.quchen.sdk.platform.QCPlatform;
import com.quchen.sdk.verify.QCToken;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.*;
import com.quicksdk.utility.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the game and the host framework once through every job: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		QuickSDK sdk = QuickSDK.getInstance();
		// Each notifier only prints its result, so that the printed lines follow the order of the
		// calls below.
		sdk.setInitNotifier(new InitNotifier() {
			public void onSuccess() { System.out.println("init: success"); }
			public void onFailed(String message, String trace) { System.out.println("init: failed " + message); }
		});
		sdk.setLoginNotifier(new LoginNotifier() {
			public void onSuccess(UserInfo user) { System.out.println("login: success uid=" + user.getUID() + " name=" + user.getUserName()); }
			public void onFailed(String message, String trace) { System.out.println("login: failed " + message); }
			public void onCancel() { System.out.println("login: canceled"); }
		});
		sdk.setLogoutNotifier(new LogoutNotifier() {
			public void onSuccess() { System.out.println("logout: success"); }
			public void onFailed(String message, String trace) { System.out.println("logout: failed " + message); }
		});
		sdk.setPayNotifier(new PayNotifier() {
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) { System.out.println("pay: success " + sdkOrderID + " " + cpOrderID); }
			public void onFailed(String cpOrderID, String message, String trace) { System.out.println("pay: failed cpOrderID=" + cpOrderID + " message=" + message); }
			public void onCancel(String cpOrderID) { System.out.println("pay: canceled " + cpOrderID); }
		});
		sdk.setExitNotifier(new ExitNotifier() {
			public void onSuccess() { System.out.println("exit: success"); }
			public void onFailed(String message, String trace) { System.out.println("exit: failed " + message); }
		});
		// The pay adapter reads this as the notify URL that the PayParams printout shows.
		AppConfig.getInstance().setConfigValue("callbackUrl", "http://localhost/pay/notify");

		// These are typed as the host's interfaces, so only calls the host itself can make are
		// used.
		ISdkAdapter sdkAdapter = SdkAdapter.getInstance();
		IUserAdapter userAdapter = UserAdapter.getInstance();
		IPayAdapter payAdapter = PayAdapter.getInstance();

		// The stubbed channel answers at once with code 1, so "init: success" prints here.
		sdkAdapter.init(activity);

		// This is queued before login because the stub replies from inside login. AdapterTest
		// expects code 4 with a non-empty token to succeed.
		QCPlatform.getInstance().setLoginResult(4, new QCToken(10001L, "player", "token-abc", ""));
		// With these values, AdapterTest expects age 18 and adult true to print below.
		Connect.getInstance().setRealNameResult("1", "1");
		userAdapter.login(activity);
		UserInfo user = userAdapter.getUserInfo(activity);
		System.out.println("getUserInfo: uid=" + user.getUID() + " age=" + user.getAge() + " realName=" + user.getRealName());
		System.out.println("ExtendAdapter: adult=" + ExtendAdapter.getInstance().isAdultChannel() + " age=" + ExtendAdapter.getInstance().getAgeChannel());

		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("r1");
		role.setGameRoleName("Hero");
		role.setGameRoleLevel("12");
		role.setServerID("s1");
		role.setServerName("Server 1");
		role.setGameRoleGender("男");
		role.setGameBalance("300");
		// AdapterTest expects data type 1 for a created role, and type 3 for the report right
		// after it.
		userAdapter.setGameRoleInfo(activity, role, true);
		System.out.println("created role sent data type " + QCPlatform.getInstance().getExtraData().getDataType());
		userAdapter.setGameRoleInfo(activity, role, false);
		System.out.println("entered role sent data type " + QCPlatform.getInstance().getExtraData().getDataType());

		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp-1");
		order.setGoodsID("gem");
		order.setGoodsName("Gem");
		order.setCount(5);
		order.setAmount(6.0);
		// No pay result is set here, so the stub's default code 11 applies and the pay notifier
		// prints a failure with cpOrderID cp-1. order-1 goes in as both the order ID and the
		// extension, and amount 6.0 as price 6.0.
		payAdapter.pay(activity, "order-1", "", order, role);
		PayParams params = QCPlatform.getInstance().getPayParams();
		System.out.println("PayParams: orderID=" + params.getOrderID() + " extension=" + params.getExtension() + " price=" + params.getPrice()
				+ " product=" + params.getProductId() + " roleLevel=" + params.getRoleLevel() + " notifyUrl=" + params.getPayNotifyUrl());
		// A null order is reported through onFailed, with a message ending in " 没有订单信息".
		payAdapter.pay(activity, "order-2", "", null, role);

		userAdapter.logout(activity);
		// Logout clears the user, so string concatenation prints "null".
		System.out.println("getUserInfo after logout: " + userAdapter.getUserInfo(activity));
		// The stubbed exit flow calls back at once, printing "exit: success".
		sdkAdapter.exit(activity);
	}
}
