// Stand-in for the host framework's ExCollector: logs the errors that the adapters report.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable error, ExNode node) {
		Log.e("ExCollector", node + ": " + error);
	}
}
