/*
 * Copies raw bytes from an input stream into a process's stdin on its own thread, keeping encoding
 * and line endings unchanged; WindowsExec starts it before the output readers.
 */
package com.torrodor.windows;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class StreamInputRedirector2 extends Thread
{
  InputStream inputStream;
  OutputStream procOutputStream ;
  ArrayList<String> results;

  public StreamInputRedirector2(InputStream inputStream,
                               OutputStream procOutputStream)
  {
    this.inputStream = inputStream;
    this.procOutputStream = procOutputStream;
    results = new ArrayList<>();
  }

  @Override
  public void run()
  {
    try
    {
      byte[] buffer = new byte[1024];
      int read = 0;
      while ((read = inputStream.read(buffer)) != -1) {
        // Only the count actually read is written, so a final 300-byte chunk writes 300 bytes.
        procOutputStream.write(buffer, 0, read);
      }

      procOutputStream.flush();
      inputStream.close();
      procOutputStream.close();
    } 
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }
  }

  public ArrayList<String> getResults()
  { return results; } 
}
