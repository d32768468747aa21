package app.feed;

/** Where a device-info collector runs: in the app, or on site (where some values are not read). */
public enum ServiceMode {
    APP,
    ONSITE,
}
