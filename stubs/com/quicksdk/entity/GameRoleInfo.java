// Stand-in for the host framework's GameRoleInfo: the role that the game reports.
package com.quicksdk.entity;

public class GameRoleInfo {
	private String serverID;
	private String serverName;
	private String gameRoleID;
	private String gameRoleName;
	private String gameRoleLevel;
	private String gameRoleGender;
	private String gameRolePower;
	private String gameBalance;
	private String vipLevel;
	private String roleCreateTime;

	public String getServerID() { return serverID; }
	public void setServerID(String serverID) { this.serverID = serverID; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public String getGameRoleID() { return gameRoleID; }
	public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }
	public String getGameRoleName() { return gameRoleName; }
	public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }
	public String getGameRoleLevel() { return gameRoleLevel; }
	public void setGameRoleLevel(String gameRoleLevel) { this.gameRoleLevel = gameRoleLevel; }
	public String getGameRoleGender() { return gameRoleGender; }
	public void setGameRoleGender(String gameRoleGender) { this.gameRoleGender = gameRoleGender; }
	public String getGameRolePower() { return gameRolePower; }
	public void setGameRolePower(String gameRolePower) { this.gameRolePower = gameRolePower; }
	public String getGameBalance() { return gameBalance; }
	public void setGameBalance(String gameBalance) { this.gameBalance = gameBalance; }
	public String getVipLevel() { return vipLevel; }
	public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
	public String getRoleCreateTime() { return roleCreateTime; }
	public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }
}
