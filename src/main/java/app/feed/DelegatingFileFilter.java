package app.feed;

import java.io.File;
import java.io.FileFilter;

/** Accepts a file that the matcher takes and the filter accepts. */
public final class DelegatingFileFilter implements FileFilter {
    public final FileMatcher matcher;
    public final FileFilter filter;

    public DelegatingFileFilter(FileMatcher matcher, FileFilter filter) {
        this.matcher = matcher;
        this.filter = filter;
    }

    @Override
    public boolean accept(File file) {
        return matcher.matches(file) && filter.accept(file);
    }
}
