package app.feed;

/** Holds the message rendering plug-in a thread view was configured with. */
public class MessageRegistry {
    public final MessageRenderingRegistry registry;

    public MessageRegistry(MessageRenderingRegistry registry) {
        this.registry = registry;
    }
}
