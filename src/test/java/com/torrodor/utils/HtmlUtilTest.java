/*
 * Checks the HTML pieces HtmlUtil builds: a CSV table with header, empty footer and body rows, and
 * page headers with an optional sorting script.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HtmlUtilTest {

	@Test
	public void convertsCsvToTable() {
		// The first CSV line becomes the header row; the third header cell is expected to carry
		// width 6, and the footer has one empty cell per column.
		assertEquals("<TABLE border='1' cellpadding='5' class='sortable' >\r\n"
				+ "  <thead>  <tr><th>host</th><th>ip</th><th width='6'>state</th>  </tr>  </thead>\r\n"
				+ "  <tfoot>  <tr><td></td><td></td><td></td>  </tr>  </tfoot>\r\n"
				+ "  <tbody>  <tr><td>r1</td><td>ip1</td><td>up</td>  </tr>\r\n"
				+ "  </tbody></TABLE>\r\n",
				HtmlUtil.convertCsvToHtmlTable("host,ip,state\nr1,ip1,up\n"));
		// Empty CSV fields still give empty cells, so the row keeps the header's three columns.
		assertTrue(HtmlUtil.convertCsvToHtmlTable("host,ip,state\nr1,,\n")
				.contains("<tr><td>r1</td><td></td><td></td>  </tr>"));
	}

	@Test
	public void buildsPageParts() {
		String meta = HtmlUtil.getMetaData("Nodes", "EEEEEE", true);
		assertTrue(meta.contains("standardista-table-sorting.js") && meta.contains("<title>Nodes </title>")
				&& meta.contains("BGCOLOR='EEEEEE'"));
		assertFalse(HtmlUtil.getMetaData("Nodes", "EEEEEE", false).contains("<script"));

		// A null color still gives the FFFFFF background.
		assertEquals("<title>Nodes</title><body bgcolor=FFFFFF><H1>Nodes</H1>", HtmlUtil.getHtmlHeader("Nodes", null));
		assertTrue(HtmlUtil.getSortingHtmlHeader("Nodes", "CCCCCC").endsWith("<body bgcolor=CCCCCC><H1>Nodes</H1>"));
		assertEquals("<p>text</p></body></html></head>\r\n",
				HtmlUtil.appendParagraph("text") + HtmlUtil.closePage() + HtmlUtil.getEnd());
	}
}
