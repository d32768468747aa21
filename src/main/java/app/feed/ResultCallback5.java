/*
 * Callback receiving a key with response and error string arrays.
 */
package app.feed;

public interface ResultCallback5 {
	void notifyResult(String key, String[] response, String[] error);
}
