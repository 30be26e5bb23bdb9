/*
 * Checks MainActivity end to end. One local rebate server runs for the whole class through
 * Launcher, and the proxy properties are cleared afterwards. The tests open product pages and
 * replay a Wi-Fi broadcast.
 */
package com.velnoria.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.velnoria.browser.data.ConnectivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static HttpServer server;

	@BeforeClass
	public static void startStandIn() throws Exception {
		server = Launcher.startStandIn();
	}

	@AfterClass
	public static void stopStandIn() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void productPageShowsItsRebateOrTheServersMessage() throws Exception {
		// Item 520 on a listed host is expected in stubs/rebates.txt with rebate 3.50, so its
		// popup shows that rebate. Item 4 on the other listed host is not listed, so the popup
		// shows the server's msg instead.
		String listed = "https://h5.m.taobao.com/awp/core/detail.htm?id=520";
		assertArrayEquals(new String[] { listed, "Rebate: 3.50" }, Launcher.open(listed));
		String unlisted = "https://detail.m.tmall.com/item.htm?id=4";
		assertArrayEquals(new String[] { unlisted, "No rebate for this item." }, Launcher.open(unlisted));
		// The same id on an unlisted host opens no popup, matching ResolveUrlTest, where such a
		// URL yields no id.
		String other = "https://shop.example/item.htm?id=520";
		assertArrayEquals(new String[] { other, null }, Launcher.open(other));
	}

	@Test
	public void wifiBroadcastReloadsThePage() {
		// Built without Intent data, so only the reload count after the broadcast is checked, not
		// which page was loaded.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ConnectivityTest.connect(activity, ConnectivityManager.TYPE_WIFI);
		// The broadcast goes to the receiver MainActivity registered in onCreate. Idling the main
		// looper delivers it before the count is read, and the count must be exactly 1.
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf((WebView) activity.findViewById(R.id.webview)).getReloadInvocations());
	}
}
