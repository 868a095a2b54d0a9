/*
 * Runs the hostname command with its output logged to a dated file in the temp folder, prints a
 * CSV string turned into an HTML table, then prints three IP addresses after sorting them.
 */
import com.torrodor.utils.HtmlUtil;
import com.torrodor.utils.IpAddress;
import com.torrodor.utils.MonitorLogger;
import com.torrodor.windows.ExecResults;
import com.torrodor.windows.WindowsExec;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class Example
{
  public static void main(String[] args)
  {
    String logName = MonitorLogger.getFormattedName("example");
    MonitorLogger logger = new MonitorLogger(System.getProperty("java.io.tmpdir"), logName);
    ArrayList<String> cmd = new ArrayList<>(Arrays.asList("hostname"));
    ExecResults results = WindowsExec.execute(cmd, false, new File("."), logger);
    System.out.print(results);

    System.out.print(HtmlUtil.convertCsvToHtmlTable("host,ip,status\nrouter,10.0.0.1,up\nswitch,10.0.0.20,down\n"));

    ArrayList<IpAddress> ips = new ArrayList<>();
    for (String ip : new String[] {"10.0.0.20", "10.0.0.3", "9.255.1.1"})
      ips.add(new IpAddress(ip));
    Collections.sort(ips);
    System.out.println(ips);
  }
}
