/*
 * A Result with no fields; TouchAlphaListener ignores it because it is not a TouchEventWrapper.
 */
package app.feed;

public final class EmptyTouchEvent implements Result {}
