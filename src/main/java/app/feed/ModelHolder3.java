/*
 * Plain mutable holder for a single ModelEventHandler reference, with no behavior.
 */
package app.feed;

public final class ModelHolder3 {
    public ModelEventHandler model;
}
