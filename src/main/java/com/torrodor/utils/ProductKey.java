/*
 * Formats 25-character product keys into five groups and reads a numeric limit from the key's
 * fourth character. Keys shorter than 25 characters are returned unchanged by the formatter and
 * reported as "invalid PK" by the limit lookup.
 */
package com.torrodor.utils;

public class ProductKey {

	public static String getPrettyPk(String pk){
		if(pk.length() < 25) {
			return pk;
		} else {
			// Characters after the 25th are dropped, so "ABCDEFGHIJKLMNOPQRSTUVWXY" becomes
			// "ABCDE-FGHIJ-KLMNO-PQRST-UVWXY".
			return pk.substring(0,5)+"-"+pk.substring(5,10)+"-"+pk.substring(10,15)+"-"+pk.substring(15,20)+"-"+pk.substring(20,25);
		}
	}
	
	/**
	 * getLimitFromProductKey
	 * @param pk - product key
	 * @return   limit as digits 16, 32, ... 2048, or a message if it cannot be determined
	 */
	public static String getLimitFromProductKey(String pk) {
		String sCode = "";
		
		if(pk.length() < 25) {
			return "invalid PK";
		}
		// Only index 3 is read, and it is upper-cased so case does not matter; a key starting
		// "abcx" yields "16".
		sCode = pk.substring(3,4).toUpperCase();
		
		if(sCode.endsWith("X")) {  ///     16
			return "16";
		} else if(sCode.endsWith("R")) {  ///  32
			return "32";
		}  else if(sCode.endsWith("S")) {  ///  64
			return "64";
		} else if(sCode.endsWith("V")) {  //  128
			return "128";
		} else if(sCode.endsWith("Z")) {  //  256
			return "256";
		} else if(sCode.endsWith("Q")) {  //  512
			return "512";
		} else if(sCode.endsWith("U")) {  //  1024
			return "1024";
		} else if(sCode.endsWith("T")) {  //  2048
			return "2048";
		} else {
			return "limit could not be determined";
		}
		
	}

}
