// Stand-in for part of the device video transcoder (the maker's transcoding SDK): told about the transcoder's state changes. The stand-in
// transcoder (MediaTranscoder) needs nothing from it.
package X;

public class StateListener {
}
