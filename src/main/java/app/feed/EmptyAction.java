/*
 * MessagingBaseModel subclass adding no fields or behavior of its own.
 */
package app.feed;

public final class EmptyAction extends MessagingBaseModel {}
