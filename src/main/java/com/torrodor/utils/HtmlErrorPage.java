/*
 * Builds an HTML error page in a StringBuilder. The constructor writes the title and heading,
 * callers append headings and paragraphs, closePage adds the closing body tag, and toString
 * returns the markup. hasErrors becomes true once any paragraph is added, which tells callers a
 * page with messages from an empty one.
 */
package com.torrodor.utils;

public class HtmlErrorPage {
	
	String pageBackground = "FFFFFF";
	
	StringBuilder pageMarkup;

	public boolean hasErrors = false;
	
	public HtmlErrorPage(String title){
		pageMarkup = new StringBuilder();
		pageMarkup.append("<title>" + title + "</title>");
		pageMarkup.append("<body bgcolor=" + pageBackground + ">");

		pageMarkup.append("<H1>");
		pageMarkup.append(title);
		pageMarkup.append("</H1>");
	}
	
	/**
	 * type is used as the tag name, so "H2" wraps the text in H2 tags; text is inserted as given.
	 */
	public void appendTitle(String type, String text){
		pageMarkup.append("<" + type + ">");
		pageMarkup.append(text);
		pageMarkup.append("</" + type + ">");
	}
	
	public void appendParagraph(String para){
		pageMarkup.append("<p>");
		pageMarkup.append(para);
		pageMarkup.append("</p>");
		hasErrors = true;
	}
	
	public void closePage(){
		pageMarkup.append("</body>");
	}

	public String toString(){
		return pageMarkup.toString();
	}

}
