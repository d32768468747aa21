// Stand-in for part of the device video transcoder (the maker's transcoding SDK): its named thread
// schedulers. The stand-in transcoder (MediaTranscoder) runs on the executor it is given.
package X;

public final class DefaultSchedulers {
    private DefaultSchedulers() {}

    public static final String DEFAULT = "default";
}
