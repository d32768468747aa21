package app.feed;

/** The kinds of text in a rich document; TextStyleMap gives each its text style. */
public enum RichTextStyleType {
    KICKER,
    TITLE,
    SUBTITLE,
    HEADER_ONE,
    HEADER_TWO,
    BODY,
    PULL_QUOTE,
    PULL_QUOTE_ATTRIBUTION,
    BLOCK_QUOTE,
    CODE,
    RELATED_ARTICLES,
    RELATED_ARTICLES_HEADER,
    RELATED_ARTICLES_HEADER_DARK,
    INLINE_RELATED_ARTICLES_HEADER,
    BYLINE,
    CREDITS,
    AUTHORS_CONTRIBUTORS_HEADER,
    COPYRIGHT
}
