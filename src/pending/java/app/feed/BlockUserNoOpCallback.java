/*
 * Block-state callback that ignores both outcomes, so the flows using it report neither success
 * nor failure.
 */
package app.feed;

public final class BlockUserNoOpCallback implements BlockUserCallback {
    public final BlockUserDialogHelper helper;

    public BlockUserNoOpCallback(BlockUserDialogHelper blockUserDialogHelper) {
        this.helper = blockUserDialogHelper;
    }

    @Override
    public final void onBlockFailed() {
    }

    @Override
    public final void onBlockSucceeded() {
    }
}
