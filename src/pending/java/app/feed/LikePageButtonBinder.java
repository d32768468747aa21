/*
 * Binds a like-page action button on a story attachment. createState gives a state with no
 * listener and not selected when the first action link has no page; otherwise it gives a
 * LikePageClickListener and selected set from whether the viewer already likes the page. bindView
 * checks the page again, hiding the button and soft-reporting the story id when it is missing,
 * else styling the button and applying the state's listener, selection and matching accessibility
 * label. unbindView resets the action button.
 */
package app.feed;

import android.view.View;

import com.facebook.attachments.angora.actionbutton.GenericActionButtonView;
import com.facebook.fbui.widget.text.GlyphWithTextView;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;

public final class LikePageButtonBinder extends ViewBinder {
    public final LikePageActionButtonFactory likeContext;

    public LikePageButtonBinder(LikePageActionButtonFactory likeContext) {
        this.likeContext = likeContext;
    }

    @Override // app.feed.ViewBinder
    public final void bindView(Object model, Object viewState, BinderEnvironment environment, View view) {
        StoryHolder attachment = (StoryHolder)model;
        LikePageViewState state = (LikePageViewState)viewState;
        HasActionButton button = (HasActionButton)view;

        GenericActionButtonView actionButton = button.getActionButton();

        // The page is checked again here instead of trusting the state; with no page the button is
        // hidden (8 is View.GONE) and a soft report names the story id.
        if (ActionLinks.getFirstActionLink((GraphQLStoryAttachment)attachment.value).getPage() == null) {
            actionButton.setVisibility(8);
            this.likeContext.feedStoryHelper.softReport("LikePageActionButton", "Attachment does not contain an action link with a page! Story ID is " + AttachmentConverter.getStory(attachment).getId());
            return;
        }
        // 0 is View.VISIBLE.
        actionButton.setVisibility(0);
        actionButton.allCaps = true;
        actionButton.setButtonBackgroundResource(R.drawable.feed_generic_press_state_background_rounded);
        int padding = this.likeContext.horizontalPadding;
        actionButton.setPadding(padding, 0, padding, 0);
        GlyphWithTextView textView = button.getActionButton().buttonTextView;
        // Selection picks the accessibility text: the liked label when the viewer already likes
        // the page, the like label otherwise.
        textView.setContentDescription(state.selected ? this.likeContext.likedPageAccessibilityLabel : this.likeContext.likePageLabel);
        textView.setCompoundDrawablePadding(0);
        // The listener comes from createState and is null when the page was missing.
        textView.setOnClickListener(state.clickListener);
        textView.setImageResource(R.drawable.fb_ic_like_outline_20);
        textView.setSelected(state.selected);
        textView.setGlyphColor(this.likeContext.likeButtonColor);
    }

    @Override // app.feed.ViewBinder
    public final Object createState(BinderContext binderContext, Object model, BinderEnvironment environment) {
        StoryHolder attachment = (StoryHolder)model;

        GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment)attachment.value;
        // No page: a state with no listener and not selected, matching the hidden button in
        // bindView.
        if (ActionLinks.getFirstActionLink(storyAttachment).getPage() == null) {
            return new LikePageViewState(null, false);
        }
        LikePageActionButtonFactory likeContext = this.likeContext;
        StoryHolder attachment2 = attachment;
        return new LikePageViewState(new LikePageClickListener(likeContext, attachment2), ActionLinks.getFirstActionLink(storyAttachment).getPage().doesViewerLike());
    }

    @Override // app.feed.ViewBinder
    public final void unbindView(Object model, Object viewState, BinderEnvironment environment, View view) {
        HasActionButton button = (HasActionButton)view;

        GenericActionButtonView actionButton = button.getActionButton();

        // A view with no action button has nothing to reset.
        if (actionButton == null) {
            return;
        }
        actionButton.resetState();

    }
}
