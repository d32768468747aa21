package X;

/** The header above the instant-articles carousel's pages; it shows how far a page's auto-advance has run. */
public interface ArticleHeader {
  void onProgressStart();

  /** progress runs from 0 to 1. */
  void onProgressUpdate(float progress);

  void onProgressEnd();
}
