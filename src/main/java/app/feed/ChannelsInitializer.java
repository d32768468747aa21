package app.feed;

/** A test-automation injector that hands a running app's debug channels (MQTT stats...) to the test driver. */
public interface ChannelsInitializer {
}
