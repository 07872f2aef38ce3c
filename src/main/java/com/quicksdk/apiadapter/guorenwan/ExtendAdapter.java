package com.quicksdk.apiadapter.guorenwan;

/**
 * Singleton that keeps what the last login or account switch found about the player's real name
 * and age, so that the game can read it back.
 */
public class ExtendAdapter {
	private boolean adultChannel;
	private int ageChannel;

	private static class AdapterHolder{
		private static ExtendAdapter adapter = new ExtendAdapter();
	}

	public static ExtendAdapter getInstance (){
		return AdapterHolder.adapter;
	}

	public boolean isAdultChannel() {
		return adultChannel;
	}
	public void setAdultChannel(boolean adultChannel) {
		this.adultChannel = adultChannel;
	}
	public int getAgeChannel() {
		return ageChannel;
	}
	public void setAgeChannel(int ageChannel) {
		this.ageChannel = ageChannel;
	}
}
