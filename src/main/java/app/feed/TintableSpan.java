package app.feed;

/** ColorableSpan under the name the block renderer uses. */
public abstract class TintableSpan extends ColorableSpan {
}
