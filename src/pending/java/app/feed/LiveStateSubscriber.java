/*
 * Subscribes to LiveStateEvent for the controller and acts only when the controller has a view and
 * a model and the ad carries moderation info.
 */
package app.feed;

import android.view.View;

public final class LiveStateSubscriber extends EventSubscriber3 {
    public final SocialButtonController controller;

    public LiveStateSubscriber(SocialButtonController socialButtonController) {
        this.controller = socialButtonController;
    }

    @Override
    public final Class getEventType() {
        return LiveStateEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        SocialButtonController socialButtonController = this.controller;
        Object model;
        // The checks short-circuit in order: the model is read only after the view is non-null,
        // and the moderation info only after the model is non-null.
        if (((View) ((CommentHolder) socialButtonController).view) != null && (model = ((CommentHolder) socialButtonController).model) != null && ((SocialButtonModel) model).adWrapper.moderationInfo != null) {
            throw null;
        }
    }
}
