package app.feed;

/**
 * The argument is a boxed Integer, so implementations receive null as a possible value.
 */
public interface IntegerPredicate {
    boolean test(Integer value);
}
