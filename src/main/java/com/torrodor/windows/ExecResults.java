/*
 * Holds the outcome of one external process run: its exit value plus the lines read from its
 * standard error and standard output. The setters append to the two lists rather than replace
 * them, and toString renders everything with CRLF line ends.
 */
package com.torrodor.windows;

import java.util.ArrayList;

public class ExecResults
{
   /**
    * Stays -99 until setExitValue or setAll runs, marking a run whose exit value was never
    * recorded.
    */
   int exitValue = -99;
   ArrayList<String> stdOutResults = new ArrayList<>();
   ArrayList<String> stdErrResults = new ArrayList<>();

   public void setExitValue(int value)
   { exitValue = value; }

   public int getExitValue()
   { return exitValue ; }

   /**
    * Appends, so a second call keeps the earlier lines; the getter returns this live list.
    */
   public void setStdOut( ArrayList<String> list )
   { stdOutResults.addAll(list) ; }

   public void addStdOutString( String msg )
   { stdOutResults.add(msg) ; }

   public ArrayList<String> getStdOut()
   { return stdOutResults; }
   
   public void setStdErr( ArrayList<String> list )
   { stdErrResults.addAll(list) ; }

   public void addStdErrString( String err )
   { stdErrResults.add(err) ; }

   public ArrayList<String> getStdErr()
   { return stdErrResults; }


   public void setAll( int value,
                       ArrayList<String> out,
                       ArrayList<String> err )
   {
        exitValue = value ;
        stdOutResults.addAll(out);
        stdErrResults.addAll(err);
   }

   @Override
   public String toString()
   { 
        StringBuilder sb = new StringBuilder();

        sb.append("---- ExecResults exitValue=");
        sb.append(exitValue);
        sb.append(" ----------------");
        sb.append("\r\n");
 
        for( String err : stdErrResults )
        {
          sb.append("ERR: " + err);
          sb.append("\r\n");
        }

        // The separator is written only when there were error lines.
        if ( stdErrResults.size() > 0 ) 
        { 
           sb.append(" ---------------");
           sb.append("\r\n");
        } 

        for( String out : stdOutResults )
        {
          sb.append("OUT: " + out);
          sb.append("\r\n");
        }

        sb.append("---------------------------------------");
        sb.append("\r\n");
        return sb.toString();
   }
   

}
