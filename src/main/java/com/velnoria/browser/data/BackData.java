/*
 * Read-only holder for a rebate reply's status, fanli and msg; no setter or constructor sets them,
 * so they are filled from JSON.
 */
package com.velnoria.browser.data;

/**
 * 返利数据，由Gson从服务器返回的JSON中填充
 */
public class BackData {
	private int status;
	private String fanli;
	private String msg;

	public int getStatus() {
		return status;
	}

	public String getFanli() {
		return fanli;
	}

	public String getMsg() {
		return msg;
	}
}
