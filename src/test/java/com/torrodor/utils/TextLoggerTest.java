/*
 * Checks that log writes a line as given while timestampLog adds a two-digit date and time stamp,
 * both ending in CRLF.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextLoggerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void logsPlainAndTimestampedLines() throws Exception {
		TextLogger logger = new TextLogger(tmp.getRoot().getPath(), "text.out");
		logger.log("plain line");
		logger.timestampLog("stamped line");

		String text = new String(Files.readAllBytes(new File(tmp.getRoot(), "text.out").toPath()));
		// The pattern needs an extra CRLF after the stamped line, so timestampLog is expected to
		// end with a blank line.
		assertTrue(text, text.matches("plain line\r\n\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d stamped line\r\n\r\n"));
	}
}
