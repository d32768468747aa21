/*
 * Builds a tag view's slide-in and slide-out animations. Each lasts 150 ms and is given the
 * bubble's width and that width plus the arrow length. ShowAnimationListener2 and
 * HideAnimationListener3 are attached so the remove controls update when each animation ends.
 */
package app.feed;

public final class TagViewLayoutRunnable implements Runnable {
    public final TagView tagView;

    public TagViewLayoutRunnable(TagView tagView) {
        this.tagView = tagView;
    }

    // Builds the slide animations once the bubble has been measured.
    @Override
    public final void run() {
        // For example, a 200 px bubble with a 12 px arrow gives 212 as the second width.
        int width = this.tagView.bubbleLayout.getWidth() + this.tagView.arrowLength;
        TagView tagView = this.tagView;
        tagView.slideIn = new SlideAnimation(tagView.bubbleLayout, Constants.TAG_SCREEN_ID, Constants.TAG_SCREEN_ID, this.tagView.bubbleLayout.getWidth(), width);
        this.tagView.slideIn.setDuration(150L);
        this.tagView.slideIn.setAnimationListener(new ShowAnimationListener2(this));
        TagView tagView2 = this.tagView;
        tagView2.slideOut = new SlideAnimation(tagView2.bubbleLayout, Constants.TAG_SCREEN_ID, Constants.TAG_SCREEN_ALT_ID, this.tagView.bubbleLayout.getWidth(), width);
        this.tagView.slideOut.setDuration(150L);
        this.tagView.slideOut.setAnimationListener(new HideAnimationListener3(this));
    }
}
