/*
 * Marker interface with no members, used as the payload type of ResultListener2.
 */
package app.feed;

public interface Result {}
