/*
 * Checks that getVendorCode returns the first six hex digits with their case kept, after trimming
 * and dropping colon or dash separators, and an empty string for empty input.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MacAddressTest {

	@Test
	public void vendorCodeIsFirstSixHexCharacters() {
		assertEquals("001A2B", new MacAddress("001A2B3C4D5E").getVendorCode());
		assertEquals("001a2b", new MacAddress("001a2b3c4d5e").getVendorCode());
		assertEquals("AABBCC", new MacAddress("AA:BB:CC:DD:EE:FF").getVendorCode());
		assertEquals("001a2b", new MacAddress(" 00-1a-2b-3c-4d-5e ").getVendorCode());
		assertEquals("", new MacAddress("").getVendorCode());
	}
}
