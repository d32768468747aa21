/*
 * Receives the reorder result for the tag-based touch callback and ignores both success and
 * failure. A failed save therefore leaves the on-screen order unchanged and unreported.
 */
package app.feed;

public final class ReorderNoOpCallback implements ResultCallback {

    public final PinnedGroupsTouchCallback controller;

    public ReorderNoOpCallback(PinnedGroupsTouchCallback controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
