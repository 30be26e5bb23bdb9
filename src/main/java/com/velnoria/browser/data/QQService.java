/*
 * Read-only id and code pair filled from JSON; nothing here sets the fields.
 */
package com.velnoria.browser.data;

/**
 * QQ在线客服，由Gson从服务器返回的JSON中填充
 */
public class QQService {
	private String id;
	private String code;

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}
}
