// Stand-in for the host framework's Connect: its server check of a channel login, answered here.
package com.quicksdk.net;

import android.app.Activity;
import android.text.TextUtils;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class Connect {
	private static final Connect instance = new Connect();
	private String realName;
	private String age;

	public static Connect getInstance() { return instance; }

	public void setRealNameResult(String realName, String age) {
		this.realName = realName;
		this.age = age;
	}

	public void login(Activity activity, UserInfo channelUser, LoginNotifier notifier) {
		if (TextUtils.isEmpty(channelUser.getToken())) {
			notifier.onFailed("-1", "token is empty");
			return;
		}
		UserInfo user = new UserInfo();
		user.setUID(channelUser.getUID());
		user.setUserName(channelUser.getUserName());
		user.setToken(channelUser.getToken());
		user.setRealName(realName);
		user.setAge(age);
		notifier.onSuccess(user);
	}
}
