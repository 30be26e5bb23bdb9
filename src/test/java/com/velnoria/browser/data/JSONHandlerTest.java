/*
 * Checks that JSONHandler returns percent-encoded values decoded when reading UpdataInfo and
 * QQService, and that empty text gives null.
 */
package com.velnoria.browser.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONHandlerTest {

	@Test
	public void updateInfoIsUrlDecodedThenRead() {
		// Only apkUrl is percent-encoded here, so the plain fields check that decoding leaves them
		// unchanged.
		UpdataInfo info = JSONHandler.toUpdateInfo("{\"apkUrl\":\"http%3A%2F%2Fdl.example%2Fb.apk\","
				+ "\"appName\":\"Browser\",\"versionCode\":3,\"versionName\":\"1.3\",\"changeLog\":\"fixes\"}");
		assertEquals("http://dl.example/b.apk", info.getApkUrl());
		assertEquals("Browser", info.getAppName());
		assertEquals(3, info.getVersionCode());
		assertEquals("1.3", info.getVersionName());
		assertEquals("fixes", info.getChangeLog());
	}

	@Test
	public void qqServiceIsReadAndEmptyTextGivesNull() {
		QQService qq = JSONHandler.toQqService("{\"id\":\"7\",\"code\":\"%3Ca%3E\"}");
		assertEquals("7", qq.getId());
		assertEquals("<a>", qq.getCode());
		// An empty string must give null rather than an empty object or an exception.
		assertNull(JSONHandler.toQqService(""));
	}
}
