/*
 * Answers connectivity questions from a snapshot taken in the constructor, so results do not
 * follow later network changes; create a new instance to get fresh state.
 */
package com.velnoria.browser.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

	private Context mContext;
	private ConnectivityManager connectivityManager;
	private NetworkInfo networkInfo;

	public NetWorkUtils(Context mContext) {
		this.mContext = mContext;
		connectivityManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		networkInfo = connectivityManager.getActiveNetworkInfo();
	}

	public boolean isConnected() {
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * Returns 0 when disconnected, 1 for Wi-Fi and 2 for any other network type.
	 */
	public int getNetType() {
		if (!isConnected()) {
			return 0;
		}

		switch (networkInfo.getType()) {
		case ConnectivityManager.TYPE_WIFI:
			
			return 1;
		default:
			return 2;
		}
	}
}
