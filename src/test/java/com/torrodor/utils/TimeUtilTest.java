/*
 * Checks conversions between log file name parts, timestamps, sample numbers and elapsed-time
 * text.
 */
package com.torrodor.utils;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;

public class TimeUtilTest {

	@Test
	public void logFileNamePartsGiveTime() {
		assertEquals("2020-03-15 10:20:30.0", TimeUtil.convertLogTimeToTimestamp("2020", "0315", "102030").toString());
		assertEquals("2020,03,15,10,20,30", TimeUtil.convertLogTimeCSV("2020", "0315", "102030"));
		// Parts of the wrong length are rejected: a three-digit month-day gives the epoch
		// timestamp and a four-digit time gives an empty CSV.
		assertEquals(0, TimeUtil.convertLogTimeToTimestamp("2020", "315", "102030").getTime());
		assertEquals("", TimeUtil.convertLogTimeCSV("2020", "0315", "1020"));
	}

	@Test
	public void parsesAndConverts() {
		assertEquals("2020-03-15 10:20:30.0", TimeUtil.convertTimestampString("2020-03-15 10:20:30").toString());
		// Samples map to minutes: sample 2 is 120000 ms, and 179999 ms still gives sample 2, so
		// the conversion back truncates.
		assertEquals(120000, TimeUtil.convertSamplenoToTimestamp(2).getTime());
		assertEquals(2, TimeUtil.convertTimestampToSampleno(new Timestamp(179999)));
	}

	@Test
	public void elapsedTimeAsText() {
		// 90061000 ms is 86400 + 3600 + 60 + 1 seconds, one of each unit; under one second gives 0
		// secs.
		assertEquals("1 D, 1 H, 1 M, 1 S.", TimeUtil.daysHoursMinsSecsToString(90061000L));
		assertEquals("0 secs.", TimeUtil.daysHoursMinsSecsToString(500));
	}
}
