/*
 * Handles login, logout, account switching and role reporting against QCPlatform, keeping the
 * current UserInfo and an enterGame flag in the singleton. login only starts the platform flow.
 * The result returns through SdkAdapter's listener to loginSuccessed or switchAccountSuccessed.
 * Those methods build a UserInfo from the platform uid, name and token, pass it to Connect.login,
 * and notify QuickSDK from its callbacks. login and both success methods set enterGame, and the
 * next setGameRoleInfo consumes it, so the first non-create role report after a login is sent as
 * type 2 and later ones as type 3. logoutSuccessed clears userInfo.
 */
package com.quicksdk.apiadapter.guorenwan;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.quchen.sdk.entity.UserExtraData;
import com.quchen.sdk.platform.QCPlatform;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.LoginNotifier;

public class UserAdapter implements IUserAdapter{
	/**
	 * Null until a login or account switch succeeds, and set back to null by logoutSuccessed.
	 * getUserInfo returns it as is and ignores its activity argument.
	 */
	private UserInfo userInfo = null;
	private String tag = ActivityAdapter.tag;
	boolean enterGame;
	
	private static class AdapterHolder{
		private static UserAdapter adapter = new UserAdapter();
	}
	
	public static UserAdapter getInstance (){
		return AdapterHolder.adapter;
	}
	
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	public void login(final Activity activity) {
		Log.d(tag, "login");
		try {
			// Set before the platform call. loginSuccessed sets it again when the result arrives.
			enterGame = true;
			QCPlatform.getInstance().login(activity);
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	@Override
	public void logout(Activity activity) {
		Log.d(tag, "logout");
		try {
			QCPlatform.getInstance().logout();
			// Success is reported as soon as QCPlatform.logout returns without throwing. The
			// platform's onLogout callback in SdkAdapter also calls logoutSuccessed.
			logoutSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreated) {  //上传角色信息
		Log.d(tag, "setGameRoleInfo");
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
		UserExtraData extraData = new UserExtraData();
		
		// Trace: a create report sends 1 and clears enterGame. Right after a login, the first
		// report sends 2 and clears it. Every report after that sends 3 until the next login or
		// switch.
		int dataType = 3;
		if (isCreated) { // 创建角色
			enterGame = false;
            dataType = 1;
        } else {
            if (enterGame) {
                enterGame = false;
                dataType = 2;
            } else {
                dataType = 3;
            }
        }
		
		
		extraData.setDataType(dataType);  	// 上报数据类型
		// String fields are converted with 0 and 0L given as default arguments.
		extraData.setMoneyNum(Utiles.stringToInt(gameRoleInfo.getGameBalance(), 0)); // 游戏币余额
		extraData.setRoleCreateTime(Utiles.stringToLong(gameRoleInfo.getRoleCreateTime(), 0L)); // 角色创建时间
		extraData.setRoleID(gameRoleInfo.getGameRoleID());  // 角色id 
		extraData.setRoleName(gameRoleInfo.getGameRoleName());  // 角色名 
		extraData.setRoleLevel(gameRoleInfo.getGameRoleLevel());  // 角色等级 
		// Current time in seconds, sent on every report whether or not the level changed.
		extraData.setRoleLevelUpTime(System.currentTimeMillis() / 1000);  // 角色升级时间
		extraData.setServerID(gameRoleInfo.getServerID()); // 服务器id 
		extraData.setServerName(gameRoleInfo.getServerName()); // 服务器名
		extraData.setPower(gameRoleInfo.getGameRolePower());  // 角色战力
		extraData.setExtension("");
		extraData.setVip(gameRoleInfo.getVipLevel()); 
		// "男" maps to 0 and any other value, including none, maps to 1.
		extraData.setRoleGender("男".equals(gameRoleInfo.getGameRoleGender())? 0 : 1); // 性别
		
		QCPlatform.getInstance().submitExtraData(extraData);
	}


	public void loginFailed(String content) {
		Log.e(tag, "login failed content：" +  content);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(content==null?"":content, "");
		}
	}

	public void loginFailed(Throwable ex) {
		Log.e(tag, "login failed");
		SdkAdapter.printThrowableInfo(ex);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(ex.getMessage(), "");
		}
	}


	/**
	 * Re-arming enterGame here makes the first role report after a successful login go out as type
	 * 2.
	 */
	public void loginSuccessed(Activity activity, String uid, String userName, String token) {
		enterGame = true;
		Log.d(tag, "login successed");
		
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		
		// The QuickSDK login notifier is told only from these callbacks, not directly from this
		// method.
		Connect.getInstance().login(activity, userInfo, new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo user) {
				Log.d(tag, "arg0.getUID()=======" + user.getUID());
				Log.d(tag, "arg0.getUserName()=======" + user.getUserName());
				Log.d(tag, "arg0.getToken()=======" + (TextUtils.isEmpty(user.getToken()) ? "" : "***"));
				Log.d(tag, "arg0.getChannelToken()=======" + (TextUtils.isEmpty(user.getChannelToken()) ? "" : "***"));
				Log.d(tag, "arg0.getRealName()=======" + user.getRealName());
				Log.d(tag, "arg0.getAge()=======" + user.getAge());
				Log.d(tag, "arg0.getExtra()=======" + user.getExtra());
				
				boolean adult = false;
				int age = 0;
				
				// realName "1" marks an adult, and age "1" maps to 18. Any other value, or an
				// empty one, leaves false and 0. For example, realName "1" with age "0" gives
				// adult true, age 0, and stored age "0".
				if(!TextUtils.isEmpty(user.getRealName())) {
					if (user.getRealName().equals("1")) {
						adult = true;
					}
				}
				if (!TextUtils.isEmpty(user.getAge())) {
					if (user.getAge().equals("1")) {
						age = 18;
					}
				}
				
				// The age and realName are written to the stored userInfo. The notifier below
				// receives the UserInfo returned by Connect instead.
				userInfo.setAge(age >= 18 ? "18" : "0");
				userInfo.setRealName(user.getRealName());
				ExtendAdapter.getInstance().setAdultChannel(adult);
				ExtendAdapter.getInstance().setAgeChannel(age);
				
				if (QuickSDK.getInstance().getLoginNotifier() != null) {
					QuickSDK.getInstance().getLoginNotifier().onSuccess(user);
				}
			}
			@Override
			public void onFailed(String errorCode,String errMsg) {
				if (QuickSDK.getInstance().getLoginNotifier() != null) {
					// The first argument gets a fixed prefix. String concatenation renders a null
					// errMsg as "null" in both arguments.
					QuickSDK.getInstance().getLoginNotifier().onFailed("登录失败:"+errMsg, ""+errMsg);
				}
			}
			@Override
			public void onCancel() {
				if (QuickSDK.getInstance().getLoginNotifier() != null) {
					QuickSDK.getInstance().getLoginNotifier().onCancel();
				}
			}
		});
	}
	public void logoutFailed(String content) {
		Log.e(tag, "logout failed content：" +  content);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(content==null?"":content, "");
		}
	}
	public void logoutFailed(Throwable ex) {
		Log.e(tag, "logout failed");
		SdkAdapter.printThrowableInfo(ex);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(ex.getMessage(), "");
		}
	}
	public void logoutSuccessed(){
		Log.d(tag, "logout successed");
		// Cleared before notifying, so getUserInfo returns null by the time the logout notifier
		// runs.
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}
	public void loginCanceled() {
		Log.d(tag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}
	public void switchAccountFailed(String content) {
		Log.e(tag, "switchAccount failed content：" +  content);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(content==null?"":content, "");
		}
	}
	/**
	 * Mirrors loginSuccessed step for step but reports to the switch-account notifier, so changes
	 * to one usually belong in both.
	 */
	public void switchAccountSuccessed(Activity activity, String uid, String userName, String token) {
		enterGame = true;
		Log.d(tag, "switchAccount successed");
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		
		Connect.getInstance().login(activity, userInfo, new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo user) {
				Log.d(tag, "arg0.getUID()=======" + user.getUID());
				Log.d(tag, "arg0.getUserName()=======" + user.getUserName());
				Log.d(tag, "arg0.getToken()=======" + (TextUtils.isEmpty(user.getToken()) ? "" : "***"));
				Log.d(tag, "arg0.getChannelToken()=======" + (TextUtils.isEmpty(user.getChannelToken()) ? "" : "***"));
				Log.d(tag, "arg0.getRealName()=======" + user.getRealName());
				Log.d(tag, "arg0.getAge()=======" + user.getAge());
				Log.d(tag, "arg0.getExtra()=======" + user.getExtra());
				
				boolean adult = false;
				int age = 0;
				
				if(!TextUtils.isEmpty(user.getRealName())) {
					if (user.getRealName().equals("1")) {
						adult = true;
					}
				}
				// Same mapping as in loginSuccessed: only the string "1" yields age 18 and adult
				// true.
				if (!TextUtils.isEmpty(user.getAge())) {
					if (user.getAge().equals("1")) {
						age = 18;
					}
				}
				
				userInfo.setAge(age >= 18 ? "18" : "0");
				userInfo.setRealName(user.getRealName());
				ExtendAdapter.getInstance().setAdultChannel(adult);
				ExtendAdapter.getInstance().setAgeChannel(age);
				
				if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
					QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(user);
				}
			}
			@Override
			public void onFailed(String errorCode,String errMsg) {
				// Uses the same prefixed message as login failure, sent to the switch-account
				// notifier.
				if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
					QuickSDK.getInstance().getSwitchAccountNotifier().onFailed("登录失败:"+errMsg, ""+errMsg);
				}
			}
			@Override
			public void onCancel() {
				if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
					QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
				}
			}
		});
	}
	/**
	 * Only forwards the cancel to a registered switch-account notifier and does not touch userInfo
	 * or enterGame.
	 */
	public void switchAccountCanceled() {
		Log.d(tag, "switchAccount canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}
}
