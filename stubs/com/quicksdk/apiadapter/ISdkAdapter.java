// Stand-in for the host framework's ISdkAdapter: what it calls on a channel adapter.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	void init(Activity activity);
	void exit(Activity activity);
	String getChannelSdkVersion();
	String getSdkSubVersion();
	boolean isShowExitDialog();
}
