/*
 * Binds the live comment text field and its buttons to a composer view and keeps them in step with
 * the text, star count and mention suggestions. onBind, onRebind and onUnbind drive bindEditText
 * and unbindEditText, which attach and detach the listener instances held in final fields. Binding
 * inflates the mentions field on first use, styles it, wires the buttons, and sets the privacy
 * icon, star attachment and either the hint or a profile tile. The static update methods recompute
 * button, icon and mention state from boundView and the current fields.
 */
package app.feed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.facecast.display.feedback.flyout.LiveEventCommentEditText;
import com.facebook.facecast.display.tipping.components.FacecastTippingStarIconView;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.lasso.R;
import com.facebook.stickers.keyboard.StickerKeyboardPrefs;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import X._0JL;

public final class LiveEventCommentEditTextController extends BaseBonusButtonController implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.flyout.LiveEventCommentEditTextController";

    /**
     * Outside question mode, true keeps bindEditText from setting the profile tile.
     */
    public boolean isCommentDisabled;
    public MentionsTextWatcher mentionsWatcher;
    public CarouselEvent inputHelper;
    public CommentEditTextListener composerListener;
    public LiveEventCommentEditText commentView;
    public EditText commentEditText;
    public MentionsAutoCompleteTextView mentionsEditText;
    public boolean showStickerButton;
    public boolean showEmojiButton;
    /**
     * Selects the Q&A hint, forces the dark field style at first inflation and, on API 29 and
     * later, clears the cursor drawable.
     */
    public boolean isQuestionMode;
    public StickerKeyboardPrefs stickerPrefs = new StickerKeyboardPrefs();
    public int commentFlags;
    /**
     * These listeners are final so unbindEditText removes exactly the instances bindEditText
     * added.
     */
    public final TextWatcher textWatcher = new CommentTextWatcher2(this);
    public final View.OnClickListener sendClickListener = new CommentSendClickListener(this);
    public final View.OnClickListener emojiClickListener = new CommentStickerButtonClickListener(this);
    public final View.OnClickListener stickerClickListener = new CommentCloseClickListener(this);
    public final View.OnFocusChangeListener focusChangeListener = new CommentFocusChangeListener(this);
    /**
     * Source of the actor and page data for the profile tile; null skips the tile.
     */
    public ClickLogger3 feedbackInfo;
    /**
     * Zero hides the star attachment; a positive count enables sending with blank text, and any
     * non-zero count turns mention suggestions off.
     */
    public int starCount;
    public MentionsDataSource mentionsData;
    public ScopedProvider2 provider;

    public LiveEventCommentEditTextController(InjectorContext injectorContext, ComponentContext6 componentContext6) {
        super(componentContext6);
        this.provider = new ScopedProvider2(9, injectorContext);

    }

    private void bindEditText(LiveEventCommentEditText liveComposer) {
        this.commentView = liveComposer;
        boolean z = true;
        // The stub is inflated only once; later binds reuse the view and skip the mentions setup
        // and styling below.
        if (!liveComposer.commentViewStub.isInflated()) {
            ViewStub viewStub = liveComposer.commentViewStub.viewStub;
            if (viewStub != null) {
                // Set before the view is first requested so the stub uses the mentions layout.
                viewStub.setLayoutResource(R.layout.live_comment_mentions_edit_view);
            }
            MentionsAutoCompleteTextView mentionsAutoCompleteTextView = (MentionsAutoCompleteTextView) liveComposer.commentViewStub.getView();
            mentionsAutoCompleteTextView.setDataSources(ImmutableSet.A09((TagProviderFactory) ServiceLocator2.getSingletonInstance(25537, this.provider)));
            // Mention suggestions cover friends only, not groups or pages.
            mentionsAutoCompleteTextView.setIncludeFriends(true);
            mentionsAutoCompleteTextView.setIncludeGroups(false);
            mentionsAutoCompleteTextView.setIncludePages(false);
            boolean darkTheme = ((LiveDarkModeConfig) ServiceLocator2.getScopedInstance(2, 34082, this.provider)).isEnabled();
            // Dark styling applies when the dark mode config is enabled or the composer is in
            // question mode; for example, a light theme in question mode still gets the dark
            // background.
            boolean z2 = true;
            if (!darkTheme) {
                if (!this.isQuestionMode) {
                    z2 = false;
                }
            }
            if (z2) {
                mentionsAutoCompleteTextView.setBackgroundResource(R.drawable.live_regular_input_edit_text_dark_bg);
                if (Build.VERSION.SDK_INT >= 29) {
                    if (this.isQuestionMode) {
                        mentionsAutoCompleteTextView.setTextCursorDrawable(null);
                    }
                }
                mentionsAutoCompleteTextView.setTextColor(-1);
            }
        }
        // Read outside the inflation block so a field inflated on an earlier bind is picked up
        // too.
        this.commentEditText = (EditText) liveComposer.commentViewStub.getView();
        // Only a mentions-capable field gets the typed reference the mentions watcher needs;
        // otherwise mentionsEditText is not set here.
        if (this.commentEditText instanceof MentionsAutoCompleteTextView) {
            EditText editText = this.commentEditText;
            this.mentionsEditText = (MentionsAutoCompleteTextView) editText;
        }
        this.commentEditText.addTextChangedListener(this.textWatcher);
        this.commentEditText.setOnFocusChangeListener(this.focusChangeListener);
        // Runs after the field references are set, since it attaches the mentions watcher to
        // mentionsEditText.
        updateMentions(this);
        liveComposer.postButton.setOnClickListener(this.sendClickListener);

        liveComposer.stickerButton.setOnClickListener(this.emojiClickListener);
        liveComposer.gifButton.setOnClickListener(this.stickerClickListener);
        // Sets the initial button state from whatever text the field already holds.
        updateSendButton(this);
        if (this.commentEditText != null && this.composerListener != null) {
            GraphQLPrivacyScope privacyScope = this.composerListener.getPrivacyScope();
            if (privacyScope != null) {
                // An icon ID of 0 means the scope has no icon, and no drawable is set.
                int iconResId = PrivacyScopeState.getIconResId(privacyScope, Constants.ORDINAL_12);
                if (iconResId != 0) {
                    EditText editText2 = this.commentEditText;
                    PrivacyScopeState privacyScopeState = (PrivacyScopeState) ServiceLocator2.getScopedInstance(0, 34571, this.provider);
                    int iconColor = ColorResolver.getColor(editText2.getContext(), R.color.fbui_bluegrey_30);
                    Drawable icon = ((DrawableFactory) ServiceLocator2.getScopedInstance(0, 8528, privacyScopeState.provider)).getColoredDrawable(iconResId, iconColor);
                    int intrinsicWidth = icon.getIntrinsicWidth();
                    icon.setBounds(0, 0, intrinsicWidth, intrinsicWidth);
                    editText2.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                }
            }
        }
        updateEmojiIcon(this);
        updateStarCount(this, liveComposer);
        // Question mode shows the Q&A hint instead of a profile tile.
        if (this.isQuestionMode) {
            String string = liveComposer.getContext().getString(R.string.live_qa_comment_composer_hint);
            if (this.commentEditText != null) {
                this.commentEditText.setHint(string);
            }
        } else if (!(this.isCommentDisabled || this.feedbackInfo == null)) {
            String actorId = this.feedbackInfo.getActorId();
            ProfileTileParamsBuilder avatarBuilder = null;
            // Avatar source order: the profile page's creation-time URI; else the actor's user key
            // unless posting as a page with complete page-actor data, in which case the page
            // actor's creation-time URI.
            if (this.feedbackInfo.getProfile() != null && this.feedbackInfo.getProfile().getPage() != null && this.feedbackInfo.getProfile().getPage().getCreationTime() != null) {
                avatarBuilder = new ProfileTileParamsBuilder();
                avatarBuilder.source = ProfileTileSource.USER_URI;
                avatarBuilder.uri = _0JL.A00(this.feedbackInfo.getProfile().getPage().getCreationTime());
            } else if (!this.feedbackInfo.isPostingAsPage() || this.feedbackInfo.getPageActor() == null || this.feedbackInfo.getPageActor().getTargetType() == null || this.feedbackInfo.getPageActor().getTargetType().getCreationTime() == null) {
                // z doubles as the has-source flag; it starts true and only this null actor ID
                // case clears it.
                if (actorId == null) {
                    z = false;
                }
                if (z) {
                    UserKey userKey = UserKey.fromId(actorId);
                    avatarBuilder = new ProfileTileParamsBuilder();
                    avatarBuilder.source = ProfileTileSource.USER_KEY;
                    avatarBuilder.userKey = userKey;
                }
            } else {
                avatarBuilder = new ProfileTileParamsBuilder();
                avatarBuilder.source = ProfileTileSource.USER_URI;
                avatarBuilder.uri = _0JL.A00(this.feedbackInfo.getPageActor().getTargetType().getCreationTime());
            }
            // Without an avatar source the profile tile is left as it is
            if (z) {
                liveComposer.bindProfileTile(new ProfileTileParams(avatarBuilder));
            }
        }
        // When the listener allows posting and the field is enabled, the listener's sticker-button
        // callback fires right away at bind time.
        if (this.composerListener != null && this.composerListener.canPost() && this.commentEditText != null) {

            if (this.commentEditText.isEnabled() && this.composerListener != null) {
                this.composerListener.onStickerButtonClicked();
            }
        }
    }

    private void unbindEditText(LiveEventCommentEditText liveComposer) {
        {
            // A null view skips the button cleanup, but the field references are still released
            // below.
            if (liveComposer != null) {
                liveComposer.postButton.setOnClickListener(null);
                // The next bind's setOnClickListener makes the button clickable again.
                liveComposer.postButton.setClickable(false);
                liveComposer.stickerButton.setOnClickListener(null);
            }

            if (this.commentEditText != null) {
                this.commentEditText.removeTextChangedListener(this.textWatcher);
                if (this.mentionsWatcher != null) {
                    this.commentEditText.removeTextChangedListener(this.mentionsWatcher);
                    // Cleared so the next bind's updateMentions builds a fresh watcher for the new
                    // field.
                    this.mentionsWatcher = null;
                }
                this.commentEditText = null;
            }
            this.mentionsEditText = null;
        }
    }

    public static void updateEmojiIcon(LiveEventCommentEditTextController controller) {
        // Works on the currently bound view; with none bound it does nothing.
        LiveEventCommentEditText liveComposer = (LiveEventCommentEditText) controller.boundView;
        if (liveComposer != null) {
            // Without a selected pack icon the outline emoji icon is shown with a fixed tint;
            // otherwise the sparkles icon is shown.
            if (controller.stickerPrefs.selectedPack == null || controller.stickerPrefs.selectedPack.iconUri == null) {
                Drawable drawable = liveComposer.getContext().getDrawable(R.drawable.fb_ic_emoji_outline_24);
                // Mutated first so the color filter stays on this instance instead of altering
                // state shared with other uses of the same drawable.
                drawable.mutate();
                drawable.setColorFilter(-7829368, PorterDuff.Mode.SRC_ATOP);
                liveComposer.stickerButton.setImageDrawable(drawable);
                return;
            }
            liveComposer.stickerButton.setImageDrawable(liveComposer.getContext().getDrawable(R.drawable.fb_ic_face_sparkles_24));
        }
    }

    public static void updateSendButton(LiveEventCommentEditTextController controller) {
        LiveEventCommentEditText liveComposer = (LiveEventCommentEditText) controller.boundView;
        if (liveComposer != null) {
            EditText editText = controller.commentEditText;
            boolean z = true;
            // Blank text counts as empty, since "  " trims to nothing; sending is enabled by
            // non-blank text or a positive star count, so empty text with starCount 1 still
            // enables it.
            boolean z2 = editText != null && !editText.getText().toString().trim().isEmpty();
            if (!z2 && controller.starCount <= 0) {
                z = false;
            }
            liveComposer.postButton.setEnabled(z);
            // Visibility 0 is VISIBLE and 8 is GONE; while sending is possible both extra buttons
            // are hidden, otherwise each follows its own flag.
            if (!z) {
                liveComposer.stickerButton.setVisibility(controller.showEmojiButton ? 0 : 8);
                liveComposer.gifButton.setVisibility(controller.showStickerButton ? 0 : 8);
            } else {
                liveComposer.stickerButton.setVisibility(8);
                liveComposer.gifButton.setVisibility(8);
            }
        }
    }

    public static void updateStarCount(LiveEventCommentEditTextController controller, LiveEventCommentEditText liveComposer) {
        // Only zero hides the star; any other count, negative included, shows the star text
        // formatted with the count.
        if (controller.starCount == 0) {
            liveComposer.hideStarIconAndAlignEditText();
            return;
        }
        ((FacecastTippingStarIconView) liveComposer.starIconStub.getView()).showStar(liveComposer.getContext().getResources().getString(R.string.live_comment_star_attachment, Integer.valueOf(controller.starCount)), new LiveEventCommentSubmitListener(controller, liveComposer));
        // Realigns only if the field exists; before inflation there is nothing to move.
        if (liveComposer.commentViewStub.isInflated()) {
            LiveEventCommentEditText.alignEditTextAfter(liveComposer, liveComposer.starIconStub.getView(), R.dimen.abc_button_inset_vertical_material);
        }
    }

    public static boolean updateMentions(LiveEventCommentEditTextController controller) {
        ImmutableList immutableList;
        // A null mentions source or an empty list both mean no suggestions.
        if (controller.mentionsData != null) {
            immutableList = controller.mentionsData.mentions;
        } else {
            immutableList = null;
        }
        boolean z = false;
        if (immutableList != null && !immutableList.isEmpty()) {
            z = true;
        }
        if (z) {
            // A watcher is created at most once per bound field, and only for a mentions-capable
            // field.
            if (!(controller.mentionsEditText == null || controller.mentionsWatcher != null)) {
                MentionsTextWatcher watcher = new MentionsTextWatcher(controller.mentionsEditText);
                controller.mentionsWatcher = watcher;
                watcher.callback = new AdBreakStateHolder(controller);
                controller.mentionsEditText.addTextChangedListener(watcher);
            }
            if (controller.mentionsWatcher != null) {
                MentionsTextWatcher watcher2 = controller.mentionsWatcher;
                ImmutableList mentions = immutableList;
                watcher2.suggestions = mentions;
            }
        }
        // Suggestions stay loaded but inactive while stars are attached; for example three
        // mentions with starCount 2 leave the watcher inactive and return false.
        if (controller.mentionsWatcher != null) {
            controller.mentionsWatcher.active = z && controller.starCount == 0;
        }
        return z && controller.starCount == 0;
    }

    @Override
    public final void onUnbind() {
        unbindEditText((LiveEventCommentEditText) this.boundView);
    }

    @Override
    public final void onBind(Object obj) {
        bindEditText((LiveEventCommentEditText) obj);
    }

    @Override
    public final void onRebind(Object obj, Object obj2, Object obj3) {
        // obj is the new view and obj2 the old one; the old is unbound before the new is bound so
        // the shared listeners are never left on both.
        LiveEventCommentEditText simpleCrowdsourcingComposerView = (LiveEventCommentEditText) obj;
        LiveEventCommentEditText simpleCrowdsourcingComposerView2 = (LiveEventCommentEditText) obj2;
        unbindEditText(simpleCrowdsourcingComposerView2);
        bindEditText(simpleCrowdsourcingComposerView);
    }

    @Override
    public final String getControllerName() {
        return "LiveEventCommentEditTextController";
    }
}
