/*
 * Mutable single-flag holder; enabled starts false, the Java default for boolean fields.
 */
package app.feed;

public final class ToggleState {

  public boolean enabled;
}
