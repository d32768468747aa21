/*
 * Pager listener that, when a page is selected, binds the host fragment again with its component
 * context, the sticker model at that position and the position itself; other page events keep
 * PageChangeListener's behaviour.
 */
package app.feed;

public final class AvatarPageChangeListener extends PageChangeListener {
    public final AvatarEditorNuxPagerFragment host;

    public AvatarPageChangeListener(AvatarEditorNuxPagerFragment host) {
        this.host = host;
    }

    @Override
    public final void onPageSelected(int position) {
        AvatarEditorNuxPagerFragment host = this.host;
        AvatarEditorNuxPagerFragment.bindPage(
                host,
                host.componentContext,
                host.stickerModelStore.getModel(position),
                position);
    }
}
