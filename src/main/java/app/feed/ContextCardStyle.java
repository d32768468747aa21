/*
 * Context card styles, each with a lowercase name that toString returns; VideoAdConfig matches an
 * uppercased stored string to these constants.
 */
package app.feed;

/**
 * The styles of the context card.
 */
public enum ContextCardStyle {
  PROFILE("profile"),

  PROFILE_WITH_LINK("profile_with_link"),

  LINK("link"),

  MORE_CONTEXT_AND_GREY("more_context_and_grey");

  public final String mDRContextCardStyle;

  private ContextCardStyle(String style) {
    mDRContextCardStyle = style;
  }

  @Override
  public String toString() {
    return mDRContextCardStyle;
  }
}
