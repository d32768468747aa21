/*
 * Builds the media step of the page recommendation composer in code: a vertical column with
 * buttons to pick from the gallery, take a photo, attach a file and go on, plus a count line. Each
 * button only forwards to the actionHost or navigationHost of the base fragment. The count is
 * filled from the composer model when the view is created and again through bindModel.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;

/** The media card page: photos to add to the review (the picker), how many are attached; Next goes on to sharing. */
public final class MediaCardFragment extends PageRecommendationsBaseFragment {
    /**
     * Kept as a field so that bindModel can update the text after creation.
     */
    private TextView count;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        Button add = new Button(getContext());
        add.setText(R.string.page_recommendations_add_photos);
        add.setOnClickListener(view -> actionHost.onAddMediaClicked());
        layout.addView(add);
        Button camera = new Button(getContext());
        camera.setText(R.string.page_recommendations_take_photo);
        // Opens the simple camera for images only, started from this fragment's activity.
        camera.setOnClickListener(view -> actionHost.getSimpleCamera().launch(getActivity(), CameraMediaType.IMAGE));
        layout.addView(camera);
        Button attach = new Button(getContext());
        attach.setText(R.string.page_recommendations_attach_file);
        attach.setOnClickListener(view -> actionHost.onAttachMediaClicked());
        layout.addView(attach);
        count = new TextView(getContext());
        count.setId(R.id.page_recommendation_media_count);
        layout.addView(count);
        Button next = new Button(getContext());
        next.setText(R.string.page_recommendations_next);
        next.setOnClickListener(view -> navigationHost.goToSharePage());
        layout.addView(next);
        // Must run after count is created, because bindModel writes into it.
        bindModel(actionHost.getComposerModel());
        return layout;
    }

    @Override
    protected void bindModel(PageRecommendationsModalComposerModel model) {
        // A null media list counts as zero.
        int size = model.getMediaItems() == null ? 0 : model.getMediaItems().size();
        // size both picks the plural form and fills the format argument, so 1 and 3 can use
        // different wordings.
        count.setText(getResources().getQuantityString(R.plurals.page_recommendations_photos, size, size));
    }
}
