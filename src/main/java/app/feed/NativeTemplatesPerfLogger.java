/*
 * Defines the calls the renderer logs through. A marker is keyed by an event id together with an
 * instance object. Annotations, points and the success or failure end must name the same pair that
 * started the marker, or they refer to a different one.
 */
package app.feed;

/** Performance markers, trace sections and events of the native-template renderer, by local event id. */
public interface NativeTemplatesPerfLogger {
    void beginSection(String name);

    void endSection();

    void annotateLong(int eventId, Object instance, String key, long value);

    void annotateString(int eventId, Object instance, String key, String value);

    void annotateBoolean(int eventId, Object instance, String key, boolean value);

    void endSuccess(int eventId, Object instance);

    void endFailure(int eventId, Object instance);

    void addPoint(int eventId, Object instance, String name);

    boolean startMarker(int eventId, Object instance);

    boolean startMarkerWithFlag(int eventId, Object instance, boolean drop);

    void logFalcoEvent(String eventName, Object... args);
}
