/*
 * Checks that a 25-character key prints as five dash-joined groups and yields a limit or a
 * cannot-determine message, while a 4-character key is left as is and reported invalid.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProductKeyTest {

	@Test
	public void prettyKeyAndNodeLimit() {
		assertEquals("ABCVE-FGHIJ-KLMNO-PQRST-UVWXY", ProductKey.getPrettyPk("ABCVEFGHIJKLMNOPQRSTUVWXY"));
		assertEquals("128", ProductKey.getLimitFromProductKey("ABCvEFGHIJKLMNOPQRSTUVWXY"));
		assertEquals("limit could not be determined", ProductKey.getLimitFromProductKey("ABCAEFGHIJKLMNOPQRSTUVWXY"));
		assertEquals("ABCV", ProductKey.getPrettyPk("ABCV"));
		assertEquals("invalid PK", ProductKey.getLimitFromProductKey("ABCV"));
	}
}
