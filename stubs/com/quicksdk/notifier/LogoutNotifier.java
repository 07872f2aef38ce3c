// Stand-in for the host framework's LogoutNotifier: the game's listener for logout results.
package com.quicksdk.notifier;

public interface LogoutNotifier {
	void onSuccess();
	void onFailed(String message, String trace);
}
