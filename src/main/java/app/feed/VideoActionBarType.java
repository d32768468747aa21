/*
 * Lists the video action bar kinds, each paired with a lowercase string kept in value.
 */
package app.feed;

public enum VideoActionBarType {
  BLING_BAR("bling_bar"),
  COMMENT_COMPOSER("comment_composer"),
  COMMENT_UFI_BUTTON("comment_ufi_button");

  public final String value;

  VideoActionBarType(String value) {
    this.value = value;
  }

}
