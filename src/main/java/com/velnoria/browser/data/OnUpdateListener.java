/*
 * Callbacks for an update check and download, from parsing the server reply through download
 * progress to completion.
 */
package com.velnoria.browser.data;

public interface OnUpdateListener {
	/**
	 * 开始解析服务器返回的JSON
	 */
	public void onStartCheck();

	/**
	 * 完成与服务器交互
	 */
	public void onFinishCheck(UpdataInfo updataInfo);

	/**
	 * 开始下载新版本
	 */
	public void onStartDownload();

	/**
	 * 当前下载多少
	 */
	public void onDownloading(int precent);

	/**
	 * 下载完成
	 */
	public void onFinshDownload();


}
