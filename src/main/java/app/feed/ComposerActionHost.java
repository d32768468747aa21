package app.feed;

import android.widget.TextView;

import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.facebook.photos.simplecamera.SimpleCamera;

/** The page recommendation composer as its pages see it: its model, media, review length and posting. */
public interface ComposerActionHost {
    PageRecommendationsModalComposerModel getComposerModel();

    void updateComposerModel(PageRecommendationsModalComposerModel model);

    SimpleCamera getSimpleCamera();

    boolean isReviewLongEnough();

    void attachReviewTextView(TextView view);

    void onAddMediaClicked();

    void onAttachMediaClicked();

    void finishWithSuccess();
}
