// Stand-in for the host framework's QuickSDK: holds the notifiers that the game hands in.
package com.quicksdk;

import com.quicksdk.notifier.*;

public class QuickSDK {
	private static final QuickSDK instance = new QuickSDK();
	private InitNotifier initNotifier;
	private LoginNotifier loginNotifier;
	private LogoutNotifier logoutNotifier;
	private SwitchAccountNotifier switchAccountNotifier;
	private PayNotifier payNotifier;
	private ExitNotifier exitNotifier;

	public static QuickSDK getInstance() { return instance; }
	public InitNotifier getInitNotifier() { return initNotifier; }
	public void setInitNotifier(InitNotifier notifier) { initNotifier = notifier; }
	public LoginNotifier getLoginNotifier() { return loginNotifier; }
	public void setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; }
	public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }
	public void setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; }
	public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
	public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccountNotifier = notifier; }
	public PayNotifier getPayNotifier() { return payNotifier; }
	public void setPayNotifier(PayNotifier notifier) { payNotifier = notifier; }
	public ExitNotifier getExitNotifier() { return exitNotifier; }
	public void setExitNotifier(ExitNotifier notifier) { exitNotifier = notifier; }
}
