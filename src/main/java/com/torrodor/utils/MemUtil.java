/*
 * Reports JVM heap figures from a Runtime: used bytes (total minus free), the same in whole
 * megabytes, free bytes, and free memory as a percentage of total. The make variants take values
 * read earlier, so a snapshot can be formatted later or compared with a previous used figure.
 */
package com.torrodor.utils;

public class MemUtil {

	public static String getMemoryString(Runtime rt) {
		
		long free = rt.freeMemory();
		long total = rt.totalMemory();
		// Integer division truncates, so 30 MB free of 200 MB total gives 15. The "%" printed is
		// the free share, not the used share.
		long percent = (free * 100l) / total;
		return " memory used " + (total - free) + " " + ((total - free) / (1024l * 1024l)) + " MB ; free "
				+ free + ", % " + percent ;
	}
	
	public static String getMemoryString(String prefix, Runtime rt) {
		
		long free = rt.freeMemory();
		long total = rt.totalMemory();
		long percent = (free * 100l) / total;
		return prefix + " > memory used " + (total - free) + " " + ((total - free) / (1024l * 1024l)) + " MB ; free "
				+ free + ", % " + percent ;
	}

	/**
	 * The array holds free, total and used in that order. values[0] and values[1] fit
	 * makeMemoryString, and values[2] can serve later as lastUsed.
	 */
	public static long[] getFreeTotalUsed(Runtime rt) {

		long[] values = {0, 0, 0};

		values[0] = rt.freeMemory();
		values[1] = rt.totalMemory();
		values[2] = (values[1] - values[0]);

		return values;
	}
	
	public static String makeMemoryString(long free, long total) {
		long percent = (free * 100l) / total;
		return " memory used " + (total - free) + " " + ((total - free) / (1024l * 1024l)) + " MB ; free "
				+ free + ", % " + percent ;
	}
	
	public static String makeMemoryDiffString(long lastUsed, long free, long total) {
		long percent = (free * 100l) / total;
		// A positive diff means more memory is used than at lastUsed; total 200, free 50 and
		// lastUsed 120 give 30.
		long diff = (total - free - lastUsed);
		return " memory used " + (total - free) + " " + ((total - free) / (1024l * 1024l)) + " MB ; free "
				+ free + ", % " + percent + " , DIFF = "+diff ;
	}

}
