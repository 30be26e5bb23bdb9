/*
 * Shows one WebView. onCreate registers a NetReceiver with the activity as its listener, then
 * loads the launching Intent's data URL, or URLs.HOME_PAGE_URL when there is none, but only if
 * NetWorkUtils reports a connection. Every finished load passes its URL to RebatesPrice.popup
 * while URLs.IS_REBATES is set. Later broadcasts reload the page on Wi-Fi or mobile and stop
 * loading on no network, until onDestroy unregisters the receiver.
 */
package com.velnoria.browser;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velnoria.browser.data.NetReceiver;
import com.velnoria.browser.data.NetReceiver.NetState;
import com.velnoria.browser.data.NetReceiver.OnNetStateChange;
import com.velnoria.browser.data.NetWorkUtils;

/**
 * 浏览器主界面：打开启动Intent的地址（没有则打开首页），页面加载完成后查询返利
 */
public class MainActivity extends Activity implements OnNetStateChange {
	private WebView webView;
	private NetReceiver netReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		webView = findViewById(R.id.webview);
		// A single instance is created per activity and shared by every onPageFinished call,
		// including those after reloads.
		final RebatesPrice rebatesPrice = new RebatesPrice(this);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				if (URLs.IS_REBATES) {
					rebatesPrice.popup(url, LayoutParams.WRAP_CONTENT);
				}
			}
		});
		// 监听网络变化
		netReceiver = new NetReceiver();
		netReceiver.setOnNetStateChange(this);
		registerReceiver(netReceiver, NetReceiver.obtainFilter());
		if (new NetWorkUtils(this).isConnected()) {
			String url = getIntent().getDataString();
			webView.loadUrl(url != null ? url : URLs.HOME_PAGE_URL);
		}
	}

	@Override
	public void onNetStateChange(NetState state) {
		switch (state) {
		case WIFI:
		case MOBILE:
			webView.reload();
			break;
		case NO_Net:
			webView.stopLoading();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(netReceiver);
		super.onDestroy();
	}
}
