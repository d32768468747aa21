/*
 * Empty subclass of FeedListObserver that inherits all of its behaviour.
 */
package app.feed;

public class BaseNegativeFeedbackUnit extends FeedListObserver {
}
