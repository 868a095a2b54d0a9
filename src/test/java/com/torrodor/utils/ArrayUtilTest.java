/*
 * Checks that arrayContainsStringInValues matches text found anywhere inside an element, not only
 * a whole element: main is found in router-main, while camera matches nothing.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ArrayUtilTest {

	@Test
	public void findsSubstringInValues() {
		ArrayList<String> values = new ArrayList<>(Arrays.asList("switch-01", "router-main"));
		assertTrue(ArrayUtil.arrayContainsStringInValues(values, "main"));
		assertFalse(ArrayUtil.arrayContainsStringInValues(values, "camera"));
	}
}
