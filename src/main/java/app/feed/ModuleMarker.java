/*
 * Memberless marker type for the instances that ServiceLocator searches by class.
 */
package app.feed;

public interface ModuleMarker {}
