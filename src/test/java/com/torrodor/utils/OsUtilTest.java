/*
 * Checks how OsUtil tells the system type and root from a server base path, and that it creates a
 * folder under that root.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class OsUtilTest {

	@Test
	public void osAndRootFromTomcatBase() {
		// A drive letter gives windows with the drive as root, a leading slash gives linux with
		// the first folder as root, and anything else gives unknown with an empty root.
		assertEquals("windows", OsUtil.getOs("C:/Tomcat"));
		assertEquals("C:", OsUtil.getOsRoot("C:/Tomcat"));
		assertEquals("linux", OsUtil.getOs("/opt/tomcat"));
		assertEquals("/opt", OsUtil.getOsRoot("/opt/tomcat"));
		assertEquals("unknown", OsUtil.getOs("tomcat"));
		assertEquals("", OsUtil.getOsRoot("tomcat"));
	}

	@Test
	public void createsFolderUnderOsRoot() {
		File top = new File("/opt/torrodor-utils-test");
		try {
			assertEquals("/opt/torrodor-utils-test/results", OsUtil.getCreateFolderForOs("/opt/tomcat", "torrodor-utils-test/results"));
			assertTrue(new File(top, "results").isDirectory());
		} finally {
			new File(top, "results").delete();
			top.delete();
		}
	}
}
