package com.torrodor.utils;

import java.io.File;

public class OsUtil {
	
	/**
	 * getOs
	 * @param catalinaBase - tomcat base path
	 * @return "windows", "linux" or "unknown"
	 */
	public static String getOs(String catalinaBase) {		
		 String os = "unknown";
		 
		 // catalinaBase must hold at least two characters, or substring throws.
		 String drive = catalinaBase.substring(0, 2);
			// A colon as the second character means a drive letter, such as "C:".
			if (drive.substring(1,2).equals(":")) {
				os = "windows";
			} else {				
				if(drive.substring(0,1).equals("/")) {
					os = "linux";
				}
			}
		return os;
	}
	
	
	/**
	 * getOsRoot
	 * @param catalinaBase - tomcat base path
	 * @return "/opt" on linux, the drive on windows, otherwise empty
	 */
	public static String getOsRoot(String catalinaBase) {		
		 String osRoot = "";
		 String sOs = getOs(catalinaBase);
		 if(sOs.equals("linux"))
			 osRoot = "/opt";
		 else if(sOs.equals("windows"))
			 osRoot = catalinaBase.substring(0, 2); /** get drive */
		 else 
			 System.out.println("Could not get right OS, trouble ahead.");
		return osRoot;
	}
	
	
	/**
	 * getCreateFolderForOs
	 * @param catalinaBase - tomcat base path
	 * @param folderPath - folder on file system
	 * @return absolute path of the folder under the OS root, created if missing
	 *
	 *  example  OsUtil.getCreateFolderForOs(strBase, "lms/results")
	 *  returns linux  - '/opt/lms/results'
	 *          windows  - the same folder on the drive of the tomcat base
  */
	public static String getCreateFolderForOs(String catalinaBase, String folderPath){	  
	  String osRoot = OsUtil.getOsRoot(catalinaBase);
	  
	  // An unknown OS gives an empty root, so the folder resolves from "/". Example: "C:" and
	  // "lms/results" give "C:/lms/results".
	  File file = new File(osRoot + "/" + folderPath);
		if ( !file.exists() ) {
		    file.mkdirs();
		}
		
	  return file.getAbsolutePath();
  }
	
	
}
