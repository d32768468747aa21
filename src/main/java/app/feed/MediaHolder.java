/*
 * Plain mutable holder pairing a ComponentContext2 value with a string uri.
 */
package app.feed;

public final class MediaHolder {
    public ComponentContext2 media;
    public String uri;
}
