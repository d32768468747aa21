package app.feed;

/** Checks of a model's required fields: a missing one fails at once, naming the field. */
public final class ModelPreconditions {
    private ModelPreconditions() {}

    public static <T> T checkNotNull(T value, String fieldName) {
        if (value == null) {
            throw new NullPointerException(fieldName + " is null");
        }
        return value;
    }
}
