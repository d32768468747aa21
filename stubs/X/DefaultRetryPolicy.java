// Stand-in for part of the device video transcoder (the maker's transcoding SDK): how the transcoder retries a failed step. The stand-in
// transcoder (MediaTranscoder) needs nothing from it.
package X;

public class DefaultRetryPolicy {
}
