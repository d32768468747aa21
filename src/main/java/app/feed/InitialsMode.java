package app.feed;

/**
 * How the drawable should determine the text to show.
 * <ul>
 *   <li>ONE_LETTER means to
 *       {@link InitialsUtil#getInitials(String) use InitialsUtil#getInitials(String)}</li>
 *   <li>TWO_LETTER means to use the first letters of the first and last words</li>
 * </ul>
 */
public enum InitialsMode {
  /**
   * ONE_LETTER is the default sizeMode of InitialsDrawable.
   */
  ONE_LETTER,
  TWO_LETTER
}
