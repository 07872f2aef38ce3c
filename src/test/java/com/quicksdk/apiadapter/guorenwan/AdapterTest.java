/*
 * Drives the channel adapters under Robolectric against the stubbed channel and host, recording
 * every notifier call as a line of text and checking the latest line after each step. setUp points
 * every notifier of the shared QuickSDK at a Recorder bound to this test's list, resets the shared
 * login, pay and real-name answers, and runs SdkAdapter.init, which hands the channel its
 * listener. Each test then either calls an adapter or plays a channel event through
 * channel.getListener(). The channel, host objects and ExtendAdapter are singletons, so whatever
 * one test sets stays for later tests unless setUp resets it.
 */
package com.quicksdk.apiadapter.guorenwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quchen.sdk.entity.PayParams;
import com.quchen.sdk.platform.QCPlatform;
import com.quchen.sdk.verify.QCToken;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.*;
import com.quicksdk.utility.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
	/**
	 * JUnit builds a new test instance, and so a new list, for each test. setUp re-registers the
	 * recorders so the shared QuickSDK writes here and not into an earlier test's list.
	 */
	private final List<String> events = new ArrayList<>();
	/**
	 * The stub's single instance, so its login and pay answers, stored pay params, extra data and
	 * logout count are shared by every test.
	 */
	private final QCPlatform channel = QCPlatform.getInstance();
	private Activity activity;

	/** Records each call as "name call args", name telling which notifier got it. */
	private class Recorder implements InitNotifier, ExitNotifier, LogoutNotifier, LoginNotifier, SwitchAccountNotifier, PayNotifier {
		private final String name;
		Recorder(String name) { this.name = name; }
		public void onSuccess() { events.add(name + " success"); }
		public void onSuccess(UserInfo user) { events.add(name + " success " + user.getUID() + " " + user.getUserName() + " " + user.getToken()); }
		public void onSuccess(String sdkOrderID, String cpOrderID, String extras) { events.add(name + " success " + sdkOrderID + " " + cpOrderID + " " + extras); }
		public void onFailed(String message, String trace) { events.add(name + " failed " + message); }
		/**
		 * One class serves every notifier interface, so the overloads are told apart only by their
		 * parameters. This one records the order ID before the message, which is why a pay failure
		 * reads "pay failed cp-9 o-1".
		 */
		public void onFailed(String cpOrderID, String message, String trace) { events.add(name + " failed " + cpOrderID + " " + message); }
		public void onCancel() { events.add(name + " cancel"); }
		public void onCancel(String cpOrderID) { events.add(name + " cancel " + cpOrderID); }
	}

	@Before
	public void setUp() {
		// Builds an activity taken through create, start and resume, for the adapters to hand on
		// to the channel.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		QuickSDK sdk = QuickSDK.getInstance();
		sdk.setInitNotifier(new Recorder("init"));
		sdk.setLoginNotifier(new Recorder("login"));
		sdk.setLogoutNotifier(new Recorder("logout"));
		sdk.setSwitchAccountNotifier(new Recorder("switch"));
		sdk.setPayNotifier(new Recorder("pay"));
		sdk.setExitNotifier(new Recorder("exit"));
		// The pay adapter reads this as the pay notify URL, which paySendsTheOrderToTheChannel
		// checks.
		AppConfig.getInstance().setConfigValue("callbackUrl", "http://localhost/notify");
		// Put back to the stub's defaults each time, since an earlier test may have changed them:
		// login answers code 5 with no token, and pay answers code 11.
		channel.setLoginResult(5, null);
		channel.setPayResult(11);
		// Cleared so that only tests that set a real-name result see one.
		Connect.getInstance().setRealNameResult(null, null);
		// This must come after the notifiers are set. The stub answers init at once with code 1,
		// so "init success" is already the last event when each test starts.
		SdkAdapter.getInstance().init(activity);
	}

	/**
	 * Would throw IndexOutOfBoundsException on an empty list, but the init in setUp always leaves
	 * at least one event.
	 */
	private String last() {
		return events.get(events.size() - 1);
	}

	/**
	 * Queues a code-4 answer carrying this account before logging in, because the stub replies
	 * from inside login itself.
	 */
	private void loginAs(long uid, String name, String token) {
		channel.setLoginResult(4, new QCToken(uid, name, token, ""));
		UserAdapter.getInstance().login(activity);
	}

	private GameRoleInfo role(String gender, String balance) {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("r1");
		role.setGameRoleName("Hero");
		role.setGameRoleLevel("12");
		role.setServerID("s1");
		role.setServerName("One");
		role.setGameRoleGender(gender);
		role.setGameBalance(balance);
		return role;
	}

	/**
	 * cp-9 is the ID that pay results report back. Count and amount 6.5 feed the description and
	 * price checks.
	 */
	private OrderInfo order(int count) {
		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp-9");
		order.setGoodsID("gem");
		order.setGoodsName("Gem");
		order.setCount(count);
		order.setAmount(6.5);
		order.setExtrasParams("extra");
		return order;
	}

	@Test
	public void initReportsTheChannelResult() {
		assertEquals("init success", last());
		// Plays a failed channel init through the kept listener, and its message is expected to
		// reach onFailed unchanged.
		channel.getListener().onInitResult(2, "no network");
		assertEquals("init failed no network", last());
	}

	@Test
	public void loginChecksTheAccountAndReportsEachFailure() {
		// With real name "1" and age "1" from the host check, the test expects adult true and age
		// 18 in ExtendAdapter, and "18" as the user's age.
		Connect.getInstance().setRealNameResult("1", "1");
		loginAs(42L, "alice", "tok");
		assertEquals("login success 42 alice tok", last());
		assertTrue(ExtendAdapter.getInstance().isAdultChannel());
		assertEquals(18, ExtendAdapter.getInstance().getAgeChannel());
		assertEquals("18", UserAdapter.getInstance().getUserInfo(activity).getAge());

		// Code 5 with no token fails with an empty message, hence the trailing space in the
		// expected text.
		channel.setLoginResult(5, null);
		UserAdapter.getInstance().login(activity);
		assertEquals("login failed ", last());
		// Code 6 fails, and the token's extension is expected as the message.
		channel.setLoginResult(6, new QCToken(0L, "", "", "account locked"));
		UserAdapter.getInstance().login(activity);
		assertEquals("login failed account locked", last());
		// An empty token is refused by the host check in Connect. The reported message is expected
		// to start with "登录失败:".
		loginAs(42L, "alice", "");
		assertTrue(last().startsWith("login failed 登录失败:"));
	}

	@Test
	public void switchAccountReachesItsNotifier() {
		// An account switch only arrives from the channel, so it is played through the listener.
		// The account it reports becomes the one that getUserInfo returns.
		channel.getListener().onSwitchAccount(new QCToken(7L, "bob", "tok2", ""));
		assertEquals("switch success 7 bob tok2", last());
		assertEquals("7", UserAdapter.getInstance().getUserInfo(activity).getUID());
	}

	@Test
	public void logoutReachesTheChannelAndClearsTheUser() {
		loginAs(42L, "alice", "tok");
		// The logout count is never reset, so the check compares against the count taken just
		// before the call.
		int before = channel.getLogoutCount();
		UserAdapter.getInstance().logout(activity);
		assertEquals(before + 1, channel.getLogoutCount());
		assertEquals("logout success", last());
		assertNull(UserAdapter.getInstance().getUserInfo(activity));
	}

	@Test
	public void roleReportSendsDataTypeGenderAndBalance() {
		UserAdapter user = UserAdapter.getInstance();
		loginAs(42L, "alice", "tok");
		// Created role: expected as data type 1, with "男" as gender 0 and balance "300" as 300.
		user.setGameRoleInfo(activity, role("男", "300"), true);
		assertEquals(1, channel.getExtraData().getDataType());
		assertEquals(0, channel.getExtraData().getRoleGender());
		assertEquals(300, channel.getExtraData().getMoneyNum());
		// A report right after the created one is expected as type 3. "女" becomes gender 1, and
		// the unparsable balance "lots" becomes 0.
		user.setGameRoleInfo(activity, role("女", "lots"), false);
		assertEquals(3, channel.getExtraData().getDataType());
		assertEquals(1, channel.getExtraData().getRoleGender());
		assertEquals(0, channel.getExtraData().getMoneyNum());
		// After a fresh login, the first non-created report is expected as type 2 and the next one
		// as type 3.
		loginAs(42L, "alice", "tok");
		user.setGameRoleInfo(activity, role("男", "0"), false);
		assertEquals(2, channel.getExtraData().getDataType());
		// A null gender is expected as 1, the same as "女".
		user.setGameRoleInfo(activity, role(null, "0"), false);
		assertEquals(3, channel.getExtraData().getDataType());
		assertEquals(1, channel.getExtraData().getRoleGender());
	}

	@Test
	public void paySendsTheOrderToTheChannel() {
		// With an empty channel order ID, o-1 is expected as both the order ID and the extension.
		// Amount 6.5 becomes float price 6.5, level "12" becomes 12, and count 1 leaves the
		// description as the bare goods name.
		PayAdapter.getInstance().pay(activity, "o-1", "", order(1), role("男", "0"));
		PayParams params = channel.getPayParams();
		assertEquals("o-1", params.getOrderID());
		assertEquals("o-1", params.getExtension());
		assertEquals(6.5f, params.getPrice(), 0f);
		assertEquals("gem", params.getProductId());
		assertEquals(12, params.getRoleLevel());
		assertEquals("http://localhost/notify", params.getPayNotifyUrl());
		assertEquals("Gem", PayAdapter.getInstance().getGoodsDes());

		// With an empty order ID, cpOrderID cp-9 is expected in its place, and count 5 is put in
		// front of the name as "5Gem".
		PayAdapter.getInstance().pay(activity, "", "", order(5), role("男", "0"));
		assertEquals("cp-9", channel.getPayParams().getOrderID());
		assertEquals("5Gem", PayAdapter.getInstance().getGoodsDes());
	}

	@Test
	public void payReportsEachChannelResult() {
		PayAdapter pay = PayAdapter.getInstance();
		pay.pay(activity, "o-1", "", order(1), role("男", "0"));
		// setUp left pay code 11, which is expected to end in onFailed with cp-9 as the order and
		// o-1 as the message.
		assertEquals("pay failed cp-9 o-1", last());
		// Code 10 is expected to give onSuccess with o-1, cp-9 and the order's extras, and code 33
		// to give onCancel.
		channel.setPayResult(10);
		pay.pay(activity, "o-1", "", order(1), role("男", "0"));
		assertEquals("pay success o-1 cp-9 extra", last());
		channel.setPayResult(33);
		pay.pay(activity, "o-1", "", order(1), role("男", "0"));
		assertEquals("pay cancel cp-9", last());
		// A null order is expected to end in onFailed, with a message ending in " 没有订单信息".
		pay.pay(activity, "o-2", "", null, role("男", "0"));
		assertTrue(last().endsWith(" 没有订单信息"));
	}

	@Test
	public void exitReachesItsNotifier() {
		// The stub's exit flow calls back at once, so the result is already recorded when exit
		// returns.
		SdkAdapter.getInstance().exit(activity);
		assertEquals("exit success", last());
	}
}
