package app.feed;

/** The checks of the models' builders: a required field holds a value. */
public final class ModelValidation {
    private ModelValidation() {
    }

    public static void checkRequired(Object value, String fieldName) {
        if (value == null) {
            throw new NullPointerException(fieldName + " is null");
        }
    }
}
