package app.feed;

/**
 * The argument is a boxed Integer, so implementations receive null as a possible value.
 * A rich document's view on top answers actions (as the back press) through it: true when it handled one.
 */
public interface IntegerPredicate extends ActionHandler {
    boolean matches(Integer value);

    default boolean test(Integer value) {
        return matches(value);
    }

    @Override
    default boolean handleAction(Integer action) {
        return matches(action);
    }
}
