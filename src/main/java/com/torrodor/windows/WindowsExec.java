package com.torrodor.windows;

import com.torrodor.utils.MonitorLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class WindowsExec
{

    /**
     * Instance shortcut for the static version with showCommands off.
     */
    public ArrayList<String> execute( String[] args )
    {
      return execute( args , false);
    }

    /**
     * Runs args through "cmd.exe /C". It returns the stderr lines if there are any, otherwise the
     * stdout lines, so callers cannot tell which stream they received. An empty args array returns
     * a single message line.
     */
    public static ArrayList<String> execute( String[] args, boolean showCommands)
    {
       ArrayList<String> results = new ArrayList<String>();

       if ( args.length < 1 ) 
       {
          results.add("WindowsExec: no command") ; 
          return results ; 
       }

       try
       {
          // first two args to Runtime.getRuntime().exec() must 
          // be windows shell, then the "/C" flag. Then any
          // commands in the array args[]

          String[] cmd = new String[2+args.length];
          cmd[0] = "cmd.exe" ;
          cmd[1] = "/C" ;

          for(int arg=0; arg<args.length; arg++)
          {
            if ( args[arg] != null )
               cmd[arg+2] = args[arg];
          }

          if(showCommands)
             for(int arg=0; arg<cmd.length; arg++)
                System.out.println("cmd " + arg + " " + cmd[arg]);


          Runtime rt = Runtime.getRuntime();
          // Each array element is passed as a separate argument; cmd.exe does the command-line
          // parsing after "/C".
          Process proc = rt.exec(cmd);

          // Instantiate StreamRecorder Objects which will
          // read/clear the Process' InputStream and ErrorStream.
          // We do this because if we don't read/clear these buffers,
          // the Process will block when they fill up 
 
          StreamRecorder errorGobbler = 
                   new StreamRecorder(proc.getErrorStream());
      
          StreamRecorder outputGobbler = 
            new StreamRecorder(proc.getInputStream());
    
          // Kick off Threads to read/clear the Process' 
          // InputStream and ErrorStream
          errorGobbler.start();
          outputGobbler.start();

          // The exit code is not used; only the captured lines are returned.
          proc.waitFor();

          results = errorGobbler.getResults();
          if ( results.isEmpty() )
          { 
            results = outputGobbler.getResults();
            return results ;
          }
          return results;
    
       }
       catch(Throwable t)
       {
          // Any failure, including an interrupted wait, returns whatever is in results, normally
          // an empty list.
          t.printStackTrace();
       }

       return results;
    }

    /**
     * Runs the command list directly, without a shell. A null exeDir keeps the JVM's working
     * directory. If start() fails, the exit value stays -99 and both lists stay empty. logger must
     * be non-null when showCommands is on or an error occurs.
     */
    public static ExecResults execute(ArrayList<String> command, 
                                      boolean showCommands, 
                                      File exeDir,
                                      MonitorLogger logger) 
    {
       ExecResults execResults = new ExecResults();

       ProcessBuilder pb = new ProcessBuilder(command);

       // if a dir was passed in for the process to run in
       // set it into the process builder
       if(exeDir != null)
          pb.directory(exeDir);

       try
       {
          Process proc = pb.start();    

          if(showCommands)
          {
             logger.log("pbCmds " + pb.command());
          }

          // Instantiate StreamRecorder Objects which will
          // read/clear the Process' InputStream and ErrorStream.
          // We do this because if we don't read/clear these buffers,
          // the Process will block when they fill up 
 
          StreamRecorder errorGobbler = 
                   new StreamRecorder(proc.getErrorStream());
      
          StreamRecorder outputGobbler = 
            new StreamRecorder(proc.getInputStream());
    
          // Kick off Threads to read/clear the Process' 
          // InputStream and ErrorStream
          errorGobbler.start();
          // Both readers are started before waitFor(). Waiting first could deadlock once the child
          // fills a pipe buffer.
          outputGobbler.start();
    
          // Wait until the process is finished
          int exitValue = -99;
          try
          { 
             // On interrupt the exit value stays -99, but the captured lines are still copied in
             // below.
             exitValue = proc.waitFor();
             execResults.setExitValue(exitValue);
          }
          catch(InterruptedException e)
          {
             String msg = "executeWithRedirectedFileInput: InterruptedException, " + e.getMessage();
             logger.log(msg); 
             e.printStackTrace();
          }
          execResults.setStdErr( errorGobbler.getResults() );
          execResults.setStdOut( outputGobbler.getResults() );
       }
       catch(IOException ex)
       {
          String msg = "executeWithRedirectedFileInput: IOException, " + ex.getMessage();
          logger.log(msg);
          ex.printStackTrace();
       }

      return execResults;
    }


    public static ExecResults executeWithRedirectedFileInput(
                               ArrayList<String> command, 
                               File inputFile,
                               boolean showCommands, 
                               File exeDir,
                               MonitorLogger logger) 
    {
       ExecResults execResults = new ExecResults();

        // debug is fixed at true, so commands are always logged whatever showCommands is.
        boolean debug = true;
        if (debug) showCommands = true;

       try
       {
         ProcessBuilder pb = new ProcessBuilder(command);

         // if a dir was passed in for the process to run in
         // set it into the process builder
         if(exeDir != null)
            pb.directory(exeDir);

         Process proc = pb.start();    

         if(showCommands)
         {
          logger.log("pbCmds " + pb.command());
         }

         // Opened after the process starts; a missing file lands in the IOException catch with
         // exit value -99.
         InputStream is = new FileInputStream(inputFile);
  
         // Create and start a StreamInputRedirector2 - its job is 
         // to redirect the input file to the process' stdin.
         StreamInputRedirector2 sir = 
              new StreamInputRedirector2(is, proc.getOutputStream() );
         // The stdin feeder runs alongside the stdout/stderr readers, so a child that writes while
         // it reads input is kept drained.
         sir.start();

          // Instantiate StreamRecorder Objects which will
          // read/clear the Process' InputStream and ErrorStream.
          // We do this because if we don't read/clear these buffers,
          // the Process will block when they fill up 
 
          StreamRecorder errorGobbler = 
                   new StreamRecorder(proc.getErrorStream());
      
          StreamRecorder outputGobbler = 
            new StreamRecorder(proc.getInputStream());
    
          // Kick off Threads to read/clear the Process' 
          // InputStream and ErrorStream
          errorGobbler.start();
          outputGobbler.start();
    
          // Wait until the process is finished
          try
          { 
             int exitValue = proc.waitFor();
             execResults.setExitValue(exitValue);
          }
          catch(InterruptedException e)
          {
             logger.log("executeWithRedirectedFileInput: C.1 Excetpion " + e.getMessage());
             e.printStackTrace();
          }

          execResults.setStdErr( errorGobbler.getResults() );
          execResults.setStdOut( outputGobbler.getResults() );
       }
       catch(IOException ex)
       {
          String msg = "executeWithRedirectedFileInput: IOException, " + ex.getMessage();
          logger.log(msg);
          ex.printStackTrace();
       }
       catch( Exception ex )
       {
          String msg = "executeWithRedirectedFileInput: Exception, " + ex.getMessage();
          logger.log(msg);
          ex.printStackTrace();
       }

      return execResults;
    }

    /**
     * Same as the file variant, but the caller's stream is fed to stdin and closed by the
     * redirector thread. Only IOException is caught here.
     */
    public static ExecResults executeWithRedirectedFileInput(
                               ArrayList<String> command, 
                               InputStream is,
                               boolean showCommands, 
                               File exeDir,
                               MonitorLogger logger) 
    {
       ExecResults execResults = new ExecResults();

       try
       {
         ProcessBuilder pb = new ProcessBuilder(command);

         // if a dir was passed in for the process to run in
         // set it into the process builder
         if(exeDir != null)
            pb.directory(exeDir);

         Process proc = pb.start();    

         if(showCommands)
         {
            // A null directory means the JVM's working directory.
            logger.log("executeWithRedirectedFileInput: A, InputStream, pb.directory " + 
                        (pb.directory() == null ? null : pb.directory().getAbsolutePath()));
            logger.log("pbCmds " + pb.command());
         }
  
         // Create and start a StreamInputRedirector2 - its job is 
         // to redirect the input stream to the process' stdin.
         StreamInputRedirector2 sir = 
              new StreamInputRedirector2(is, proc.getOutputStream() );
         sir.start();

          // Instantiate StreamRecorder Objects which will
          // read/clear the Process' InputStream and ErrorStream.
          // We do this because if we don't read/clear these buffers,
          // the Process will block when they fill up 
 
          StreamRecorder errorGobbler = 
                   new StreamRecorder(proc.getErrorStream());
      
          StreamRecorder outputGobbler = 
            new StreamRecorder(proc.getInputStream());
    
          // Kick off Threads to read/clear the Process' 
          // InputStream and ErrorStream
          errorGobbler.start();
          outputGobbler.start();
    
          // Wait until the process is finished
          try
          { 
             int exitValue = proc.waitFor();
             execResults.setExitValue(exitValue);
          }
          catch(InterruptedException e)
          {
             // An interrupt is not logged here; the exit value stays -99.
             e.printStackTrace();
          }

          execResults.setStdErr( errorGobbler.getResults() );
          execResults.setStdOut( outputGobbler.getResults() );
       }
       catch(IOException ex)
       {
          String msg = "executeWithRedirectedFileInput: IOException, " + ex.getMessage();
          logger.log(msg);
          ex.printStackTrace();
       }

      return execResults;
    }


}
