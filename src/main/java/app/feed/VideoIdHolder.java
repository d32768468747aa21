/*
 * Wraps one reassignable video id string, which is null until assigned.
 */
package app.feed;

public final class VideoIdHolder {

    public String videoId;
}
