/*
 * Interface that adds no members to ScreenExtras.
 */
package app.feed;

public interface NativeTemplatesCallbackProvider extends ScreenExtras {}
