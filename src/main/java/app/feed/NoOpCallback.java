/*
 * Final ShareDialogCallback implementation that declares no members of its own.
 */
package app.feed;

public final class NoOpCallback implements ShareDialogCallback {
}
