// Stand-in for the channel SDK's QCToken: the account that the channel's login screen answers with.
package com.quchen.sdk.verify;

public class QCToken {
	private final long userID;
	private final String username;
	private final String token;
	private final String extension;

	public QCToken(long userID, String username, String token, String extension) {
		this.userID = userID;
		this.username = username;
		this.token = token;
		this.extension = extension;
	}

	public long getUserID() { return userID; }
	public String getUsername() { return username; }
	public String getToken() { return token; }
	public String getExtension() { return extension; }
}
