/*
 * Reads a GET response body whole into bytes. An error status throws IOException from
 * getInputStream, and the connection is disconnected in every case.
 */
package com.velnoria.browser.data;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequest {

	// GET请求，返回响应体；失败时抛出异常
	public static byte[] get(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try (InputStream in = conn.getInputStream()) {
			return in.readAllBytes();
		} finally {
			conn.disconnect();
		}
	}
}
