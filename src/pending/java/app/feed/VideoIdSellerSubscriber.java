/*
 * On each VideoIdEvent, reads the video id from the presenter's current ad wrapper and, if there
 * is one, opens the seller surface for it.
 */
package app.feed;

public final class VideoIdSellerSubscriber extends EventSubscriber3 {
    public final NuxPresenterThree presenter;

    public VideoIdSellerSubscriber(NuxPresenterThree presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final Class getEventClass() {
        return VideoIdEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        NuxPresenterThree presenter = this.presenter;
        AdWrapper wrapper = (AdWrapper) ((CommentHolder) presenter).comment;
        // A missing wrapper, source info or video id all yield null, and then no surface is shown.
        String str = wrapper != null && wrapper.sourceInfo != null ? wrapper.sourceInfo.videoId : null;
        if (str != null) {
            ((SellerSurfaceController) ServiceLocator2.getService(2, 34265, presenter.contextHolder)).showSellerSurface(str);
        }
    }
}
