// Stand-in for the channel SDK's PayParams: an order sent to the channel's pay screen.
package com.quchen.sdk.entity;

public class PayParams {
	private String orderID;
	private int buyNum;
	private int coinNum;
	private String extension;
	private float price;
	private String productId;
	private String productName;
	private String productDesc;
	private String roleId;
	private int roleLevel;
	private String roleName;
	private String serverId;
	private String serverName;
	private String vip;
	private String payNotifyUrl;

	public String getOrderID() { return orderID; }
	public void setOrderID(String orderID) { this.orderID = orderID; }
	public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
	public void setCoinNum(int coinNum) { this.coinNum = coinNum; }
	public String getExtension() { return extension; }
	public void setExtension(String extension) { this.extension = extension; }
	public float getPrice() { return price; }
	public void setPrice(float price) { this.price = price; }
	public String getProductId() { return productId; }
	public void setProductId(String productId) { this.productId = productId; }
	public void setProductName(String productName) { this.productName = productName; }
	public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public int getRoleLevel() { return roleLevel; }
	public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setVip(String vip) { this.vip = vip; }
	public String getPayNotifyUrl() { return payNotifyUrl; }
	public void setPayNotifyUrl(String payNotifyUrl) { this.payNotifyUrl = payNotifyUrl; }
}
