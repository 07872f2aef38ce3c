// Stand-in for the host framework's AppConfig: the string settings of the game's package.
package com.quicksdk.utility;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
	private static final AppConfig instance = new AppConfig();
	private final Map<String, String> values = new HashMap<>();

	public static AppConfig getInstance() { return instance; }
	public String getConfigValue(String key) { return values.get(key); }
	public void setConfigValue(String key, String value) { values.put(key, value); }
}
