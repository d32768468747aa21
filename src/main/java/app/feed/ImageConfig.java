package app.feed;

/** The image settings that perf markers are built with (binding 9171, one per application). */
public final class ImageConfig {
}
