/*
 * MessagingBaseModel subclass carrying one final int value set at construction.
 */
package app.feed;

public final class IntAction extends MessagingBaseModel {
    public final int value;
    public IntAction(final int value) {
        this.value = value;
    }
}
