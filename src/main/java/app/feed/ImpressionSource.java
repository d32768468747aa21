package app.feed;

/** A feed unit whose sponsored impression is built once and cached by SponsoredImpressionUtil. */
public interface ImpressionSource {
}
