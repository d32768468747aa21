/*
 * An empty final subclass of BaseConfig that adds nothing.
 */
package app.feed;

public final class PrivacyEmptyStyle extends BaseConfig {
}
