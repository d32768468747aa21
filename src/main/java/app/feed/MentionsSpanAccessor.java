package app.feed;

/** A span over a mention in the editor's text: a word that ends in one is not transliterated. */
public interface MentionsSpanAccessor {
}
