/*
 * An event that carries a ClientHolder in a mutable field and always reports type id 75.
 */
package app.feed;

public final class DescriptorWrapper implements Event2 {
    public ClientHolder descriptor;

    public DescriptorWrapper(ClientHolder clientHolder) {
        this.descriptor = clientHolder;
    }

    @Override
    public final int getEventTypeId() {
        return 75;
    }
}
