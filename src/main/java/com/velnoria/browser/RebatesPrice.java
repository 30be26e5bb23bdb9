/*
 * Shows a bottom popup with the rebate for a shopping link. popup pulls the item id out of the URL
 * with ResolveUrl and fetches the rebate record for that id on a worker thread. It hands the
 * response text to the handler as message 1. The handler runs on the Looper of the thread that
 * built this object, parses the text into BackData and shows the PopupWindow. The height passed to
 * popup is kept in a field so the handler can size the window later.
 */
package com.velnoria.browser;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velnoria.browser.data.BackData;
import com.velnoria.browser.data.HttpRequest;
import com.velnoria.browser.data.JSONHandler;
import com.velnoria.browser.data.ResolveUrl;

import java.text.NumberFormat;

public class RebatesPrice {
	private String cur_url = "http://shop-home.example/";
	private Activity activity; // 弹出框所在的Activity
	private int height; // 弹出框的高度

	public RebatesPrice(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Divides in float arithmetic and formats the result as a whole percent, so getPercent(1, 4)
	 * gives "25%". A zero total yields infinity or NaN instead of an exception.
	 */
	public String getPercent(float x, float total) {
		double tempresult = x / total; // 百分比
		NumberFormat nf = NumberFormat.getPercentInstance();
		nf.setMinimumFractionDigits(0); // 保留到小数点后几位
		return nf.format(tempresult);
	}

	// 弹出框
	public void popup(String url,int height) {
		this.height = height;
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

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				BackData backData = JSONHandler.toBackDate((String) msg.obj);
				View view = activity.getLayoutInflater().inflate(R.layout.buttom_box, null);
				TextView commission = view.findViewById(R.id.commission);
				commission.setText(backData.getStatus() == 1 ? activity.getString(R.string.rebates)
						+ backData.getFanli() : backData.getMsg());
				PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, height);
				popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
				break;
			default:
				break;
			}
		}
	};
}
