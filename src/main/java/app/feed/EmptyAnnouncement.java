/*
 * SimpleNamedObject subclass adding no fields or behavior of its own.
 */
package app.feed;

public final class EmptyAnnouncement extends SimpleNamedObject {}
