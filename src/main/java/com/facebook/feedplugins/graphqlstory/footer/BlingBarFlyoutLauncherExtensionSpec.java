/*
 * An empty final class with no fields, methods or behavior.
 */
package com.facebook.feedplugins.graphqlstory.footer;

public final class BlingBarFlyoutLauncherExtensionSpec {
}
