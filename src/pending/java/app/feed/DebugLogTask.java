package app.feed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

public final class DebugLogTask implements Callable {
    public final File directory;
    public final File fallbackDirectory;
    public final Map fallbackAttachments;
    public final Map attachments;
    public final BugReporter bugReporter;

    /**
     * Unlike the other report tasks, this constructor takes the two maps before the two
     * directories.
     */
    public DebugLogTask(final BugReporter bugReporter, final Map map, final Map map2, final File file, final File file2) {
        this.bugReporter = bugReporter;
        this.attachments = map;
        this.fallbackAttachments = map2;
        this.directory = file;
        this.fallbackDirectory = file2;
    }

    @Override
    public final Object call() {
        final BugReporter bugReporter = this.bugReporter;
        final boolean usePrimary = bugReporter.config.getBoolean(2306124750479556912L);
        // The map is passed in, so it may already hold entries put there before this call.
        final Map<String, String> map = usePrimary ? this.attachments : this.fallbackAttachments;
        File file;
        if (usePrimary) {
            file = this.directory;
        }
        else {
            file = this.fallbackDirectory;
        }
        // When this flag is off, no log files are copied and only the logcat step below can add an
        // entry.
        if (bugReporter.config.getBoolean(281741265142060L)) {
            final BugReporter bugReporter2 = this.bugReporter;
            // Names use UTC time in yyyyMMdd-HHmmss form, so two logs modified in the same second
            // get the same name and the later one replaces the earlier entry in copiedLogs.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
            // Successful copies are collected here first and merged into map in one step after the
            // loop.
            final AbstractMap copiedLogs = LinkedMapFactory.newMap();
            ImmutableCollection<File> logFiles;
            try {
                final LogFileSource logFileSource = bugReporter2.logFileSource;
                final ImmutableList.Builder<File> builder = ImmutableList.builder();
                // When logging is disabled, the builder stays empty and no files are copied.
                if ((Boolean) logFileSource.enabled.get()) {
                    final FileLogger fileLogger = logFileSource.fileLogger;
                    List<File> files;
                    // Holding the logger's lock keeps started and logDirectory from changing while
                    // the directory is listed.
                    synchronized (fileLogger) {
                        if (!fileLogger.started) {
                            files = Collections.emptyList();
                        }
                        else {
                            final File logDirectory = fileLogger.logDirectory;
                            if (logDirectory == null) {
                                files = Collections.emptyList();
                            }
                            else {
                                final File[] listed = logDirectory.listFiles();
                                // listFiles returns null when the path is not a readable
                                // directory; that case is treated as no logs.
                                if (listed == null) {
                                    files = Collections.emptyList();
                                }
                                else {
                                    Arrays.sort(listed, new LogFileComparator());
                                    files = new ArrayList<>(listed.length);
                                    for (final File logFile : listed) {
                                        // the lock file is not a log
                                        if (!"lock".equals(logFile.getName())) {
                                            files.add(logFile);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // at most two of the sorted log files
                    builder.addAll(files.subList(0, Math.min(2, files.size())));
                }
                logFiles = builder.build();
            }
            catch (Exception ex) {
                // Any exception while gathering files is soft-reported, and the task continues
                // with an empty list instead of failing.
                bugReporter2.errorReporter.softReport("BugReporter.getRecentLogFiles", ex);
                logFiles = ImmutableList.of();
            }
            final Iterator<File> iterator = logFiles.iterator();
            while (iterator.hasNext()) {
                final File file2 = iterator.next();
                final long lastModified = file2.lastModified();
                final StringBuilder sb = new StringBuilder("debuglog-");
                sb.append(simpleDateFormat.format(new Date(lastModified)));
                sb.append(".txt");
                final String string = sb.toString();
                try {
                    // Each file goes into its own attachment; an IOException for one file is
                    // reported and the loop moves on to the next.
                    final FileAttachment attachment = AttachmentFactory.create(file, string);
                    new FileCopier(file2).copyTo(attachment.outputStream);
                    attachment.outputStream.flush();
                    attachment.outputStream.close();
                    copiedLogs.put(string, attachment.uri.toString());
                }
                catch (IOException ex) {
                    bugReporter2.errorReporter.softReport("BugReporter.DebugLog.Copy", ex);
                }
            }
            map.putAll(copiedLogs);
        }
        // If the map is still empty and settings flag 129 is false (its default when unset), the
        // task stops without running logcat.
        if (map.isEmpty() && !this.bugReporter.settings.getBoolean(129, false)) {
            return null;
        }
        try {
            final File file3 = new File(file, "debuglog-latest.txt");
            // Runs logcat for the last 1000 lines in threadtime format with year and zone, writing
            // to a file in the chosen directory; waitFor blocks until the process exits.
            Runtime.getRuntime().exec(new String[] { "logcat", "-v", "threadtime,year,zone", "-t", "1000", "-f", file3.getAbsolutePath() }).waitFor();
            // The URI comes from the plain File, not from AttachmentFactory.
            map.put("debuglog-latest.txt", file3.toURI().toString());
        }
        catch (Exception ex2) {
            // This failure is only logged, not soft-reported like the others.
            Logger2.log("BugReportWriter", "Failed to get most recent logcat entries.", ex2);
        }
        return null;
    }
}
