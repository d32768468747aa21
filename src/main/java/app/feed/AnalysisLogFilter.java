package app.feed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A filter that accepts file names that match the {@code analysis_log_[0-9]+.json} format.
 */
public final class AnalysisLogFilter implements FilenameFilter {
  @Override
  public final boolean accept(File dir, String name) {
    // matches() requires the whole name to fit, for example analysis_log_12.json.
    return name.matches(String.format("^%s[0-9]+.json$", "analysis_log_"));
  }
}
