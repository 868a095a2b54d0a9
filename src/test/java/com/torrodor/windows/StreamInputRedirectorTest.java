/*
 * Checks that StreamInputRedirector writes a reader's lines into a process's standard input by
 * piping three words through sort.
 */
package com.torrodor.windows;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

public class StreamInputRedirectorTest
{
  @Test
  public void linesArePipedIntoProcess() throws Exception
  {
    Process proc = new ProcessBuilder("sort").start();
    StreamRecorder output = new StreamRecorder(proc.getInputStream());
    output.start();

    new StreamInputRedirector(new BufferedReader(new StringReader("pear\napple\nfig\n")),
                              proc.getOutputStream()).start();
    // sort only ends once its input is closed, so the test expects the redirector to close the
    // process stream after the last line.
    proc.waitFor();

    assertEquals(Arrays.asList("apple", "fig", "pear"), output.getResults());
  }
}
