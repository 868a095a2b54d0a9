/*
 * Appends time-stamped entries to a log file, opening and closing the file on each log call so no
 * handle stays open between entries. Stack traces go through the shared writer field.
 * openPrintWriter opens it, getPrintWriter wraps it, and closePrintWriter closes it, and
 * logStackTrace runs these three in that order.
 */
package com.torrodor.utils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MonitorLogger {

	String fullFilename = "";
	
	BufferedWriter writer;

	public MonitorLogger(String filename) {
		fullFilename = filename;	
	}
	
	public MonitorLogger(String folder, String filename) {
		fullFilename = folder + "/" + filename;	
	}

	public void log(String msg) {

		try {
			// Append mode keeps earlier entries. A failed open or write is printed to the console,
			// and the message is lost.
			writer = new BufferedWriter(new FileWriter(fullFilename, true));
			writer.write(format(msg));
			writer.close();
		} catch (IOException e) {
			System.out.println("MonitorLogger log: Exception: " + e.getMessage());
			e.printStackTrace();
		}
	}
	
	private String format(String msg) {
		
		// The prefix is month/day plus 24-hour time with no year, and the entry ends with CRLF.
		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("MM/dd HH:mm:ss");
		String ts = new String(dateFormat.format(new java.util.Date()));
		
		String text = ts + " " + msg + "\r\n";
		
		return text;
	}
	
	/** a way to write several entries into same log file */
	public void openPrintWriter() {
		try {
			// A failed open is ignored and leaves writer holding whatever it held before.
			writer = new BufferedWriter(new FileWriter(fullFilename, true));
		} catch (IOException e) { }
	}
	
	public PrintWriter getPrintWriter(){
		// Call this only after openPrintWriter. Text written through the PrintWriter sits in the
		// BufferedWriter until closePrintWriter closes it.
		PrintWriter out = new PrintWriter(writer);
		return out;
	}
	
	public void closePrintWriter() {
		try {
		writer.close();
		} catch (IOException e) { }
	}
	
	/**
	 * Builds a daily file name: base "monitor" gives "monitor_" plus the current month and day
	 * plus ".out". "_XXXX" takes their place if formatting throws.
	 */
	public static String getFormattedName(String base) {
		Date now = new Date();
		String dateString = now.toString();

		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd");
			String mmdd = new String(dateFormat.format(now));
			return base + "_" + mmdd + ".out";
		} catch (Exception e) {
			System.out.println("ERROR getTimeStamp: Cannot parse \"" + dateString + "\"");
		}
		return base + "_XXXX.out";
	}
	
	public void logStackTrace(String msg, Exception ex) {
		
		openPrintWriter();
		PrintWriter out = getPrintWriter();
		// No line break precedes the trace, so its first line continues on the message line.
		out.write(format(msg) + " StackTrace follows: ");
		ex.printStackTrace(out);
		closePrintWriter();
		
	}
	
}
