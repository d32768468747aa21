package X;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** The carousel's document is ready: its host, whose header the pages drive. */
public final class DocumentEvent implements PageEvent {
  public final InstantArticlesCarouselDialogFragment host;

  public DocumentEvent(InstantArticlesCarouselDialogFragment host) {
    this.host = host;
  }
}
