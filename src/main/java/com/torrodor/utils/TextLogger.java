/*
 * Appends lines to a text file, optionally prefixed with a month/day time stamp, reopening the
 * file in append mode on each call and closing it again. I/O failures are ignored, so a message
 * that cannot be written is dropped without notice.
 */
package com.torrodor.utils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class TextLogger {
	
	String fullFilename = "";
	
	BufferedWriter writer;
	

	public TextLogger(String path, String filename) {
		fullFilename = path + "//" + filename;
	}
	
	public TextLogger(String filename) {
		fullFilename = filename;
	}
	
	public void log(String msg) {

		try {
			writer = new BufferedWriter(new FileWriter(fullFilename, true));
			writer.write(msg + "\r\n");
			writer.close();
		} catch (IOException e) {

		}
	}
	
	public void timestampLog(String msg) {

		try {
			writer = new BufferedWriter(new FileWriter(fullFilename, true));
			// format already ends with CRLF, so each time-stamped entry is followed by an empty
			// line.
			writer.write(format(msg) + "\r\n");
			writer.close();
		} catch (IOException e) {

		}
	}
	
	private String format(String msg) {
		
		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("MM/dd HH:mm:ss");
		String ts = new String(dateFormat.format(new java.util.Date()));
		
		String text = ts + " " + msg + "\r\n";
		
		return text;
	}
}
