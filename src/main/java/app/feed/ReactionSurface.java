/*
 * Names the two reaction surfaces, each returning its lowercase string from getValue.
 */
package app.feed;

public enum ReactionSurface implements StringValued {

  COMPOSER("composer"),
  COMMENTS("comments");

  public final String mValue;

  ReactionSurface(String str) {
    mValue = str;
  }

  @Override
  public String getValue() {
    return mValue;
  }

}
