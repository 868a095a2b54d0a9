/*
 * Checks the memory text: 1 MB free of 4 MB gives 3145728 bytes used, 3 MB, 25 percent, and the
 * diff form appends DIFF = 1048576.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MemUtilTest {

	@Test
	public void reportsUsedFreeAndPercent() {
		long mb = 1024 * 1024;
		assertEquals(" memory used 3145728 3 MB ; free 1048576, % 25", MemUtil.makeMemoryString(mb, 4 * mb));
		assertEquals(" memory used 3145728 3 MB ; free 1048576, % 25 , DIFF = 1048576",
				MemUtil.makeMemoryDiffString(2 * mb, mb, 4 * mb));
	}
}
