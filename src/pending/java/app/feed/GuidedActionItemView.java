/*
 * Row view for one guided negative-feedback action, showing an icon or progress spinner, a title,
 * a subtitle and an optional confirmation label. bind copies the action's state and decides
 * whether its type needs confirmation. It swaps the icon for the spinner in the complete state,
 * then fills either a confirmation layout or the normal title from the model.
 * onCreateDrawableState then merges one custom drawable state matching the current state, so
 * state-aware drawables can restyle the row.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import com.facebook.fbui.widget.contentview.ContentView;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomLinearLayout;

public final class GuidedActionItemView extends CustomLinearLayout {
    /**
     * Single-attribute sets merged into the drawable state, one per visual state of the row.
     */
    public static final int[] INITIAL_STATE_SET = {R.attr.guided_action_initial_state};
    public static final int[] CONFIRM_STATE_SET = {R.attr.guided_action_confirm_state};
    public static final int[] COMPLETE_STATE_SET = {R.attr.guided_action_complete_state};
    public ContentView contentView;
    public Integer state;
    public boolean requiresConfirmation;
    public DonationEntry confirmationLabel;
    public GlyphView glyphView;
    public ProgressBar progressBar;

    public GuidedActionItemView(Context context) {
        super(context, null);
        // Stays at the initial state until bind copies the action's state.
        this.state = Constants.INITIAL;
        this.requiresConfirmation = false;
        setContentView(R.layout.negative_feedback_guided_action_item);
        this.contentView = (ContentView) ViewFinder.find(this, R.id.guided_action_item_view);
        this.glyphView = (GlyphView) ViewFinder.find(this, R.id.action_glyph);
        this.progressBar = (ProgressBar) ViewFinder.find(this, R.id.action_progress);
        this.confirmationLabel = new DonationEntry((ViewStub) ViewFinder.find(this, R.id.action_confirmation_label_stub));
        setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.negative_feedback_guided_action_item_background));
    }

    public final void bind(GuidedAction action) {
        // The icon depends on whether the action is actionable and on its type.
        this.glyphView.setImageResource(GuidedActionIcons.getIconResId(GuidedAction.isActionable(action), action.model.getNegativeFeedbackActionType(), null));
        this.state = action.state;
        // Only action types with an entry in confirmationStrings need confirmation, and that entry
        // also supplies the confirmation label text.
        this.requiresConfirmation = GuidedActionIcons.confirmationStrings.containsKey(action.getActionType());
        // The spinner replaces the icon only in the complete state.
        if (this.state == Constants.COMPLETE) {
            setProgressBarVisibility(true);
        } else {
            setProgressBarVisibility(false);
        }
        // A confirmed action keeps its confirmation text in the complete state instead of
        // switching back to the normal title.
        if (this.state == Constants.CONFIRM || (this.state == Constants.COMPLETE && this.requiresConfirmation)) {
            Context context = getContext();
            this.contentView.setTitleText(R.string.guided_action_you_sure);
            this.contentView.setSubtitleText(action.getLabel());
            ((FbTextView) this.confirmationLabel.getView()).setVisibility(0);
            ((FbTextView) this.confirmationLabel.getView()).setText(context.getResources().getString(((Integer) GuidedActionIcons.confirmationStrings.get(action.getActionType())).intValue()));
            ((FbTextView) this.confirmationLabel.getView()).setTextColor(ColorResolver3.resolve(context, ColorUsage.ACCENT));
            // Confirmation rows get their own title and subtitle styles and an accent-colored
            // icon.
            this.contentView.setTitleTextAppearance(R.style.guidedActionConfirmationTitle);
            this.contentView.setSubtitleTextAppearance(R.style.guidedActionConfirmationSubtitle);
            this.glyphView.setGlyphColor(ColorResolver3.resolve(context, ColorUsage.ACCENT));
        } else {
            ContentView contentView = this.contentView;
            boolean hasTitle;
            // The normal title comes from model 263 for actionable actions and from 1879
            // otherwise; a missing model gives an empty title.
            if (GuidedAction.isActionable(action)) {
                hasTitle = action.model.getModel(263) != null;
                contentView.setTitleText(hasTitle ? action.model.getModel(263).getString(461) : "");
            } else {
                hasTitle = action.model.getModel(1879) != null;
                contentView.setTitleText(hasTitle ? action.model.getModel(1879).getString(461) : "");
            }
            this.contentView.setSubtitleText(action.getLabel());
        }
        // For a title "Hide post" and subtitle "See fewer", the description read aloud is "Hide
        // post. See fewer".
        this.contentView.setContentDescription(this.contentView.getTitleText().toString() + ". " + this.contentView.getSubtitleText());
        this.contentView.setThumbnailSize((int) getContext().getResources().getDimension(R.dimen.comment_composer_sprouts_media_item_badge_size));
        // In the complete state the drawable state is not refreshed here, so the row keeps its
        // previous drawable state.
        if (this.state != Constants.COMPLETE) {
            refreshDrawableState();
        }
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot for the single custom state merged below.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        // Any state value without a case merges no custom state.
        switch (this.state.intValue()) {
            case 0:
                View.mergeDrawableStates(drawableState, INITIAL_STATE_SET);
                break;
            case 1:
                View.mergeDrawableStates(drawableState, CONFIRM_STATE_SET);
                break;
            case 3:
                // While in progress, show the confirm state only for actions that need confirmation
                if (!this.requiresConfirmation) {
                    View.mergeDrawableStates(drawableState, INITIAL_STATE_SET);
                    break;
                }
                View.mergeDrawableStates(drawableState, CONFIRM_STATE_SET);
                break;
            case 5:
                View.mergeDrawableStates(drawableState, COMPLETE_STATE_SET);
                break;
        }
        return drawableState;
    }

    /**
     * The spinner and icon are exclusive: 0 is VISIBLE and 8 is GONE.
     */
    private void setProgressBarVisibility(boolean isVisible) {
        if (isVisible) {
            this.progressBar.setVisibility(0);
            this.glyphView.setVisibility(8);
            return;
        }
        this.progressBar.setVisibility(8);
        this.glyphView.setVisibility(0);
    }
}
