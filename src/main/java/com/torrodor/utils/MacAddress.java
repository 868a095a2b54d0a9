package com.torrodor.utils;

public class MacAddress {

	String mac = "";
	
	public MacAddress(String m) {
		// A null argument throws here.
		mac = m.trim();
	}
	
	public String getVendorCode() {
		
		StringBuilder code = new StringBuilder("");
		char c;
		
		if(mac != null && !mac.isEmpty()) {
			
			/** MAC addresses are stored in several formats, handle the common ones. */
			
			if(mac.length() == 12) {  /** twelve characters without separators, take the first six */
				// Taken without checking that the characters are hex.
				code.append(mac.substring(0,6));
			} else if(mac.length() == 17) {   /** with separators (colon, hyphen, ...), collect the first six hex characters */
				// Example: "00:1A:2B:3C:4D:5E" gives "001A2B". Case is kept. Any other length
				// yields "".
				for(int i=0; i < 17; i++){
					c = mac.charAt(i);
					if((c >= 'A' && c <= 'F') || (c >= 'a' && c <= 'f') || (c >= '0' && c <= '9')) {
						code.append(c);
					}
					if(code.length() == 6) {
						break;
					}
				}			
			}
			return code.toString();
		} else
			return "";
	
	}
	
}
