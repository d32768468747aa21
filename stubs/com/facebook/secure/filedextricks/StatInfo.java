// Stand-in for the maker's native file-stat result (filled by the native FileStat.statOpenFile
// of libfiledextricks, which is not available here).
package com.facebook.secure.filedextricks;

public class StatInfo {
    public long dev;
    public long ino;
    public int mode;
    public long size;
    public long mtime;
}
