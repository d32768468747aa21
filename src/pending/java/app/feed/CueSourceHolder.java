/*
 * Wraps a single CueController reference that is fixed at construction.
 */
package app.feed;

public final class CueSourceHolder {
    public final CueController controller;

    public CueSourceHolder(CueController cueController) {
        this.controller = cueController;
    }
}
