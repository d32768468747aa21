/*
 * Enum whose only constant, HUB_LANDING_LOADER, carries no fields or methods.
 */
package app.feed;

public enum HubLandingLoader {
    HUB_LANDING_LOADER
}
