package com.quicksdk.apiadapter.guorenwan;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Checks a role before it goes to the channel: logs each field that the adapters send and that the
 * game left empty. It changes nothing.
 */
public class CheckGameRoleInfo {
	public static void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
		check("role id", gameRoleInfo.getGameRoleID());
		check("role name", gameRoleInfo.getGameRoleName());
		check("role level", gameRoleInfo.getGameRoleLevel());
		check("server id", gameRoleInfo.getServerID());
		check("server name", gameRoleInfo.getServerName());
	}

	private static void check(String field, String value) {
		if (TextUtils.isEmpty(value)) {
			Log.e(ActivityAdapter.tag, "GameRoleInfo " + field + " is empty");
		}
	}
}
