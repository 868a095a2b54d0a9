/*
 * Runs on its own thread and copies a reader's text, line by line, into a process's input stream,
 * then closes both, so a process can be fed while other threads drain its output.
 */
package com.torrodor.windows;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class StreamInputRedirector extends Thread
{
  BufferedReader fileBufferedReader;
  OutputStream procOutputStream ;
  ArrayList<String> results;

  public StreamInputRedirector(BufferedReader fileBufferedReader,
                               OutputStream procOutputStream)
  {
    this.fileBufferedReader = fileBufferedReader;
    this.procOutputStream = procOutputStream;
    results = new ArrayList<>();
  }

  @Override
  public void run()
  {
    try
    {
      String sCurrentLine = null;
      // Read from file line by line
      while ((sCurrentLine = fileBufferedReader.readLine()) != null) {
        // Write to the procOutputStream
        byte[] lineBytes = sCurrentLine.getBytes();
        // readLine strips each line terminator, so every line is rewritten with a single '\n';
        // getBytes uses the platform default charset.
        procOutputStream.write(lineBytes, 0, lineBytes.length);
        procOutputStream.write('\n');
      }
      procOutputStream.flush();
      // Closing this stream is what gives the process end-of-file on its input.
      procOutputStream.close();
      fileBufferedReader.close();
    } 
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }
  }

  public ArrayList<String> getResults()
  { return results; } 
}
