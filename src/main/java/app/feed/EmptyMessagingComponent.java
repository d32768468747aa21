/*
 * Declares a concrete subclass of MessagingBaseModel that adds no members.
 */
package app.feed;

public final class EmptyMessagingComponent extends MessagingBaseModel {
}
