// Stand-in for part of the device video transcoder (the maker's transcoding SDK): keeps decoded overlay frames between burns. The stand-in
// burn (BurnPipeline) needs nothing from it.
package app.feed;

public class BurnCache {
}
