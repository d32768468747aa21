package app.feed;

/** Decoration a scale drawable holder draws. */
public class DecorationHolder {
}
