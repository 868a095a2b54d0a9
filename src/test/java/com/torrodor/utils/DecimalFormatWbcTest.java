/*
 * Checks number formatting by pattern and locale, and that a bad pattern is logged rather than
 * thrown.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DecimalFormatWbcTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void formatsByPatternAndLocale() throws Exception {
		File log = new File(tmp.getRoot(), "format.out");
		MonitorLogger logger = new MonitorLogger(log.getPath());

		assertEquals("1.234.567,89", DecimalFormatWbc.format(logger, Locale.GERMANY, "#,##0.00", 1234567.891));
		// A language-only locale is expected to give the plain Double text, unformatted, unlike
		// the country locale above.
		assertEquals("1234567.891", DecimalFormatWbc.format(logger, new Locale("de"), "#,##0.00", 1234567.891));
		assertEquals("1235", DecimalFormatWbc.format("0", 1234.6));

		// The pattern 0.0.0 has two decimal points, which DecimalFormat rejects; the call is
		// expected to return the plain number and write the exception to the log file.
		assertEquals("1234.5", DecimalFormatWbc.format(logger, Locale.GERMANY, "0.0.0", 1234.5));
		assertTrue(new String(Files.readAllBytes(log.toPath()))
				.contains("pattern=0.0.0\r\n StackTrace follows: java.lang.IllegalArgumentException"));
	}
}
