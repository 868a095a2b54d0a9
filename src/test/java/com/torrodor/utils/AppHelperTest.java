/*
 * Checks that getMakeAppDir returns and creates an app folder beside the given base folder.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AppHelperTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void makesAppDir() {
		// This case makes a real folder under /opt, so the finally block removes it even when an
		// assertion fails.
		File app = new File("/opt/torrodor-utils-app");
		try {
			assertEquals("/opt/torrodor-utils-app", AppHelper.getMakeAppDir("/opt/tomcat", "torrodor-utils-app", false));
			assertTrue(app.isDirectory());
		} finally {
			app.delete();
		}

		String base = tmp.getRoot().getPath() + "/intravue/tomcat";
		// The base's parent does not exist yet under the temporary root, and with true the app
		// folder is still expected to be created there.
		assertEquals(tmp.getRoot().getPath() + "/intravue/app", AppHelper.getMakeAppDir(base, "app", true));
		assertTrue(new File(tmp.getRoot(), "intravue/app").isDirectory());
	}
}
