// Stand-in for the channel SDK's UserExtraData: a role report sent to the channel.
package com.quchen.sdk.entity;

public class UserExtraData {
	private int dataType;
	private int moneyNum;
	private long roleCreateTime;
	private String roleID;
	private String roleName;
	private String roleLevel;
	private long roleLevelUpTime;
	private String serverID;
	private String serverName;
	private String power;
	private String extension;
	private String vip;
	private int roleGender;

	public int getDataType() { return dataType; }
	public void setDataType(int dataType) { this.dataType = dataType; }
	public int getMoneyNum() { return moneyNum; }
	public void setMoneyNum(int moneyNum) { this.moneyNum = moneyNum; }
	public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
	public void setRoleID(String roleID) { this.roleID = roleID; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public void setRoleLevelUpTime(long roleLevelUpTime) { this.roleLevelUpTime = roleLevelUpTime; }
	public void setServerID(String serverID) { this.serverID = serverID; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setPower(String power) { this.power = power; }
	public void setExtension(String extension) { this.extension = extension; }
	public void setVip(String vip) { this.vip = vip; }
	public int getRoleGender() { return roleGender; }
	public void setRoleGender(int roleGender) { this.roleGender = roleGender; }
}
