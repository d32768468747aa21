/*
 * One change to sections state: given a builder seeded from the current state, returns the new
 * state.
 */
package app.feed;

public interface SectionsStateUpdate {
    SectionsState apply(SectionsStateBuilder builder);
}
