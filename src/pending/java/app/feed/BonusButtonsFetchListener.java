/*
 * Takes a fetched list of bonus button types and stores it in the controller's BonusButtonsModel,
 * marking the model loaded.
 */
package app.feed;

import java.util.List;

public final class BonusButtonsFetchListener implements ResultCallback8 {
    public final FacecastFlexibleBonusButtonController controller;
    public final LiveEventsState story;

    public BonusButtonsFetchListener(FacecastFlexibleBonusButtonController controller, LiveEventsState streamableLiveVideoState) {
        this.controller = controller;
        this.story = streamableLiveVideoState;
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        // The result is dropped when the controller has no button view or no model. Otherwise the
        // model takes the live story's id, and if a flush was pending it flushes at once.
        if (((ViewController) this.controller).buttonView != null && this.controller.buttonsModel != null) {
            this.controller.buttonsModel.setVideoId(this.story.liveStory.id);
            BonusButtonsModel bonusButtonsModel = this.controller.buttonsModel;
            bonusButtonsModel.buttons = list;
            bonusButtonsModel.loaded = true;
            if (bonusButtonsModel.pending) {
                bonusButtonsModel.flush();
            }
        }
    }

    /**
     * A failure leaves the model unchanged.
     */
    @Override
    public final void onFailure(Throwable throwable) {
    }
}
