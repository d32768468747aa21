// Stand-in for part of the device video transcoder (the maker's transcoding SDK): collects the transcoder's timing metrics. The stand-in
// transcoder (MediaTranscoder) needs nothing from it.
package X;

public class MetricsLogger {
}
