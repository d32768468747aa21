/*
 * Callbacks for named events: start, end, point, tag and key-value annotation.
 */
package app.feed;

public interface ReactBridgeCallback {
	void onEventAnnotate(String key, String value);

	void onEventEnd(String name);

	void onEventPoint(String name);

	void onEventStart(String name);

	void onEventTag(String name);
}
