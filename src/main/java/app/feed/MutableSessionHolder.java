/*
 * Wraps one reassignable broadcast status value; every holder of the same instance sees a
 * reassignment.
 */
package app.feed;

public final class MutableSessionHolder {

    public VideoBroadcastStatusEvent session;
}
