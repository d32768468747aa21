package X;

/** The header above the instant-articles carousel's pages. */
public interface ArticleHeader {
}
