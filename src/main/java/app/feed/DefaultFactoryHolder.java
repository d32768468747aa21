package app.feed;

/**
 * Every implementer shares this single NoOpFactory as its default key.
 */
public interface DefaultFactoryHolder extends AttributeValue {
    public static final AttributeKey defaultFactory = new NoOpFactory();
}
