package com.velnoria.browser;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.velnoria.browser.data.HttpRequest;
import com.velnoria.browser.data.ResolveUrl;

import java.text.NumberFormat;

/**
 * Fetches rebate data for a product page on a background thread and posts the response to a
 * handler.
 */
public class RebatesPrice {
	private String cur_url = "http://shop-home.example/";

	/**
	 * NumberFormat's percent instance multiplies by 100 and rounds, e.g. x=1, total=4 gives "25%".
	 * A total of 0 divides a float by zero.
	 */
	public String getPercent(float x, float total) {
		double tempresult = x / total; // 百分比
		NumberFormat nf = NumberFormat.getPercentInstance();
		nf.setMinimumFractionDigits(0); // 保留到小数点后几位
		return nf.format(tempresult);
	}

	// 弹出框
	public void popup(String url,int height) {
		// The id comes only from the "id" parameter of a recognised shop URL. Without one, no
		// request is made.
		final String id = ResolveUrl.GetID(url);
		Log.e("id", String.valueOf(id));
		if (id == null) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					cur_url = URLs.DATA_UTL + id;
					byte[] results = HttpRequest.get(cur_url);
					// Decodes the bytes with the platform default charset.
					String data = new String(results);
					if (handler != null) {
						Message msg = handler.obtainMessage();
						msg.what = 1;
						msg.obj = data;
						handler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Created with the constructing thread's Looper, so RebatesPrice must be built on a thread
	 * that has one.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			default:
				break;
			}
		}
	};
}
