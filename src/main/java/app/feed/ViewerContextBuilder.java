/*
 * Collects the seven fields of a viewer context, then hands the builder itself to the
 * ViewerContext constructor.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;

/** Builds a ViewerContext field by field, or from a copy of another. */
public class ViewerContextBuilder {
  public String userId;
  public String authToken;
  public String sessionCookiesString;
  public String sessionSecret;
  public String sessionKey;
  public boolean isPageContext;
  public boolean isTimelineViewAsContext;

  /**
   * Overwrites all seven fields from other and returns this builder, so a caller can copy a
   * context, change a field and build.
   */
  public ViewerContextBuilder copyFrom(ViewerContext other) {
    userId = other.mUserId;
    authToken = other.mAuthToken;
    sessionCookiesString = other.mSessionCookiesString;
    sessionSecret = other.mSessionSecret;
    sessionKey = other.mSessionKey;
    isPageContext = other.mIsPageContext;
    isTimelineViewAsContext = other.mIsTimelineViewAsContext;
    return this;
  }

  /**
   * Call this only after every field the context needs is set.
   */
  public ViewerContext build() {
    return new ViewerContext(this);
  }
}
