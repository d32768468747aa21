/*
 * Contract for binding a class to a string key, unbinding by key, and clearing a key.
 */
package app.feed;

public interface ClassBinder {
	void register(String value, Class aClass);

	void unregister(String loaderKey);

	void clearKey(String value);
}
