/*
 * Checks that a new error page has no errors, that a title leaves hasErrors false while a
 * paragraph sets it, and the exact HTML the page then holds.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HtmlErrorPageTest {

	@Test
	public void paragraphMarksErrors() {
		HtmlErrorPage page = new HtmlErrorPage("Errors");
		page.appendTitle("H2", "Polling");
		assertFalse(page.hasErrors);

		page.appendParagraph("switch did not answer");
		page.closePage();
		assertTrue(page.hasErrors);
		assertEquals("<title>Errors</title><body bgcolor=FFFFFF><H1>Errors</H1><H2>Polling</H2>"
				+ "<p>switch did not answer</p></body>", page.toString());
	}
}
