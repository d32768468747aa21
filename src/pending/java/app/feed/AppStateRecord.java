/*
 * Holds one process's app-state record (status symbols, activity state, session and foreground
 * times, raw contents with their checksum, JSON-like extras) and enriches it from files on disk.
 * The argument-taking constructor copies stored values and marks the record restored, while the
 * Context constructor also does I/O: on API 24+ it turns the anr_count and crash_count in extras
 * into deltas against the process's current counts, then reads watcher data for the session from
 * the app's "watcher" directory and deletes files it no longer needs. Watcher reading fills the
 * watcher fields through readWatcherFile and readRuFile, which share state via watcherHeader.
 * Static helpers parse native log files, pull values from flat JSON text and load properties
 * files, and the instance queries derive the session id, check the checksum and judge foreground
 * state.
 */
package app.feed;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Properties;
import java.util.regex.Pattern;

public final class AppStateRecord {
   /**
    * Group 1 captures the digits right after "process_id":, and no whitespace may sit between the
    * colon and the digits.
    */
   public static final Pattern PROCESS_ID_PATTERN = Pattern.compile("\"process_id\":(\\d+)");
   private static final String TAG = "AppStateServiceReport";
   /**
    * Appended to a watcher file's full name, so "x.txt" pairs with "x.txt.ru"; readRuFile reads
    * that companion file and the cleanup steps delete it.
    */
   private static final String RU_SUFFIX = ".ru";
   public char status;
   /**
    * The Context constructor sets this equal to status.
    */
   public char initialStatus;
   public char activityState;
   public char entrySymbol;
   public int processId;
   public int appVersionCode;
   public int appBuildNumber;
   public long startTime;
   public long lastUpdateTime;
   public String checksum;
   public String extras;
   public String processSessionName;
   public long sessionStartTime;
   public long sessionEndTime;
   public long foregroundStartTime;
   public long foregroundEndTime;
   public boolean isComplete;
   public byte[] contents;
   /**
    * True only when the record was built by the constructor that takes every stored value.
    */
   public boolean restored;
   public boolean watcherExpected;
   public Properties properties;
   public Properties extraProperties;
   /**
    * The Context constructor sets both secondary statuses to the NO_STATUS symbol.
    */
   public char secondaryStatus;
   public char secondaryInitialStatus;
   public File logFile;
   public StateCallback callback;
   public char eventSymbol;
   public boolean inForeground;
   public char stateMarker;
   public char reasonMarker;
   public char sourceMarker;
   /**
    * Current count minus the stored count. It is Long.MAX_VALUE when only the other stored count
    * was present or this one failed to parse, and it stays 0 when no delta was computed.
    */
   public long crashCountDelta;
   public long anrCountDelta;
   /**
    * Set to -1 before any watcher file is read, to 0 when a watcher was expected but none was
    * read, and to the header's values after a read.
    */
   public int watcherPrimaryCount;
   public int watcherSecondaryCount;
   /**
    * At most the first 256 characters of the companion ".ru" file.
    */
   public String ruContents;
   public long watcherTimestamp;
   public NativeLogHeader watcherHeader;

   public AppStateRecord() {
   }

   /**
    * Does no disk access; restored becomes true and callback is cleared.
    */
   public AppStateRecord(
      char status,
      char initialStatus,
      char secondaryStatus,
      char secondaryInitialStatus,
      char activityState,
      char entrySymbol,
      int processId,
      int appVersionCode,
      int appBuildNumber,
      long startTime,
      long lastUpdateTime,
      String checksum,
      String extras,
      String processSessionName,
      long sessionStartTime,
      long sessionEndTime,
      long foregroundStartTime,
      long foregroundEndTime,
      boolean isComplete,
      byte[] contents,
      boolean watcherExpected,
      long crashCountDelta,
      long anrCountDelta,
      int watcherPrimaryCount,
      int watcherSecondaryCount,
      String ruContents,
      long watcherTimestamp,
      NativeLogHeader watcherHeader,
      Properties properties,
      Properties extraProperties,
      File logFile,
      char eventSymbol,
      boolean inForeground,
      char stateMarker,
      char reasonMarker,
      char sourceMarker
   ) {
      this.status = status;
      this.initialStatus = initialStatus;
      this.activityState = activityState;
      this.entrySymbol = entrySymbol;
      this.processId = processId;
      this.appVersionCode = appVersionCode;
      this.appBuildNumber = appBuildNumber;
      this.startTime = startTime;
      this.lastUpdateTime = lastUpdateTime;
      this.checksum = checksum;
      this.extras = extras;
      this.processSessionName = processSessionName;
      this.sessionStartTime = sessionStartTime;
      this.sessionEndTime = sessionEndTime;
      this.foregroundStartTime = foregroundStartTime;
      this.foregroundEndTime = foregroundEndTime;
      this.isComplete = isComplete;
      this.contents = contents;
      this.restored = true;
      this.watcherExpected = watcherExpected;
      this.properties = properties;
      this.extraProperties = extraProperties;
      this.secondaryStatus = secondaryStatus;
      this.secondaryInitialStatus = secondaryInitialStatus;
      this.logFile = logFile;
      this.callback = null;
      this.eventSymbol = eventSymbol;
      this.inForeground = inForeground;
      this.stateMarker = stateMarker;
      this.reasonMarker = reasonMarker;
      this.sourceMarker = sourceMarker;
      this.crashCountDelta = crashCountDelta;
      this.anrCountDelta = anrCountDelta;
      this.watcherPrimaryCount = watcherPrimaryCount;
      this.watcherSecondaryCount = watcherSecondaryCount;
      this.ruContents = ruContents;
      this.watcherTimestamp = watcherTimestamp;
      this.watcherHeader = watcherHeader;
   }

   /**
    * processSessionName must be non-null, because lastIndexOf is called on it without a check. The
    * watcherExpected field stays false here, and the argument only decides whether missing watcher
    * data becomes 0 instead of -1.
    */
   public AppStateRecord(
      Context context,
      char status,
      char activityState,
      char entrySymbol,
      int processId,
      int appVersionCode,
      int appBuildNumber,
      long startTime,
      long lastUpdateTime,
      String checksum,
      String extras,
      String processSessionName,
      long sessionStartTime,
      long sessionEndTime,
      long foregroundStartTime,
      long foregroundEndTime,
      boolean isComplete,
      byte[] contents,
      boolean watcherExpected,
      Properties properties,
      Properties extraProperties,
      File logFile,
      char eventSymbol,
      boolean inForeground,
      char stateMarker,
      char reasonMarker,
      char sourceMarker
   ) {
      char noStatus = StateSymbols.NO_STATUS.getSymbol();
      this.status = status;
      this.initialStatus = status;
      this.activityState = activityState;
      this.entrySymbol = entrySymbol;
      this.processId = processId;
      this.appVersionCode = appVersionCode;
      this.appBuildNumber = appBuildNumber;
      this.startTime = startTime;
      this.lastUpdateTime = lastUpdateTime;
      this.checksum = checksum;
      this.extras = extras;
      this.processSessionName = processSessionName;
      this.sessionStartTime = sessionStartTime;
      this.sessionEndTime = sessionEndTime;
      this.foregroundStartTime = foregroundStartTime;
      this.foregroundEndTime = foregroundEndTime;
      this.isComplete = isComplete;
      this.contents = contents;
      this.restored = false;
      this.watcherExpected = false;
      this.properties = properties;
      this.extraProperties = extraProperties;
      this.secondaryStatus = noStatus;
      this.secondaryInitialStatus = noStatus;
      this.logFile = logFile;
      this.callback = null;
      this.eventSymbol = eventSymbol;
      this.inForeground = inForeground;
      this.stateMarker = stateMarker;
      this.reasonMarker = reasonMarker;
      this.sourceMarker = sourceMarker;

      // Differences between the current ANR/crash counts of the process and the ones stored in the record
      Pair countDeltas = null;
      // Deltas are computed only on API 24 and above, only when extras holds at least one count
      // and a processName, and only when ProcessStats returns counts, with first as the ANR count
      // and second as the crash count.
      if (Build.VERSION.SDK_INT >= 24) {
         String anrCount = extractJsonValue(extras, "anr_count");
         String crashCount = extractJsonValue(extras, "crash_count");
         if (anrCount != null || crashCount != null) {
            String processName = extractJsonValue(extras, "processName");
            if (processName != null) {
               Pair currentCounts = ProcessStats.getErrorCounts(context, processName);
               if (currentCounts != null) {
                  // For example, a stored anr_count of 3 and a current count of 5 give a delta of
                  // 2. A count that is missing or unparsable keeps the MAX_VALUE sentinel.
                  long anrDelta = Long.MAX_VALUE;
                  if (anrCount != null) {
                     long currentAnrCount = ((Long) currentCounts.first).longValue();
                     try {
                        anrDelta = currentAnrCount - Long.parseLong(anrCount);
                     } catch (NumberFormatException e) {
                     }
                  }

                  long crashDelta = Long.MAX_VALUE;
                  if (crashCount != null) {
                     long currentCrashCount = ((Long) currentCounts.second).longValue();
                     try {
                        crashDelta = currentCrashCount - Long.parseLong(crashCount);
                     } catch (NumberFormatException e) {
                     }
                  }

                  countDeltas = new Pair<>(anrDelta, crashDelta);
               }
            }
         }
      }

      // Without computed deltas, both fields keep their default of 0.
      if (countDeltas != null) {
         this.anrCountDelta = ((Long) countDeltas.first).longValue();
         this.crashCountDelta = ((Long) countDeltas.second).longValue();
      }

      // The prefix is everything before the last underscore, so "com.app:svc_42" gives
      // "com.app:svc". A name with no underscore returns here, before any watcher work, so the
      // watcher counts stay 0 rather than -1.
      String sessionName = this.processSessionName;
      int separatorIndex = sessionName.lastIndexOf('_');
      String processPrefix = separatorIndex != -1 ? sessionName.substring(0, separatorIndex) : null;
      if (processPrefix == null) {
         return;
      }

      // With the flag off, matching files are scanned and the newest ones are chosen. With it on,
      // one file is looked up directly by session id.
      if (!ExperimentFlags.getBoolean(context, "acraconfig_nightwatch_use_asl_session_id")) {
         this.watcherPrimaryCount = -1;
         this.watcherSecondaryCount = -1;
         this.watcherTimestamp = 0L;
         // listFiles returns null when the directory can't be listed, and that case is treated as
         // "not found" below.
         File[] files = context.getDir("watcher", 0).listFiles(new WatcherFileFilter(this, processPrefix));
         // The MIN_VALUE slots let any real file win. For example, modification times 10, 30, 20
         // end as newestTimes [30, 20], with newestFiles holding the matching files.
         long[] newestTimes = new long[]{Long.MIN_VALUE, Long.MIN_VALUE};
         File[] newestFiles = new File[2];
         String watcherPath = null;
         boolean found = true;
         if (files != null) {
            // Track the two most recently modified watcher files
            for (File candidate : files) {
               long lastModified = candidate.lastModified();
               long newestTime = newestTimes[0];
               if (lastModified > newestTime) {
                  newestTimes[1] = newestTime;
                  newestFiles[1] = newestFiles[0];
                  newestTimes[0] = lastModified;
                  newestFiles[0] = candidate;
               } else if (lastModified > newestTimes[1]) {
                  newestTimes[1] = lastModified;
                  newestFiles[1] = candidate;
               }
            }

            File fileToRead;
            File fileToKeep;
            if (newestFiles[0] == null) {
               fileToRead = null;
               fileToKeep = null;
            } else {
               String magic;
               // Reads the newest file's first 8 bytes. The magic string is non-empty only when
               // the first byte is 'M', and any read error counts as no magic.
               try (InputStream stream = new DataInputStream(new FileInputStream(newestFiles[0]))) {
                  byte[] header = new byte[8];
                  stream.read(header);
                  magic = header[0] == 'M' ? new String(header) : "";
               } catch (IOException e) {
                  magic = "";
               }

               // A newest file with an 'M' header is kept and the one before it is read
               if (magic.isEmpty()) {
                  fileToRead = newestFiles[0];
                  fileToKeep = null;
               } else {
                  // With a magic header, the second-newest file is read instead, and it is null
                  // when only one file matched, which leads to "not found".
                  fileToKeep = newestFiles[0];
                  fileToRead = newestFiles[1];
               }
            }

            // If the canonical path can't be resolved, watcherPath stays null and readRuFile below
            // does nothing.
            if (fileToRead != null) {
               try {
                  watcherPath = fileToRead.getCanonicalPath();
               } catch (IOException e) {
               }

               this.readWatcherFile(fileToRead);

               // Deletes every listed file except the kept one, including the file just read.
               // Companion ".ru" files go too, except those of the kept and read files, and the
               // read file's companion must survive because readRuFile runs after this loop.
               for (File candidate : files) {
                  if (!candidate.equals(fileToKeep)) {
                     if (!fileToRead.equals(candidate)) {
                        new File(candidate.getParentFile(), candidate.getName() + RU_SUFFIX).delete();
                     }

                     candidate.delete();
                  }
               }
            } else {
               found = false;
            }
         } else {
            found = false;
         }

         // A watcher that was expected but yields nothing gives counts of 0 rather than the -1
         // "unknown" marker.
         if (watcherExpected && !found) {
            this.watcherPrimaryCount = 0;
            this.watcherSecondaryCount = 0;
         }

         this.readRuFile(watcherPath);
      } else {
         this.watcherPrimaryCount = -1;
         this.watcherSecondaryCount = -1;
         this.watcherTimestamp = 0L;
         File sessionFile = null;
         // This is always at least 0 here, because reaching this point needs an underscore. For
         // example, "com.app:svc_42" maps to the file "com.app_svc_42.txt", with ':' replaced by
         // '_'.
         int sessionSeparator = this.processSessionName.lastIndexOf('_');
         if (sessionSeparator > -1) {
            String sessionId = this.processSessionName.substring(sessionSeparator + 1);
            String fileName = processPrefix.replace(':', '_') + "_" + sessionId + ".txt";
            File candidate = new File(context.getDir("watcher", 0), fileName);
            if (candidate.exists()) {
               candidate.getAbsolutePath();
               sessionFile = candidate;
            }
         }

         // readRuFile gets the canonical path of the session file, and a path error skips it
         // silently.
         if (sessionFile != null) {
            this.readWatcherFile(sessionFile);

            try {
               this.readRuFile(sessionFile.getCanonicalPath());
            } catch (IOException e) {
            }
         } else if (watcherExpected) {
            this.watcherPrimaryCount = 0;
            this.watcherSecondaryCount = 0;
         }

         // Cleanup runs whether or not the session file was found, and removes each file the
         // filter accepts together with its ".ru" companion.
         File[] staleFiles = context.getDir("watcher", 0).listFiles(new StaleWatcherFileFilter(this, processPrefix));
         if (staleFiles != null) {
            for (File staleFile : staleFiles) {
               new File(staleFile.getParentFile(), staleFile.getName() + RU_SUFFIX).delete();
               staleFile.delete();
            }
         }
      }
   }

   /**
    * Opens the file in "rw" mode, so a missing file is created empty and then fails to parse. The
    * name loses its log-type extension only when that extension starts after index 0. I/O and
    * AppStateException failures are logged, reported to the handler if there is one, and turned
    * into null.
    */
   public static LogInfo parseNativeLogFile(File file, ParseErrorHandler errorHandler) {
      try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
           InputStream stream = new FileInputStream(randomAccessFile.getFD())) {
         String name = file.getName();
         LogType logType = LogType.identifyFromFilename(name);
         if (logType != null) {
            int extensionIndex = name.lastIndexOf(logType.getExtension());
            if (extensionIndex > 0) {
               name = name.substring(0, extensionIndex);
            }
         }

         long lastModified = file.lastModified();
         // The state character comes from LogStateReader, which reads from the start of the file.
         char state = LogStateReader.readState(new DataInputStream(stream));
         return new LogInfo(state, name, lastModified);
      } catch (IOException | AppStateException e) {
         Logger2.warn(TAG, "Error parsing AppState native log file.", e);
         if (errorHandler != null) {
            ParseErrorHandler.reportError(errorHandler, e, file);
         }

         return null;
      }
   }

   /**
    * Scans text, not a real JSON parser: the first occurrence of the key anywhere wins, even
    * inside a value, and the value begins right after the next colon. For example,
    * {"anr_count":3,"x":1} gives "3", and {"processName":"com.app"} gives "com.app".
    */
   public static String extractJsonValue(String json, String key) {
      int keyIndex = json.indexOf(key);
      if (keyIndex != -1) {
         int colonIndex = json.indexOf(':', keyIndex + key.length());
         // At least two characters must follow the colon, or the result is null.
         if (colonIndex != -1 && colonIndex < json.length() - 2) {
            boolean enclosed = true;
            int start = colonIndex + 1;
            int end;
            if (json.charAt(start) == '"') {
               start++;
               end = json.indexOf('"', start);
            } else if (json.charAt(start) == '[') {
               start++;
               end = json.indexOf(']', start);
            } else {
               end = start;
               enclosed = false;
            }

            if (end != -1) {
               // The value ends at the first ',' after the closing quote or bracket, or for
               // unquoted values after the start. If there is none, it ends at the first '}', and
               // if that is missing too the result is null.
               int separator = json.indexOf(',', end);
               if (separator == -1) {
                  separator = json.indexOf('}', end);
                  if (separator == -1) {
                     return null;
                  }
               }

               // Enclosed values drop the character before the separator, assuming it is the
               // closing quote or bracket. So ["a":[1,2],...] yields "1,2" and an unquoted 5}
               // yields "5".
               return json.substring(start, enclosed ? separator - 1 : separator);
            }
         }
      }

      return null;
   }

   /**
    * Returns null only for a null file, and a non-null file always yields a Properties object,
    * possibly empty. I/O errors are logged and return whatever was loaded before the failure.
    */
   public static Properties loadProperties(File file, boolean checkWriteMarker) {
      if (file == null) {
         return null;
      }

      Properties properties = new Properties();
      try (InputStream stream = new FileInputStream(file)) {
         // A fully written file starts with a 'd' marker byte
         if (checkWriteMarker && stream.read() != 'd') {
            Logger2.warnf(TAG, "Found partially-written properties file, ignoring contents: %s", file.getName());
            return properties;
         }

         properties.load(stream);
      } catch (IOException e) {
         Logger2.warn(TAG, "Could not load properties", e);
      }

      return properties;
   }

   /**
    * The header is stored on the record before parsing starts, so fields parsed before an error
    * survive. The first 8 bytes choose between the binary "MMAP" layout and a short
    * whitespace-separated text form.
    */
   private void readWatcherFile(File file) {
      NativeLogHeader header = new NativeLogHeader();
      this.watcherHeader = header;

      try (DataInputStream stream = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
         stream.mark(0);
         byte[] magic = new byte[8];
         stream.read(magic);
         // Multi-byte values in the binary layout are little-endian, while DataInputStream reads
         // big-endian, hence every reverseBytes call.
         if ((magic[0] == 'M' ? new String(magic) : "").startsWith("MMAP")) {
            header.isMmap = true;

            try {
               header.createdTime = Long.reverseBytes(stream.readLong());
               header.currentTimestamp = Long.reverseBytes(stream.readLong());
               header.fallbackTimestamp = Long.reverseBytes(stream.readLong());
               int currentPrimaryCount = Integer.reverseBytes(stream.readInt());
               // A value of -1 marks an unset field and leaves the header's default untouched.
               if (currentPrimaryCount != -1) {
                  header.currentPrimaryCount = currentPrimaryCount;
               }

               int currentSecondaryCount = Integer.reverseBytes(stream.readInt());
               if (currentSecondaryCount != -1) {
                  header.currentSecondaryCount = currentSecondaryCount;
               }

               int fallbackPrimaryCount = Integer.reverseBytes(stream.readInt());
               if (fallbackPrimaryCount != -1) {
                  header.fallbackPrimaryCount = fallbackPrimaryCount;
               }

               int fallbackSecondaryCount = Integer.reverseBytes(stream.readInt());
               if (fallbackSecondaryCount != -1) {
                  header.fallbackSecondaryCount = fallbackSecondaryCount;
               }

               header.updatedTime = Long.reverseBytes(stream.readLong());
               long rawSignature = Long.reverseBytes(stream.readLong());
               String signature;
               // A raw value of -1 gives an empty signature. Otherwise 0x01020304050607FF becomes
               // "[1,2,3,4,5,6,7,-1]", because the bytes are signed.
               if (rawSignature != -1L) {
                  // Render the eight bytes, most significant first, as "[b0,b1,...]"
                  byte[] signatureBytes = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1};
                  for (int i = 7; i >= 0; i--) {
                     signatureBytes[i] = (byte) (int) (0xffL & rawSignature);
                     rawSignature >>= 8;
                  }

                  StringBuilder builder = new StringBuilder("[");
                  for (int i = 0; i < 8; i++) {
                     if (i > 0) {
                        builder.append(",");
                     }

                     builder.append(Byte.toString(signatureBytes[i]));
                  }

                  signature = builder.append("]").toString();
               } else {
                  signature = "";
               }

               header.signature = signature;
               header.stateFlags = stream.readByte();
               header.eventHistory.count = stream.readByte();
               header.activityHistory.count = Short.reverseBytes(stream.readShort());
               header.stateHistory.count = Short.reverseBytes(stream.readShort());
               header.lifecycleHistory.count = Short.reverseBytes(stream.readShort());
               header.memoryHistory.count = Short.reverseBytes(stream.readShort());
               header.threadHistory.count = Short.reverseBytes(stream.readShort());
               header.signalHistory.count = Short.reverseBytes(stream.readShort());
               header.exitHistory.count = Short.reverseBytes(stream.readShort());
               // Entries are read in a different order from their counts (state, lifecycle,
               // activity, event and so on), so changing either order shifts every later field.
               header.stateHistory.readEntries(stream);
               header.lifecycleHistory.readEntries(stream);
               header.activityHistory.readEntries(stream);
               header.eventHistory.readEntries(stream);
               header.memoryHistory.readEntries(stream);
               header.threadHistory.readEntries(stream);
               header.signalHistory.readEntries(stream);
               header.exitHistory.readEntries(stream);
               header.errorHistory.count = Short.reverseBytes(stream.readShort());
               header.traceHistory.count = Short.reverseBytes(stream.readShort());
               header.modeFlags = stream.readByte();
               // Skips the three bytes between modeFlags and the error entries.
               stream.skip(3L);
               header.errorHistory.readEntries(stream);
               header.cpuHistory.count = Integer.reverseBytes(stream.readInt());
               header.ioHistory.count = Integer.reverseBytes(stream.readInt());
               header.gcHistory.count = Integer.reverseBytes(stream.readInt());
               header.allocationHistory.count = Integer.reverseBytes(stream.readInt());
               header.cpuHistory.readEntries(stream);
               header.ioHistory.readEntries(stream);
               header.gcHistory.readEntries(stream);
               header.allocationHistory.readEntries(stream);
               header.traceHistory.readEntries(stream);
               header.checkpointTime = Long.reverseBytes(stream.readLong());
               header.extraData = REShared.read(stream);
               long logLength = Long.reverseBytes(stream.readLong());
               // The log area is a fixed 8192 bytes, and logLength is the total number of bytes
               // ever written. For example, 10000 gives offset 1808, so the text is bytes 1808 to
               // 8191 followed by bytes 0 to 1807.
               byte[] logBuffer = new byte[8192];
               stream.read(logBuffer);
               if (logLength == 0L) {
                  header.logText = "";
               } else if (logLength <= 8192L) {
                  header.logText = new String(logBuffer, 0, (int) logLength, Charset.defaultCharset());
               } else {
                  // The log is a ring buffer that has wrapped around; its oldest part starts at the write offset
                  int offset = (int) (logLength % 8192L);
                  String olderPart = new String(logBuffer, offset, 8192 - offset, Charset.defaultCharset());
                  String newerPart = new String(logBuffer, 0, offset, Charset.defaultCharset());
                  header.logText = olderPart + newerPart;
               }

               // Four more bytes after the footer are skipped.
               header.footer = Integer.reverseBytes(stream.readInt());
               stream.skipBytes(4);
            } finally {
               // Prefer the current values and fall back to the others when they are unset
               long timestamp = header.currentTimestamp;
               // This block runs even when a read fails partway, for example at EOFException on a
               // truncated file, so the values resolve from whatever was read and the outer catch
               // then swallows the exception. For example, current -1 and fallback 7 give 7.
               if (timestamp != -1L || (timestamp = header.fallbackTimestamp) != -1L) {
                  header.timestamp = timestamp;
               }

               int primaryCount = header.currentPrimaryCount;
               if (primaryCount != -1 || (primaryCount = header.fallbackPrimaryCount) != -1) {
                  header.primaryCount = primaryCount;
               }

               int secondaryCount = header.currentSecondaryCount;
               if (secondaryCount != -1 || (secondaryCount = header.fallbackSecondaryCount) != -1) {
                  header.secondaryCount = secondaryCount;
               }
            }
         } else {
            // Plain text format: "<primary count> <secondary count> <timestamp>"
            header.isMmap = false;
            // Goes back to the start so the text form is read from byte 0.
            stream.reset();
            byte[] buffer = new byte[256];
            int read = stream.read(buffer);
            String primaryText = null;
            String secondaryText = null;
            String timestampText = null;
            if (read > 0) {
               // Splits on single whitespace characters, so "3 1 12345" gives primary 3, secondary
               // 1 and timestamp 12345. Repeated spaces create empty parts that fail to parse and
               // leave that header field unchanged.
               String[] parts = new String(buffer, 0, read).split("\\s");
               if (parts.length > 0) {
                  primaryText = parts[0];
                  if (parts.length > 1) {
                     secondaryText = parts[1];
                     if (parts.length > 2) {
                        timestampText = parts[2];
                     }
                  }
               }
            }

            if (primaryText != null) {
               try {
                  header.primaryCount = Integer.parseInt(primaryText);
               } catch (NumberFormatException e) {
               }
            }

            if (secondaryText != null) {
               try {
                  header.secondaryCount = Integer.parseInt(secondaryText);
               } catch (NumberFormatException e) {
               }
            }

            if (timestampText != null) {
               try {
                  header.timestamp = Long.parseLong(timestampText);
               } catch (NumberFormatException e) {
               }
            }
         }
      } catch (IOException e) {
      }

      // This runs after a swallowed IOException too, so the record always takes whatever the
      // header holds.
      NativeLogHeader readHeader = this.watcherHeader;
      this.watcherSecondaryCount = readHeader.secondaryCount;
      this.watcherPrimaryCount = readHeader.primaryCount;
      this.watcherTimestamp = readHeader.timestamp;
   }

   /**
    * A null path, a missing file or an empty file leaves ruContents unchanged. At most 256
    * characters come from a single read.
    */
   private void readRuFile(String watcherPath) {
      if (watcherPath == null) {
         return;
      }

      File file = new File(watcherPath + RU_SUFFIX);
      if (file.exists()) {
         try (Reader reader = new FileReader(file)) {
            char[] buffer = new char[256];
            int read = reader.read(buffer);
            if (read > 0) {
               this.ruContents = new String(buffer, 0, read);
            }
         } catch (IOException e) {
         }
      }
   }

   /**
    * Returns the text after the last underscore, so "com.app:svc_42" gives "42". It returns null
    * when there is no name or no underscore.
    */
   public final String getSessionId() {
      String sessionName = this.processSessionName;
      if (sessionName != null) {
         int separatorIndex = sessionName.lastIndexOf('_');
         if (separatorIndex >= 0) {
            return sessionName.substring(separatorIndex + 1);
         }
      }

      return null;
   }

   /**
    * Recomputes the checksum of contents and throws AppStateException when it differs from the
    * stored one, including when the stored checksum is null. Any throwable is rethrown through
    * sneakyThrow, so callers see it without a throws clause.
    */
   public final void verifyChecksum() {
      try {
         String expected = BytesEncoder.checksum(this.contents, false);
         if (!expected.equals(this.checksum)) {
            throw new AppStateException("Checksum does not match. Expected '" + expected + "'");
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Returns true at once for the created, started, resumed or in-foreground activity states.
    * Otherwise it is true only when the state is paused while status is outside INITIAL,
    * WRITING_FILE and DONE_WRITING, or inForeground is set, or extras contains "fg_anr":1 or
    * "Resumed". So paused with status INITIAL and plain extras gives false.
    */
   public final boolean wasInForeground() {
      char state = this.activityState;
      if (ActivityState.ACTIVITY_CREATED.getLogSymbol() != state
         && ActivityState.ACTIVITY_STARTED.getLogSymbol() != state
         && ActivityState.ACTIVITY_RESUMED.getLogSymbol() != state
         && ActivityState.IN_FOREGROUND.getLogSymbol() != state) {
         char currentStatus = this.status;
         boolean statusOutsideWriting = StateSymbols.INITIAL.getSymbol() != currentStatus
            && StateSymbols.WRITING_FILE.getSymbol() != currentStatus
            && StateSymbols.DONE_WRITING.getSymbol() != currentStatus;

         if ((!statusOutsideWriting || ActivityState.ACTIVITY_PAUSED.getLogSymbol() != state)
            && !this.inForeground
            && !this.extras.contains("\"fg_anr\":1")
            && !this.extras.contains("\"Resumed\"")) {
            return false;
         }
      }

      return true;
   }

   /**
    * True only when status is not an abnormal-death symbol, the activity state counts as a
    * non-activity foreground state, and the log file's entry for entrySymbol mentions the
    * ForegroundInit marker.
    */
   public final boolean diedDuringForegroundInit() {
      if (!StateSymbols.isAbnormalDeathSymbol(this.status) && ActivityState.isNonActivityForegroundState(this.activityState)) {
         String entry = LogFileReader.findEntry(this.logFile, this.entrySymbol);
         if (entry != null && entry.contains("AppStateLoggerCore$ForegroundInit")) {
            return true;
         }
      }

      return false;
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable propagates unchanged. The
      // RuntimeException return type only lets callers write "throw sneakyThrow(t)" so the
      // compiler sees that branch end.
      throw (T) thrown;
   }
}
