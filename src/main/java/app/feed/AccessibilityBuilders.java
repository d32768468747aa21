package app.feed;

/** Makes the accessibility builders of the list rows. */
public final class AccessibilityBuilders {
    private AccessibilityBuilders() {
    }

    public static AccessibilityBuilder create() {
        return new AccessibilityBuilder();
    }
}
