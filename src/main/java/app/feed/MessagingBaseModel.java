package app.feed;

/** Base of the actions sent to a messaging model. */
public abstract class MessagingBaseModel {
}
