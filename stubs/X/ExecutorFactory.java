// Stand-in for part of the device video transcoder (the maker's transcoding SDK): makes the transcoder's internal worker threads. The stand-in
// transcoder (MediaTranscoder) needs nothing from it.
package X;

public class ExecutorFactory {
    public ExecutorFactory() {}

    /** Threads for the named scheduler (DefaultSchedulers). */
    public ExecutorFactory(String scheduler) {}
}
