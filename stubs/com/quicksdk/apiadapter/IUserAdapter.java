// Stand-in for the host framework's IUserAdapter: what it calls on a channel adapter.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public interface IUserAdapter {
	void login(Activity activity);
	void logout(Activity activity);
	void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreated);
	UserInfo getUserInfo(Activity activity);
}
