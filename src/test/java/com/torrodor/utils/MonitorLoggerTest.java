/*
 * Checks that MonitorLogger writes each entry to its file behind a two-digit date and time stamp
 * with CRLF endings, and how dated log names are formed.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MonitorLoggerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void logsWithTimestampAndStackTrace() throws Exception {
		MonitorLogger logger = new MonitorLogger(tmp.getRoot().getPath(), "monitor.out");
		logger.log("started");
		logger.logStackTrace("failed", new IllegalStateException("bad state"));

		String text = new String(Files.readAllBytes(new File(tmp.getRoot(), "monitor.out").toPath()));
		// A stack-trace entry is the message line, then " StackTrace follows: " and the
		// exception's trace; (?s) lets the tail match the remaining frame lines.
		assertTrue(text, text.matches("\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d started\r\n"
				+ "\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d failed\r\n StackTrace follows: "
				+ "java.lang.IllegalStateException: bad state\\R\tat (?s).*"));
		// The name is the prefix, an underscore, today's month and day as MMdd, then .out.
		assertEquals("x_" + new SimpleDateFormat("MMdd").format(new Date()) + ".out",
				MonitorLogger.getFormattedName("x"));
	}
}
