/*
 * Checks that IpAddress sorts by the numeric value of each dotted part and that isValid needs
 * exactly four numeric parts of at most 255.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class IpAddressTest {

	@Test
	public void sortsNumerically() {
		ArrayList<IpAddress> ips = new ArrayList<>();
		for (String ip : new String[] {"10.0.0.20", "10.0.0.3", "9.1.1.1", "10.0.1.1"})
			ips.add(new IpAddress(ip));
		Collections.sort(ips);
		assertEquals("[9.1.1.1, 10.0.0.3, 10.0.0.20, 10.0.1.1]", ips.toString());
	}

	@Test
	public void validatesPartsAndCount() {
		assertTrue(new IpAddress("10.0.0.255").isValid());
		assertFalse(new IpAddress("10.0.0.256").isValid());
		assertFalse(new IpAddress("10.0.0").isValid());
		assertFalse(new IpAddress("10.0.0.1.5").isValid());
		assertFalse(new IpAddress("10.0.x.1").isValid());
	}
}
