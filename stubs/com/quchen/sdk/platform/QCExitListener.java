// Stand-in for the channel SDK's QCExitListener: told when the player leaves through the channel's exit flow.
package com.quchen.sdk.platform;

public interface QCExitListener {
	void onGameExit();
}
