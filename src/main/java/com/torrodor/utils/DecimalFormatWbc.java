/*
 * Formats a double with a DecimalFormat pattern. One overload uses a given locale and logs
 * failures to a MonitorLogger; the other uses the default locale and prints failures to the
 * console. Both start from the plain Double.toString form of the number and return it unchanged
 * when formatting fails, so a failure still yields a readable string.
 */
package com.torrodor.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class DecimalFormatWbc {

	public static String format(MonitorLogger logger, Locale locale, String pattern, double number) {

		DecimalFormat df = null;
		// This is the fallback result, for example 1234.5 becomes "1234.5". It is returned when
		// the locale is rejected or when any step below throws.
		String result = ""+number;
		
		if(!isLocaleAvailable(locale)) {
			return result;
		}
		
	    try{
	      // The cast throws ClassCastException if the locale's NumberFormat is not a
	      // DecimalFormat, and applyPattern throws IllegalArgumentException for a malformed
	      // pattern.
	      df = (DecimalFormat)NumberFormat.getInstance(locale);
	      df.applyPattern(pattern);
	      result = df.format(number);
	    }catch(ClassCastException cce){
	      logger.logStackTrace("input="+number+"  pattern="+pattern, cce);
	    }catch(NumberFormatException nfe){
	      logger.logStackTrace("input="+number+"  pattern="+pattern, nfe);
	    }catch(IllegalArgumentException iae){
	      logger.logStackTrace("input=["+number+"]  pattern="+pattern, iae);
	    }catch(Exception e){
	      logger.logStackTrace("input="+number+"  pattern="+pattern, e);
	    }
	
		return result;
	}
	
	public static String format(String pattern, double number) {

		DecimalFormat df = null;
		String result = ""+number;

	    try{
	      df = (DecimalFormat)NumberFormat.getInstance();
	      df.applyPattern(pattern);
	      result = df.format(number);
	    }catch(ClassCastException cce){
	    	System.out.println("input="+number+"  pattern="+pattern);
	    	cce.printStackTrace();
	    }catch(NumberFormatException nfe){
	    	System.out.println("input="+number+"  pattern="+pattern);
	    	nfe.printStackTrace();
	    }catch(IllegalArgumentException iae){
	    	System.out.println("input=["+number+"]  pattern="+pattern);
	    	iae.printStackTrace();
	    }catch(Exception e){
	    	System.out.println("input="+number+"  pattern="+pattern);
	    	e.printStackTrace();
	    }

		return result;
	}
	
    /**
     * A locale passes only if it equals an available NumberFormat locale that names a country.
     * Language-only entries are skipped, so a locale without a country never passes.
     */
    private static boolean isLocaleAvailable(Locale locale){
        Locale[] locales = java.text.NumberFormat.getAvailableLocales();
        for( int i = 0 ; i < locales.length; i++)
            if(locales[i].getCountry().length() == 0)
                continue;
            else if(locales[i].equals(locale))
                return true;

        return false;
    }

}
