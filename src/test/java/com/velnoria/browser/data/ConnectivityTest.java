/*
 * Fakes connectivity through Robolectric's ConnectivityManager shadow and checks that NetReceiver
 * and NetWorkUtils report none, Wi-Fi and mobile in step with it. connect is shared with
 * MainActivityTest. TYPES is ordered so that each index equals the expected getNetType value.
 */
package com.velnoria.browser.data;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;

import com.velnoria.browser.data.NetReceiver.NetState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
	/** No network, then Wi-Fi, then mobile. */
	private static final int[] TYPES = { -1, TYPE_WIFI, TYPE_MOBILE };
	private final Context context = RuntimeEnvironment.getApplication();

	/** Makes the network of this type the only connected and active one; -1 for none. */
	public static void connect(Context context, int type) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo active = null;
		// Both types get a fresh NetworkInfo on every call, so a type connected by an earlier call
		// is set back to disconnected. With -1 neither type matches and active stays null, which
		// is how no network is shown.
		for (int t : new int[] { TYPE_MOBILE, TYPE_WIFI }) {
			boolean on = t == type;
			// The arguments are the detailed state, the type, subtype 0, available true, and then
			// the coarse state matching the detailed one.
			NetworkInfo info = ShadowNetworkInfo.newInstance(on ? DetailedState.CONNECTED : DetailedState.DISCONNECTED,
					t, 0, true, on ? State.CONNECTED : State.DISCONNECTED);
			shadowOf(manager).setNetworkInfo(t, info);
			if (on) {
				active = info;
			}
		}
		shadowOf(manager).setActiveNetworkInfo(active);
	}

	@Test
	public void receiverTellsItsListenerTheState() {
		List<NetState> states = new ArrayList<NetState>();
		NetReceiver receiver = new NetReceiver();
		// states::add records every callback in order, so a skipped or repeated callback changes
		// the list and fails the check.
		receiver.setOnNetStateChange(states::add);
		for (int type : TYPES) {
			connect(context, type);
			receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		}
		assertEquals(Arrays.asList(NetState.NO_Net, NetState.WIFI, NetState.MOBILE), states);
	}

	@Test
	public void netWorkUtilsTellsWhetherAndHowTheDeviceIsOnline() {
		for (int i = 0; i < TYPES.length; i++) {
			connect(context, TYPES[i]);
			NetWorkUtils utils = new NetWorkUtils(context);
			// Index 0 is no network, so isConnected is expected false there and true for Wi-Fi and
			// mobile, while getNetType is expected to return 0, 1 and 2 in turn.
			assertEquals(i > 0, utils.isConnected());
			assertEquals(i, utils.getNetType());
		}
	}
}
