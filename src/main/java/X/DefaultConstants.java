package X;

/** Values a screen reads when an argument is absent. */
public final class DefaultConstants {
    public static final Integer DEFAULT_VALUE = 0;

    private DefaultConstants() {
    }
}
