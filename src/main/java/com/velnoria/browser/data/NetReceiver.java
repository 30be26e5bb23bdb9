/*
 * Reports connectivity changes to one listener. A caller registers the receiver with the filter
 * from obtainFilter and sets an OnNetStateChange. Each connectivity broadcast is then mapped to
 * MOBILE, WIFI or NO_Net and passed on. With no listener set, the broadcast is ignored.
 */
package com.velnoria.browser.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetReceiver extends BroadcastReceiver {

	private OnNetStateChange onNetStateChange;

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager manage = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// 检索设备上可用的网络接口信息 NetworkInfo
		NetworkInfo netState_mobile = manage.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo netState_wifi = manage.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo activeNetInfo = manage.getActiveNetworkInfo();

		if (onNetStateChange != null) {
			// Checked in this order: no active network gives NO_Net, then Wi-Fi wins over mobile
			// when both report connected. If neither is connected while some other network is
			// active, no callback fires.
			if (activeNetInfo == null) {
				onNetStateChange.onNetStateChange(NetState.NO_Net);
			} else if (netState_wifi.isConnected()) {
				onNetStateChange.onNetStateChange(NetState.WIFI);
			} else if (netState_mobile.isConnected()) {
				onNetStateChange.onNetStateChange(NetState.MOBILE);
			}
		}

	}

	public OnNetStateChange getOnNetStateChange() {
		return onNetStateChange;
	}

	public void setOnNetStateChange(OnNetStateChange onNetStateChange) {
		this.onNetStateChange = onNetStateChange;
	}

	public static IntentFilter obtainFilter() {
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		return mFilter;
	}

	// 自定义接口
	public interface OnNetStateChange {
		public void onNetStateChange(NetState state);
	}

	public enum NetState {
		MOBILE, WIFI, NO_Net
	}

}
