/*
 * Runs MainActivity end to end under Robolectric against the local rebate server in stubs.
 * startStandIn must run first so that the app's HTTP calls reach that server. open then drives one
 * page load and polls for the popup. MainActivityTest reuses both helpers.
 */
package com.velnoria.browser;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubs.RebateServer;

/**
 * The start, not a test (surefire's default run leaves it out): runs MainActivity under
 * Robolectric, its host here, on the URL given with -Durl, with the stand-in for the app's server.
 *
 *     mvn -q test -Dtest=Launcher -Durl=https://h5.m.taobao.com/awp/core/detail.htm?id=520
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	/** Starts the stand-in on a free loopback port and makes it this JVM's HTTP proxy. */
	static HttpServer startStandIn() throws IOException {
		// Port 0 lets the system pick a free port, which is read back from getAddress for the
		// proxy setting.
		HttpServer server = RebateServer.start(0);
		// Only the http.* properties are set, so only plain-HTTP connections in this JVM go
		// through the server. They stay set until cleared, as MainActivityTest does after its
		// class.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	/**
	 * Starts MainActivity from a VIEW Intent with this URL, plays the page load that a WebView
	 * engine would, and waits for the rebate. Returns the loaded URL and the popup's text (null
	 * when no popup opened).
	 */
	static String[] open(String url) throws InterruptedException {
		MainActivity activity = Robolectric
				.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
		WebView webView = activity.findViewById(R.id.webview);
		// The shadow plays the callbacks on the next load, so the page that MainActivity loaded is loaded again.
		shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
		// Feeding back getLastLoadedUrl makes the callback carry the URL that MainActivity picked
		// from the Intent, which is what RebatesPrice.popup then receives.
		webView.loadUrl(shadowOf(webView).getLastLoadedUrl());
		// The latest popup is remembered before waiting, so one left by an earlier open call in
		// the same test is not taken as this page's result.
		PopupWindow earlier = shadowOf(activity.getApplication()).getLatestPopupWindow();
		PopupWindow popup = earlier;
		// Polls up to 50 times, 100 ms apart (about 5 s). Each round idles the main looper so
		// queued main-thread work can run, and the loop ends as soon as a newer popup appears.
		for (int i = 0; i < 50 && popup == earlier; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
		}
		// The text comes from the R.id.commission view inside the popup's content view.
		return new String[] { shadowOf(webView).getLastLoadedUrl(), popup == earlier ? null
				: ((TextView) popup.getContentView().findViewById(R.id.commission)).getText().toString() };
	}

	@Test
	public void start() throws Exception {
		HttpServer server = startStandIn();
		// Without -Durl the home page URL is put in the Intent, so the activity's own fallback is
		// not the one used.
		String[] screen = open(System.getProperty("url", URLs.HOME_PAGE_URL));
		System.out.println("Page: " + screen[0]);
		System.out.println(screen[1] != null ? "Popup: " + screen[1] : "No popup opened.");
		// stop(0) shuts down without waiting for open exchanges. The proxy properties stay set for
		// the rest of the JVM.
		server.stop(0);
	}
}
