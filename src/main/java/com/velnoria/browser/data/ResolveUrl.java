/*
 * Extracts query parameters from links on the two shop hosts in URLs. GetID URL-decodes the link,
 * parses it on a fresh instance and returns the id parameter, or null for other hosts, malformed
 * URLs or a missing id.
 */
package com.velnoria.browser.data;

import android.util.Log;

import com.velnoria.browser.URLs;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class ResolveUrl {
	private Map<String, String> paramMap = new HashMap<String, String>(); // 存放参数的Map

	// 1.定义需要解析域名
	private String tbHost = URLs.TB_HOST;
	private String tmHost = URLs.TM_HOST;

	// 静态方法返回id
	public static String GetID(String url) {
		String id = null;
		String decode = URLDecoder.decode(url);
		Log.i("decode",decode);
		ResolveUrl rs = new ResolveUrl();
		rs.analysis(decode);
		id = rs.getParam("id");
		if (id == null) {
			Log.i("id","null");
		} else {
			Log.e("id", id);
		}

		return id;
	}

	// url分析
	public void analysis(String url) {
		paramMap.clear(); // 清空参数Map

		// 判断是否是底层需要的链接
		URL parsedUrl;
		try {
			parsedUrl = new URL(url);
			Log.i("Host",parsedUrl.getHost());
			if (parsedUrl.getHost().equals(tbHost)) {

			} else if (parsedUrl.getHost().equals(tmHost)) {

			} else {
				return;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return;
		}
		// Everything after the first question mark is split as the query; with no question mark,
		// the whole URL is.
		Log.i("url", url);
		// 截取URL参数部分
		String param = url.substring(url.indexOf('?') + 1);

		// 以“&”为界截取参数放到数组当中 key=value 形式
		String[] token = param.split("&");

		// 判断是否是key=value形式在存入Map中
		for (String pair : token) {
			// Only pairs that split into an even count are kept: id=123 gives two parts and is
			// stored, while flag or id= give one part and are skipped. Later duplicates overwrite
			// earlier ones.
			String[] xy = pair.split("="); // 以“=”为界存储在数组当中，x[0]为参数名x[1]为对应的值
			// 如果数组为偶数个值，则存放到map中，
			if (xy.length % 2 == 0) {
				paramMap.put(xy[0], xy[1]);
			}
		}
	}

	// 获取指定参数
	public String getParam(String name) {
		// 需要判断是否存在这个参数
		if (paramMap.get(name) == null)
			return null;
		return paramMap.get(name);
	}

}
