package com.quicksdk.apiadapter.guorenwan;

/**
 * Holds the log tag that every adapter of this channel writes under.
 */
public class ActivityAdapter {
	public static String tag = "guorenwan";
}
