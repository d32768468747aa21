package app.feed;

/**
 * Supplies one int value through getValue().
 */
public interface ValueHolder3 {
	int getValue();
}
