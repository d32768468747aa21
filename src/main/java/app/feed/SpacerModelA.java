/*
 * Empty ShareDialogCallback type; SpacerComponentFactory returns this class from getModelClass.
 */
package app.feed;

public final class SpacerModelA implements ShareDialogCallback {}
