/*
 * Checks WindowsExec running commands on this system: one command line run through a shell, a
 * command list run in a given folder with exit code, both output streams and a log entry, and a
 * file or stream fed to standard input.
 */
package com.torrodor.windows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrodor.utils.MonitorLogger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WindowsExecTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void executeRunsCommandLineThroughShell()
  {
    // The single string is expected to reach a shell whole, since its semicolon splits it into two
    // echo commands whose lines come back in order.
    assertEquals(Arrays.asList("one", "two"),
                 new WindowsExec().execute(new String[] {"echo one; echo two"}));
    // For this call the test expects only the line written to standard error.
    assertEquals(Arrays.asList("bad"),
                 WindowsExec.execute(new String[] {"echo good; echo bad >&2"}, false));
    // An empty command array gives a one-line message instead of running anything.
    assertEquals(Arrays.asList("WindowsExec: no command"),
                 WindowsExec.execute(new String[0], false));
  }

  @Test
  public void executeInFolderCollectsResults() throws Exception
  {
    File dir = tmp.newFolder("run");
    File log = new File(tmp.getRoot(), "exec.out");
    ArrayList<String> cmd = new ArrayList<>(Arrays.asList("sh", "-c", "pwd; echo oops >&2; exit 3"));

    ExecResults r = WindowsExec.execute(cmd, true, dir, new MonitorLogger(log.getPath()));

    // exit 3 comes back as the exit value, and pwd printing the canonical path of dir shows the
    // process ran in that folder.
    assertEquals(3, r.getExitValue());
    assertEquals(Arrays.asList(dir.getCanonicalPath()), r.getStdOut());
    assertEquals(Arrays.asList("oops"), r.getStdErr());
    // The log file is expected to hold the command list after the text pbCmds.
    assertTrue(new String(Files.readAllBytes(log.toPath())).contains("pbCmds " + cmd));
  }

  @Test
  public void fileIsFedToStdin() throws Exception
  {
    File input = tmp.newFile("fruit.txt");
    Files.write(input.toPath(), "pear\napple\nfig\n".getBytes());
    MonitorLogger logger = new MonitorLogger(new File(tmp.getRoot(), "exec.out").getPath());

    // A null folder is accepted here; sort giving the file's lines back in order shows the file
    // reached standard input.
    ExecResults r = WindowsExec.executeWithRedirectedFileInput(
                      new ArrayList<>(Arrays.asList("sort")), input, false, null, logger);

    assertEquals(Arrays.asList("apple", "fig", "pear"), r.getStdOut());
  }

  @Test
  public void streamIsFedToStdin()
  {
    // The same method also takes an InputStream and a null logger; wc -l counts the three
    // newline-ended lines.
    ExecResults r = WindowsExec.executeWithRedirectedFileInput(
                      new ArrayList<>(Arrays.asList("wc", "-l")),
                      new ByteArrayInputStream("a\nb\nc\n".getBytes()), false, null, null);

    assertEquals(Arrays.asList("3"), r.getStdOut());
  }
}
