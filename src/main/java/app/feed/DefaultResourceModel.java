/*
 * An empty final BaseValue subtype with no state of its own.
 */
package app.feed;

public final class DefaultResourceModel extends BaseValue {}
