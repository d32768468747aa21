// Stand-in for part of the device video transcoder (the maker's transcoding SDK): decodes the input video's frames for drawing. The stand-in
// burn (BurnPipeline) needs nothing from it.
package app.feed;

public class BurnDecoder {
}
