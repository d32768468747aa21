package app.feed;

/**
 * Payload passed when a privacy option list item is selected.
 */
public final class PrivacyOptionArgs {
  /**
   * The selected option.
   */
  public PrivacyOption option;
}
