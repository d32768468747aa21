package app.feed;

/** The codes of an IntStateTracker entry: where a new entry starts, and the state a fetch in progress holds. */
public final class IntEnums {
  private IntEnums() {}

  public static final Integer INITIAL_STATE = Constants.UNSET;
  public static final Integer DEFAULT_STATE = Constants.FETCHING;
}
