package com.torrodor.utils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Static helpers that format the current or a given time, and convert between epoch milliseconds,
 * Timestamps and sampleno values (whole minutes since the epoch). All formatting and Calendar work
 * uses the JVM default time zone and locale.
 */
public class TimeUtil
{

  /**
   * Returns the current time as "MMdd HH:mm:ss", for example "0314 09:05:07". Like the other
   * formatters here, it logs and falls back to Date.toString() if formatting throws.
   */
  public static String getTimeStamp() 
  {
    Date now = new Date();
    String dateString = now.toString();

    try {
         // A new SimpleDateFormat is built on each call because the class is not thread-safe. A
         // shared instance would need synchronization.
         SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd HH:mm:ss");
         String ts =  new String(dateFormat.format(now));
         return ts;
    }
    catch (Exception e) 
    {
        System.out.println("ERROR getTimeStamp: Cannot parse \""+dateString+"\"");
    }
    return dateString ;
  }

  public static String getMonthDayYear() 
  {
    Date now = new Date();
    String dateString = now.toString();

    try {
         // The month name from "MMM" follows the default locale, so the output differs between
         // locales.
         SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
         String ts =  new String(dateFormat.format(now));
         return ts;
    }
    catch (Exception e) 
    {
        System.out.println("ERROR getTimeStamp: Cannot parse \""+dateString+"\"");
    }
    return dateString ;
  }

  public static String getDATE_YearMonthDay(long timems) 
  {
    Date now = new Date(timems);
    String dateString = now.toString();

    try {
         SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
         String ts =  new String(dateFormat.format(now));
         return ts;
    }
    catch (Exception e) 
    {
        System.out.println("ERROR getTimeStamp: Cannot parse \""+dateString+"\"");
    }
    return dateString ;
  }

  /**
   * Time of day only, so the date part of lts is dropped.
   */
  public static String getTimeStampFromLong(long lts) 
  {
    Date now = new Date(lts);
    String dateString = now.toString();

    try {
         SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
         String ts =  new String(dateFormat.format(now));
         return ts;
    }
    catch (Exception e) 
    {
        System.out.println("ERROR getTimeStampFromLong: Cannot" +
                            " parse \""+dateString+"\"");
    }
    return dateString ;
  }

  public static String getTimeStampMs() 
  {
    Date now = new Date();
    String dateString = now.toString();

    try {
         // "SS" is milliseconds padded to at least two digits: 7 ms gives "07" and 123 ms gives
         // "123".
         SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm ss:SS");
         String ts =  new String(dateFormat.format(now));
         return ts;
    }
    catch (Exception e) 
    {
        System.out.println("ERROR getTimeStampMs: Cannot parse \""+dateString+"\"");
    }
    return dateString ;
  }

  public static String samplenoAsDatetime(int sampleno) 
  {
    // The 60*1000L literal is a long, so sampleno is widened before the multiply. With an int
    // multiply, 40,000 minutes (2,400,000,000 ms) would already overflow. One day is sampleno
    // 1440, which is 86,400,000 ms.
    long theTime = sampleno * (60*1000L); 
    Date sampleDate = new Date(theTime) ;
    String dateString = sampleDate.toString();

    try {
         SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
         String ts =  new String(dateFormat.format(sampleDate));
         return ts;
    }
    catch (Exception e) 
    {
        System.out.println("ERROR samplenoAsDatetime: Cannot parse \"" +
                            dateString + "\"" +
                            " sampleno " + sampleno + 
                            " thetime " + theTime  +
                            " , dateString " +  dateString);
        System.out.println("ERROR Exception from above is " + e.getMessage());
    }
    return dateString ;
  }

  public static String shortTimestamp(Timestamp ts) 
  {
    // ts must be non-null; a null throws here, outside the try.
    long theTime = ts.getTime(); 
    Date sampleDate = new Date(theTime) ;
    String dateString = sampleDate.toString();

    try {
         SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
         return new String(dateFormat.format(sampleDate));
    }
    catch (Exception e) 
    {
        System.out.println("ERROR shortTimestamp: Cannot parse \"" +
                            dateString + "\"" +
                            " ts " + ts + 
                            " thetime " + theTime  +
                            " , dateString " +  dateString);
        System.out.println("ERROR Exception from above is " + e.getMessage());
    }
    return dateString ;
  }



  public static String samplenoAsDate(int sampleno) 
  {
    long theTime = sampleno * (60*1000L); 
    Date sampleDate = new Date(theTime) ;
    String dateString = sampleDate.toString();

    try {
         SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
         String ts =  new String(dateFormat.format(sampleDate));
         return ts;
    }
    catch (Exception e) 
    {
        System.out.println("ERROR samplenoAsDatetime: Cannot parse \"" +
                            dateString + "\"" +
                            " sampleno " + sampleno + 
                            " thetime " + theTime  +
                            " , dateString " +  dateString);
        System.out.println("ERROR Exception from above is " + e.getMessage());
    }
    return dateString ;
  }

  public static String samplenoAsTime(int sampleno) 
  {
    long theTime = sampleno * (60*1000L); 
    Date sampleDate = new Date(theTime) ;
    String dateString = sampleDate.toString();

    try {
         // Hour and minute only. With a UTC default zone, sampleno 90 gives "01:30".
         SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
         String ts =  new String(dateFormat.format(sampleDate));
         return ts;
    }
    catch (Exception e) 
    {
        long lnow = (new Date()).getTime();
        System.out.println("ERROR samplenoAsTime: Cannot parse \"" +
                            dateString + "\"" +
                            " sampleno " + sampleno + 
                            " thetime " + theTime  +
                            " , lnow " + lnow);
    }
    return dateString ;
  }

  public static Timestamp getNowAsTimestamp()
  {
    Date now = new Date();
    Timestamp ts = new Timestamp(now.getTime());
    return ts; 
  }

  // Returns the current system time in minutes
  public static long getNowAsSampleno()
  {
    // Integer division truncates, so 59,999 ms is still minute 0.
    return System.currentTimeMillis()/(60*1000L) ;
  }

  // Convert a minuteTime value into a Timestamp
  public static Timestamp convertSamplenoToTimestamp(long minuteTime)
  {
    return new Timestamp(minuteTime*60*1000L);
  }

  /**
   * Same conversion as convertSamplenoToTimestamp.
   */
  public static Timestamp convertMinuteTimeToTimestamp(long minuteTime) 
  { 
    Timestamp ts = new Timestamp(minuteTime*60*1000L);
    return ts;
  }

  public static long getNow() 
  {
    Date now = new Date();
    return now.getTime();
  }

  public static long longTime(String sTime) 
  {
    long lTime = 0;
    try {
        // Surrounding whitespace is allowed. On bad input this logs and returns 0, so callers
        // cannot tell a bad string from "0". A null sTime throws a NullPointerException, which is
        // not caught here.
        lTime = Long.parseLong(sTime.trim());
    } 
    catch( NumberFormatException nfe )
    {
       System.out.println("TimeUtil:longTime for [" + sTime + "] NumberFormatException: " + nfe.getMessage());
    }
    return lTime;
  }


  // Convert a Timestamp to a long minuteTime value
  public static long convertTimestampToSampleno(Timestamp ts)
  {
    long r = 0;
    // A null ts counts as time 0 and yields minute 0.
    if (ts != null)
       r = ts.getTime();
    // getTime() returns millis, need minute time 
    return r/(60*1000L) ;
  }

  public static long datetime(Timestamp ts)
  {
    long r = 0;
    if (ts != null)
       r = ts.getTime();
    return r ;
  }

  public static String datetime(long dt)
  {
    // 0 maps to this placeholder instead of the epoch. Any other value uses Timestamp.toString(),
    // which keeps a fraction such as ".0".
    String  r = "0000-00-00 00:00:00";
    if (dt != 0)
       r = new Timestamp(dt).toString();
    return r ;
  }

  // Parse portions of a logfile name, those portions represent the
  // date and time of the file's creation
  // year = the 4 character year, example 2020
  // mmdd = the 4 character month-day portion of the logfile
  // hhmmss = the 6 character hours-mins-secs portion of the logfile
  // if there's a problem with the passed in strings, a default
  // Timestamp of time 0 is returned. Otherwise, the Timestamp
  // of the file creation time is returned.
  public static Timestamp convertLogTimeToTimestamp(String year,
                                        String mmdd, String hhmmss)
  {
    Timestamp ts = new Timestamp(0);

    // validate lengths of all params
    if (year == null || year.length() != 4)
       return ts;
    if (mmdd == null || mmdd.length() != 4)
       return ts;

    String MM = mmdd.substring(0,2);
    String DD = mmdd.substring(2,4);

    if (hhmmss == null || hhmmss.length() != 6)
       return ts;

    String hh = hhmmss.substring(0,2);
    String mm = hhmmss.substring(2,4);
    String ss = hhmmss.substring(4,6);

    Calendar cal = Calendar.getInstance();
    // clear() zeroes every field, including milliseconds, so no part of the current time leaks
    // into the result.
    cal.clear();
    // Only the lengths were checked: non-digit text throws a NumberFormatException to the caller.
    // Months are 0-based, hence the -1. The default lenient Calendar rolls out-of-range values
    // over, so MM "13" becomes January of the next year.
    cal.set(new Integer(year).intValue(),
            new Integer(MM).intValue()-1,
            new Integer(DD).intValue(),
            new Integer(hh).intValue(),
            new Integer(mm).intValue(),
            new Integer(ss).intValue());
  
    ts = new Timestamp(cal.getTimeInMillis());
    return ts;
  }



  // Parse portions of a logfile name, those portions represent the
  // date and time of the file's creation. The returned string is
  // a CSV line of the file creation time.
  // year = the 4 character year, example 2020
  // mmdd = the 4 character month-day portion of the logfile
  // hhmmss = the 6 character hours-mins-secs portion of the logfile
  // if there's a problem with the passed in strings, an empty string ""
  // is returned. Otherwise a CSV line representing the creation
  // time of the logfile is returned.
  public static String convertLogTimeCSV(String year, String mmdd, String hhmmss)
  {
    String ts = "";

    // validate lengths of all params
    if (year == null || year.length() != 4)
       return ts;
    if (mmdd == null || mmdd.length() != 4)
       return ts;

    String MM = mmdd.substring(0,2);
    String DD = mmdd.substring(2,4);

    if (hhmmss == null || hhmmss.length() != 6)
       return ts;

    String hh = hhmmss.substring(0,2);
    String mm = hhmmss.substring(2,4);
    String ss = hhmmss.substring(4,6);

    // The fields are copied as given, leading zeros kept, with no numeric check.
    ts = ""+year+","+MM+","+DD+","+hh+","+mm+","+ss;
    return ts;
  }
  

  /**
   * Expects "yyyy-MM-dd HH:mm:ss" with an optional fraction, as Timestamp.toString() produces. Too
   * few parts throw ArrayIndexOutOfBoundsException, and null throws NullPointerException.
   */
  public static Timestamp convertTimestampString(String sTimestamp)
  {
    boolean debug = false;
    String[] dt = sTimestamp.split(" ");
    if (debug) System.out.println("dt[0] >" + dt[0]);
    if (debug) System.out.println("dt[1] >" + dt[1]);
    String[] dates = dt[0].split("-");
    if (debug) System.out.println("dates[0] >" + dates[0]);
    if (debug) System.out.println("dates[1] >" + dates[1]);
    if (debug) System.out.println("dates[2] >" + dates[2]);
    int yr = Integer.parseInt(dates[0]);
    int mo = Integer.parseInt(dates[1])-1;
    int da = Integer.parseInt(dates[2]);

    String[] times = dt[1].split(":");
    if (debug) System.out.println("times[0] >" + times[0]);
    if (debug) System.out.println("times[1] >" + times[1]);
    if (debug) System.out.println("times[2] >" + times[2]);
    int hh = Integer.parseInt(times[0]);
    int mm = Integer.parseInt(times[1]);
    // Only the first two characters are kept, which strips a fraction such as ".0", so
    // milliseconds are lost.
    int ss = Integer.parseInt(times[2].substring(0,2));
    Calendar cal = Calendar.getInstance();
    cal.clear();
    cal.set(yr,mo,da,hh,mm,ss);

    return new Timestamp(cal.getTimeInMillis());
  }

  // Return a string like 
  // "5 D, 5 H, 42 M, 34 S."
  // given an elapsed time in milliseconds.
  // Day, hour and minute units that are zero are left out;
  // if there are no whole seconds, the string ends in "0 secs."
  public static String daysHoursMinsSecsToString(long elapsed)
  {
     StringBuffer sb = new StringBuffer();
     // These products fit in an int (86,400,000 for a day). Example: 93,784,500 ms gives "1 D, 2
     // H, 3 M, 4 S."; the leftover 500 ms is dropped. Negative input gives "0 secs."
     final long day = 1000*60*60*24;
     final long hour = 1000*60*60;
     final long min = 1000*60;

     if (elapsed >= day)
     {
       long days =  elapsed / day;
       sb.append(""+days+" D, ");
       elapsed = elapsed - (days*day);
     }
     
     if (elapsed >= hour)
     { 
       long hours =  elapsed / hour;
       sb.append(""+hours+" H, ");
       elapsed = elapsed - (hours*hour);
     }

     if (elapsed >= min)
     { 
       long mins =  elapsed / min;
       sb.append(""+mins+" M, ");
       elapsed = elapsed - (mins*min);
     }

     if ( elapsed >= 1000 )
     {
        long secs = elapsed / 1000;
        sb.append(""+secs+" S.");
     }
     else  
     { 
        sb.append("0 secs.");
     }

     return sb.toString();
  }


}
