package app.feed;

/** Placeholder section a clip drawable holder shows. */
public class AdBreakSection {
}
