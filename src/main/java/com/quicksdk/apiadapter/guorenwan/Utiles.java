package com.quicksdk.apiadapter.guorenwan;

/**
 * Reads numbers that the game passes as text.
 */
public class Utiles {
	/**
	 * The number in the text, or defaultValue when the text is null, empty or not a number.
	 */
	public static int stringToInt(String text, int defaultValue) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static long stringToLong(String text, long defaultValue) {
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
