/*
 * Three connection states: retrying, no connection, or waiting for one.
 */
package app.feed;

public enum ConnectionState {
    RETRYING,
    NO_CONNECTION,
    WAITING_FOR_CONNECTION
}
