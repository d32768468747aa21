/*
 * Empty abstract base type with no state or behaviour.
 */
package app.feed;

public abstract class AbstractBase {}
