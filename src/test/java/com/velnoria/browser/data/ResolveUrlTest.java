/*
 * Checks that ResolveUrl.GetID takes the id parameter from item URLs on the two known hosts,
 * wherever it sits in the query, and gives null otherwise.
 */
package com.velnoria.browser.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResolveUrlTest {

	@Test
	public void taobaoAndTmallItemUrlsGiveTheId() {
		assertEquals("520", ResolveUrl.GetID("https://h5.m.taobao.com/awp/core/detail.htm?id=520&spm=a1"));
		assertEquals("77", ResolveUrl.GetID("http://detail.m.tmall.com/item.htm?spm=b2&id=77"));
	}

	@Test
	public void otherHostsAndUrlsWithoutIdGiveNull() {
		assertNull(ResolveUrl.GetID("https://shop.example/item.htm?id=520"));
		// A known host whose query has only shop_id must give null, so the parameter name has to
		// be exactly id.
		assertNull(ResolveUrl.GetID("https://h5.m.taobao.com/shop.htm?shop_id=9"));
	}
}
