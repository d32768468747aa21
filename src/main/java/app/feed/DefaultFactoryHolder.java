package app.feed;

/**
 * Every implementer shares this single NoOpFactory as its default key.
 */
public interface DefaultFactoryHolder extends AttributeValue {
    public static final AttributeKey defaultFactory = new NoOpFactory();
    /** {@link #defaultFactory}, the key, under the name the camera steps read it by. */
    public static final AttributeKey KEY = defaultFactory;
}
