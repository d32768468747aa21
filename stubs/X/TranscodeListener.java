// Stand-in for part of the device video transcoder (the maker's transcoding SDK): told when the transcoder has set a job up. The stand-in
// transcoder (MediaTranscoder) needs nothing from it.
package X;

public class TranscodeListener {
}
