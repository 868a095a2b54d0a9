/*
 * Produces HTML fragments as strings: page openings with optional table-sorting scripts, closing
 * pieces, paragraphs, and a table built from comma-separated text. No state is kept between calls.
 * Callers concatenate a header, content such as a converted table, and a closing piece in that
 * order. Titles, colors and cell values are inserted as given, without escaping.
 */
package com.torrodor.utils;

import java.util.Scanner;

public class HtmlUtil {
	
	/**
	 * Writes the html and head openings, a stylesheet link and the title, then starts the body
	 * with the given background and fixed margins. bSorting adds three more script tags before the
	 * title.
	 */
	public static String getMetaData(String title, String bgColor, boolean bSorting ){
		StringBuilder sb = new StringBuilder();

		sb.append("<html><head>");
		sb.append("\r\n");
		sb.append("   <link rel='stylesheet' type='text/css' href='ivdashboard.css' /> ");
		sb.append("\r\n");
		if(bSorting){
			sb.append("<script type='text/javascript' src='common.js'></script> ");
			sb.append("\r\n");
			sb.append("<script type='text/javascript' src='css.js'></script> ");
			sb.append("\r\n");		
			sb.append("<script type='text/javascript' src='standardista-table-sorting.js'></script> ");
			sb.append("\r\n");
		}
		sb.append("   <title>");
		sb.append(title);
		sb.append(" </title>");
		sb.append("\r\n");
		sb.append("</head><body BGCOLOR='");
		sb.append(bgColor);
		sb.append("' ");
		sb.append("LEFTMARGIN=10 MARGINWIDTH=10 ");	/** add more params as needed */
		sb.append(" >");
		sb.append("\r\n");

		return sb.toString();
	}
	
	public static String getEnd(){
		return "</html></head>\r\n";
	}
	
	/**
	 * The first line is the header, and its field count sets the column count for every later row.
	 * Each body row then gets exactly that many cells, so short rows are padded with empty cells
	 * and extra fields are dropped. Fields are split on every comma.
	 */
	public static String convertCsvToHtmlTable(String csvLines){
		int columns = 0;
		StringBuilder sb = new StringBuilder();
		
		sb.append("<TABLE border='1' cellpadding='5' class='sortable' >");
		sb.append("\r\n");

		Scanner csvScanner = new Scanner(csvLines);
		int line = 0;
		while (csvScanner.hasNextLine()) {
			String data = csvScanner.nextLine();
			
			if(line == 0) {
				// String.split drops trailing empty fields, so header "a,b," gives 2 columns, not
				// 3.
				String[] hdrs = data.split(",");
				columns = hdrs.length;
								
				sb.append("  <thead>");
				sb.append("  <tr>");			
					for(int c=0; c < columns; c++) {
						// The first two header cells keep their natural width, and every later
						// header cell gets width 6.
						if(c < 2){
							sb.append("<th>");
							sb.append(hdrs[c]);
							sb.append("</th>");
						} else {
							sb.append("<th width='6'>");
							sb.append(hdrs[c]);
							sb.append("</th>");
						}
					}
					sb.append("  </tr>");
				sb.append("  </thead>");
				sb.append("\r\n");
				
				// An empty footer row with one cell per column is written before tbody, matching
				// the HTML 4 rule that tfoot comes ahead of tbody.
				sb.append("  <tfoot>");
				sb.append("  <tr>");			
					for(int c=0; c < columns; c++) {
						sb.append("<td></td>");
					}
					sb.append("  </tr>");
				sb.append("  </tfoot>");
				sb.append("\r\n");

				sb.append("  <tbody>");
			} else {
				String[] cols = data.split(",");
				sb.append("  <tr>");			
					for(int c=0; c < columns; c++) {
						sb.append("<td>");
						// With 3 columns, row "x,y" gives cells x, y and an empty one, while row
						// "x,y,z,w" drops w.
						if(c < cols.length) {
							sb.append(cols[c]);
						}
						sb.append("</td>");
					}
					sb.append("  </tr>");
					sb.append("\r\n");
			}
			line++;
		}
		sb.append("  </tbody>");
		sb.append("</TABLE>\r\n");
		
		return sb.toString();
	}
	
	public static String getHtmlHeader(String title, String background){
		
		String pageBackground = "FFFFFF";
		
		// A null or empty background falls back to white FFFFFF.
		if(background != null && !background.isEmpty()){
			pageBackground = background;
		}
		
		StringBuilder pageMarkup = new StringBuilder();

		pageMarkup.append("<title>" + title + "</title>");
		pageMarkup.append("<body bgcolor=" + pageBackground + ">");

		pageMarkup.append("<H1>");
		pageMarkup.append(title);
		pageMarkup.append("</H1>");
		
		return pageMarkup.toString();
	}
	
	public static String appendParagraph(String para) {
		StringBuilder pageMarkup = new StringBuilder();
		pageMarkup.append("<p>");
		pageMarkup.append(para);
		pageMarkup.append("</p>");
		return pageMarkup.toString();
	}

	public static String closePage(){
		return new String("</body>");
	}
	
	/**
	 * Writes a full head with doctype, charset, stylesheet and the three scripts from lib/, then
	 * opens the body and heading the same way as getHtmlHeader, with the same background fallback.
	 */
	public static String getSortingHtmlHeader(String title, String background){

		StringBuilder pageMarkup = new StringBuilder();
		
		pageMarkup.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">");
		pageMarkup.append("<HTML><HEAD><TITLE>" + title + "</TITLE>");
		pageMarkup.append("<META content=\"text/html; charset=windows-1252\" http-equiv=Content-Type>");
		pageMarkup.append("<LINK rel=stylesheet type=text/css href=\"style.css\">");
		pageMarkup.append("<SCRIPT type=text/javascript src=\"lib/common.js\"></SCRIPT>");
		pageMarkup.append("<SCRIPT type=text/javascript src=\"lib/css.js\"></SCRIPT>");
		pageMarkup.append("<SCRIPT type=text/javascript src=\"lib/standardista-table-sorting.js\"></SCRIPT>");
		pageMarkup.append("<META name=GENERATOR content=\"MSHTML 8.00.7601.17514\"></HEAD>");

		String pageBackground = "FFFFFF";
		
		if(background != null && !background.isEmpty()){
			pageBackground = background;
		}
		
		pageMarkup.append("<body bgcolor=" + pageBackground + ">");
		pageMarkup.append("<H1>");
		pageMarkup.append(title);
		pageMarkup.append("</H1>");
		
		return pageMarkup.toString();
	}
	
	

}
