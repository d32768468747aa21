/*
 * Builds and applies the state of a friend-request action button on a feed attachment. prepare
 * reads whether a request was already sent and packs that flag, the matching icon and a click
 * listener into an ActionButtonViewModel. bind then styles the button from the presenter and
 * copies those values onto its glyph view. unbind resets the button. The model must be a
 * StoryHolder wrapping a GraphQLStoryAttachment, and the view must implement HasActionButton.
 */
package app.feed;

import android.view.View;

import com.facebook.attachments.angora.actionbutton.GenericActionButtonView;
import com.facebook.fbui.widget.text.GlyphWithTextView;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;

public final class ActionButtonBinder extends ViewBinder {
    public final ActionPresenter presenter;

    public ActionButtonBinder(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object prepare(CreateContext env, Object model, BindContext context) {
        StoryHolder storyHolder = (StoryHolder) model;
        // The sent flag is read once here and drives both the icon and the selected state, so bind
        // shows a new state only after prepare runs again.
        boolean isPendingRequest = AttachmentChecker.isRequestSent((GraphQLStoryAttachment) storyHolder.value);
        // The listener keeps this StoryHolder, so a click acts on the same attachment that was
        // prepared.
        return new ActionButtonViewModel(
                new ActionClickListener2(this.presenter, storyHolder),
                isPendingRequest ? R.drawable.fb_ic_friend_request_outline_24 : R.drawable.fb_ic_friend_add_outline_24,
                isPendingRequest);
    }

    @Override
    public final void unbind(Object model, Object viewModel, BindContext context, View view) {
        GenericActionButtonView actionButton = ((HasActionButton) view).getActionButton();
        // unbind allows a missing button, but bind dereferences the button without this check.
        if (actionButton != null) {
            actionButton.reset();
        }
    }

    @Override
    public final void bind(Object model, Object viewModel, BindContext bindContext, View view) {
        StoryHolder storyHolder = (StoryHolder) model;
        ActionButtonViewModel viewModel1 = (ActionButtonViewModel) viewModel;
        GenericActionButtonView actionButton = ((HasActionButton) view).getActionButton();
        // A null model hides the button (8 is GONE); otherwise it is shown (0 is VISIBLE).
        if (storyHolder != null) {
            actionButton.setVisibility(0);
            actionButton.customStyle = true;
            // Horizontal padding comes from the presenter; vertical padding is zero.
            actionButton.setPadding(presenter.buttonPadding, 0, presenter.buttonPadding, 0);
            actionButton.setButtonBackgroundResource(R.drawable.feed_generic_press_state_background_rounded);
            GlyphWithTextView glyphView = actionButton.glyphView;
            CharSequence contentDescription;
            // The description follows the same selected flag as the icon from prepare, so the two
            // always agree.
            if (viewModel1.selected) {
                contentDescription = presenter.requestSentDescription;
            } else {
                contentDescription = presenter.addFriendDescription;
            }
            glyphView.setContentDescription(contentDescription);
            glyphView.setCompoundDrawablePadding(0);
            // The same listener built in prepare is attached on every bind, so no listener is
            // created during binding.
            glyphView.setOnClickListener(viewModel1.clickListener);
            glyphView.setImageResource(viewModel1.iconResId);
            // Setting selected lets the glyph show its selected state for a sent request.
            glyphView.setSelected(viewModel1.selected);
            glyphView.setGlyphColor(presenter.glyphColor);
            return;
        }
        actionButton.setVisibility(8);
    }
}
