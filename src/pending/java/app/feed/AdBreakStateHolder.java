/*
 * Holds one LiveEventCommentEditTextController, assigned once in the constructor and exposed as a
 * public final field.
 */
package app.feed;

public final class AdBreakStateHolder {

  public final LiveEventCommentEditTextController state;

  public AdBreakStateHolder(LiveEventCommentEditTextController liveEventCommentEditTextController) {
    this.state = liveEventCommentEditTextController;
  }
}
