/*
 * Renames a file whose name fully matches VERSIONED_NAME, rebuilding it from the escaped first
 * group, two parsed numbers and a fixed .v2.exo suffix.
 */
package app.feed;

import java.io.File;
import java.util.regex.Matcher;

public final class VersionedFileRenamer implements FileRenamer {
  @Override public File renameWithVersion(File file) {
    Matcher match = FileNamePatterns.VERSIONED_NAME.matcher(file.getName());
    if (!match.matches()) {
      return file; // Non-matching names are returned unchanged.
    }
    
    String escapedName = match.group(1);
    long collector = Long.parseLong(match.group(2));
    long timestamp = Long.parseLong(match.group(3));
    // Numbers are rebuilt from parsed longs, so a group of 007 is written as 7.
    File newFile = new File(file.getParentFile(),
        NameEscaper.escape(escapedName) + "." + collector + "." + timestamp + ".v2.exo");
    file.renameTo(newFile);
    return newFile;
  }
}
