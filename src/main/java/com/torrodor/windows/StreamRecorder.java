/*
 * Reads an input stream line by line on its own thread and keeps each line in a list, so a child
 * process's output is drained while the caller goes on.
 */
package com.torrodor.windows;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class StreamRecorder extends Thread
{
  InputStream inputStream;
  ArrayList<String> results;

  public StreamRecorder(InputStream inputStream)
  {
    this.inputStream = inputStream;
    results = new ArrayList<>();
  }

  @Override
  public void run()
  {
    try
    {
      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
      String line = null;
      while ((line = reader.readLine()) != null) {
        results.add(line);
      }
      reader.close();
    } 
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }
  }

  public ArrayList<String> getResults()
  {
    try
    {
      // Blocks until run has read to the end of the stream, so the list is complete when returned;
      // if interrupted, whatever was read so far is returned.
      join();
    }
    catch (InterruptedException ie)
    {
      ie.printStackTrace();
    }
    return results;
  }
}
