/*
 * Builds an application folder path from a base path and creates it if missing. With the flag set,
 * the folder goes next to the "intravue" part of the base. Otherwise it goes under a root taken
 * from the base path's first two characters.
 */
package com.torrodor.utils;

import java.io.File;

public class AppHelper {
	
	public static String getMakeAppDir(String base, String appname, boolean useIntravueFolder){

		String home = "";
		
		if(useIntravueFolder) {
			int index = base.indexOf("intravue");			    		
    		// Adding 8, the length of "intravue", keeps the path up to the end of that word, so
    		// base "c:/intravue/tomcat" with appname "log" gives "c:/intravue/log".
    		home = base.substring(0,(index + 8)) + "/" + appname;  
    		File test = new File(home);
    		if(!test.exists()){
				test.mkdirs();
			}
		} else {
			System.out.println("getMakeAppDir base " + base + ", appname " + appname);
			
			String drive = base.substring(0, 2);
	    	System.out.println("getMakeAppDir drive " + drive);
	    	
			// A colon as the second character keeps the two-character drive such as "d:".
			// Otherwise a leading slash maps the root to "/opt", and anything else maps it to
			// "c:/".
			if (!drive.substring(1,2).equals(":")) {				
				if(drive.substring(0,1).equals("/")) {
					System.out.println(" its a plug " );
					drive = "/opt";
				} else {
					System.out.println(" its NOT a plug/appliance ");
					drive = "c:/";
				}
			}
			home = drive + "/" + appname;
		}
				
		// mkdir creates only the final folder and returns false without creating anything if the
		// parent folder is missing.
		if(!( new File(home).exists()))
			(new File(home)).mkdir();
		
		return home;		
	}
}
