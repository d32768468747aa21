/*
 * Empty ShareDialogCallback type with no fields or methods of its own.
 */
package app.feed;

public final class SpacerModelB implements ShareDialogCallback {}
