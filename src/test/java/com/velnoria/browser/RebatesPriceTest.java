/*
 * Checks that getPercent(1, 4) gives "25%"; a null context is enough for this call.
 */
package com.velnoria.browser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RebatesPriceTest {

	@Test
	public void percentOfAShare() {
		assertEquals("25%", new RebatesPrice(null).getPercent(1, 4));
	}
}
