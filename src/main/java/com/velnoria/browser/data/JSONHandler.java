/*
 * Turns server responses into data objects with Gson. toUpdateInfo and toQqService URL-decode the
 * text before parsing, while toBackDate parses it as is, so percent escapes in a rebate response
 * are left untouched.
 */
package com.velnoria.browser.data;

import android.util.Log;

import com.google.gson.Gson;

import java.net.URLDecoder;

public class JSONHandler {
	private static final String TAG = "JsonHandler";

	public static UpdataInfo toUpdateInfo(String json) {
		/**
		 * 把服务器返回的JSON字符串转换到UpdataInfo对象中 这个过程主要获取返回的appName和apkUrl
		 * versionName 和 versionCode
		 */

		json = URLDecoder.decode(json);
		Gson gson = new Gson();
		UpdataInfo updataInfo = gson.fromJson(json, UpdataInfo.class);
		updataInfo.getApkUrl();
		updataInfo.getAppName();
		updataInfo.getVersionCode();
		updataInfo.getVersionName();
		updataInfo.getChangeLog();
		return updataInfo;
	}

	public static BackData toBackDate(String json) {
		Log.e(TAG, json);
		Gson gson = new Gson();
		BackData backData = gson.fromJson(json, BackData.class);
		backData.getStatus();
		backData.getFanli();
		backData.getMsg();
		return backData;
	}

	public static QQService toQqService(String json){
		QQService qqData ;
		// An empty response returns null before decoding; json must not be null.
		if(json.equals("")){
			return null;
		}
		json = URLDecoder.decode(json);
		Gson gson = new Gson();
		qqData = gson.fromJson(json, QQService.class);
		if(qqData == null){
			return null;
		}
		qqData.getId();
		qqData.getCode();
		return qqData;
	}
	
}
