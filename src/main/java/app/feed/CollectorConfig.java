package app.feed;

/** The configuration a device-info collector runs with: how the service runs, and the string it reports. */
public final class CollectorConfig {
    public final ServiceMode serviceMode;
    public final String stringField;

    public CollectorConfig(ServiceMode serviceMode, String stringField) {
        this.serviceMode = serviceMode;
        this.stringField = stringField;
    }
}
