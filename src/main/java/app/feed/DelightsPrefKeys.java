package app.feed;

/** The delights' preferences. */
public final class DelightsPrefKeys {
  public static final PrefKey PREFIX = new PrefKey("/lasso/delights/");
  /** Dims the screen behind a floating delight. */
  public static final PrefKey SHOW_DIM_BACKGROUND = PREFIX.child("show_dim_background");
  /** How many delights have been shown. */
  public static final PrefKey SHOWN_COUNT = PREFIX.child("shown_count");

  private DelightsPrefKeys() {}
}
