/*
 * An empty final class; it declares no fields or methods.
 */
package app.feed;

public final class PrivacyConstants {
}
