/*
 * Checks that, in a run with no screen, both error panes print their title and message to standard
 * output and the OK/Cancel pane returns CANCEL_OPTION.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JOptionPane;

import org.junit.Test;

public class ErrorMessagePaneTest {

	@Test
	public void headlessPrintsMessageAndCancels() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output goes to a buffer so the printed text can be checked; the finally block
		// restores the real stream even if a call throws.
		System.setOut(new PrintStream(printed, true));
		try {
			ErrorMessagePane.showError("disk full", "Error", JOptionPane.ERROR_MESSAGE);
			assertEquals(JOptionPane.CANCEL_OPTION,
					ErrorMessagePane.showErrorGetOkCancel("stop polling?", "Confirm", JOptionPane.WARNING_MESSAGE));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("title > Error, message > disk full"));
		assertTrue(printed.toString().contains("title > Confirm, message > stop polling?"));
	}
}
