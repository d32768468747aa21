/*
 * Base view holder for a video share sheet. It finds its child views inside a sliding view group,
 * fills them from the share dialog model and injected services, and leaves group-join and
 * typeahead binding, the viewer id and a final hook to subclasses. bindViews is the single entry
 * point and calls onBindFinished last. The timestamp toggle and seek bar exist only when a
 * timestamp controller was supplied and the model enables timestamps. TimestampToggleListener and
 * SeekBarClickListener read this holder's public fields.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.cardview.widget.CardView;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.facecast.display.sharedialog.timestamp.FacecastShareSeekBarView;
import com.facebook.facecast.display.sharedialog.typeahead.FacecastGroupJoinContainer;
import com.facebook.facecast.display.sharedialog.typeahead.FacecastShareDialogTypeaheadContainer;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.fbui.widget.slidingviewgroup.SlidingViewGroup;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.resources.ui.FbEditText;
import com.facebook.resources.ui.FbTextView;
import com.facebook.resources.ui.FbToggleButton;
import com.facebook.user.model.UserKey;
import com.facebook.user.tiles.UserTileView;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.BitSet;
import java.util.Locale;

public abstract class ShareDialogViewHolder {
    public final SlidingViewGroup slidingViewGroup;
    public final ShareDialogListener listener;
    public final FacecastShareDialogModel model;
    public final TimestampController timestampController;
    public final CallerContext callerContext;
    public ScopedProvider2 injector;
    public FbTextView videoOwnerName;
    public FbTextView videoCaption;
    public FbDraweeView videoThumbnail;
    public BetterTextView videoBadge;
    public UserTileView profilePicture;
    public FbEditText composerText;
    public GlyphView livingRoomGlyph;
    public ViewGroup thumbnailContainer;
    public ViewGroup nameAndCaptionContainer;
    public CardView videoCard;
    public LithoView lithoView;
    public ViewStub lithoViewStub;
    public FacecastShareDialogTypeaheadContainer typeaheadContainer;
    public FacecastGroupJoinContainer groupJoinContainer;
    public FacecastShareSeekBarView seekBar;
    public FbToggleButton timestampToggle;
    /**
     * -1 until bindViews copies the model's timestamp, which happens only on the timestamp path.
     * TimestampToggleListener later passes this value to the helper and the controller.
     */
    public int timestamp = -1;
    /**
     * Optional wrappers for views that a layout may omit; bindViews fills them through
     * findOptionalView.
     */
    public Optional mainContainer;
    public Optional contentContainer;
    public Optional bottomSpacing;

    /**
     * Only stores collaborators; no view is looked up until bindViews runs. The injector built
     * here is the source of every service fetched later. The controller may be null, which turns
     * off the timestamp UI.
     */
    public ShareDialogViewHolder(Context context, SlidingViewGroup group, ShareDialogListener shareDialogListener, FacecastShareDialogModel shareDialogModel, CallerContext context1, TimestampController controller) {
        this.injector = new ScopedProvider2(7, ServiceLocator2.get(context));
        this.slidingViewGroup = group;
        this.listener = shareDialogListener;
        this.model = shareDialogModel;
        this.callerContext = context1;
        this.timestampController = controller;
    }

    /**
     * Must run after the sliding view group holds the share layout, since every lookup searches
     * it. The steps run in this order: required views, optional timestamp UI, composer and profile
     * picture, video attachment, gatekeeper variants, then the subclass binders and hook.
     */
    public final void bindViews() {
        mainContainer = ViewFinder.findOptionalView(slidingViewGroup, R.id.facecast_share_dialog_main_container);
        profilePicture = (UserTileView) ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_composer_profile_picture);
        composerText = (FbEditText) ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_composer_text);
        videoCard = (CardView) ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_video_attachment_card_view);
        lithoViewStub = (ViewStub) ViewFinder.findView(slidingViewGroup, R.id.preview_attachment_litho_view_stub);
        nameAndCaptionContainer = (ViewGroup) ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_name_and_caption_container);
        videoOwnerName = (FbTextView) ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_video_owner_name);
        videoCaption = (FbTextView) ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_video_caption);
        // The caption gets 3 lines when the truncated-caption experiment is on, and 4 otherwise.
        // The timestamp branch below forces 3 either way.
        videoCaption.setMaxLines(!((ExperimentStore) ServiceLocator2.getService(3, 16439, injector)).isTruncatedCaptionEnabled() ?
                4 : 3);
        videoThumbnail = (FbDraweeView) ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_video_thumbnail);
        thumbnailContainer = (ViewGroup) ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_video_thumbnail_container);
        livingRoomGlyph = (GlyphView) ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_living_room_glyph);
        typeaheadContainer = (FacecastShareDialogTypeaheadContainer) ViewFinder.findView(slidingViewGroup, R.id.facecast_sheet_share_typeahead);
        videoBadge = (BetterTextView) ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_video_badge);
        // INVISIBLE keeps the badge's space. With an owner name, the badge is set again further
        // down, to GONE or VISIBLE.
        if(model.shouldHideBadge()) {
            videoBadge.setVisibility(View.INVISIBLE);
        }

        // groupJoinContainer stays null unless the model shows group join, and bindGroupJoin then
        // receives that null.
        if(model.shouldShowGroupJoin()) {
            groupJoinContainer = (FacecastGroupJoinContainer) ViewFinder.findView(slidingViewGroup, R.id.facecast_group_join);
        }

        contentContainer = ViewFinder.findOptionalView(slidingViewGroup, R.id.facecast_sheet_share_content);
        bottomSpacing = ViewFinder.findOptionalView(slidingViewGroup, R.id.facecast_sheet_share_bottom_spacing);
        // Both timestamp views come from ViewStubs. ViewStub.inflate replaces the stub in its
        // parent, so this inflation can happen only once per layout.
        if(timestampController != null && model.isTimestampEnabled()) {
            videoCaption.setMaxLines(3);
            // The model's timestamp is kept in the field for TimestampToggleListener and read
            // again for the helper's first binding of the toggle.
            timestamp = model.getTimestamp();
            ViewStub timestampStub = (ViewStub)ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_timestamp);
            ShareTimestampHelper timestampHelper = (ShareTimestampHelper)ServiceLocator2.getService(4, 26180, injector);
            int initialTimestamp = model.getTimestamp();
            timestampToggle = (FbToggleButton)timestampStub.inflate();
            timestampToggle.setButtonDrawable(R.drawable.fb4a_material_checkbox);
            timestampHelper.bindToggle(timestampToggle, initialTimestamp);
            timestampToggle.setOnCheckedChangeListener(new TimestampToggleListener(this));
            seekBar = (FacecastShareSeekBarView)((ViewStub)ViewFinder.findView(slidingViewGroup, R.id.facecast_share_dialog_seek_bar_stub)).inflate();
            seekBar.setOnClickListener(new SeekBarClickListener(this));
            timestampController.setSeekBar(this.seekBar);
            // The controller starts with the timestamp selected and keeps references to the seek
            // bar and the toggle. TimestampToggleListener then drives it from later checkbox
            // changes.
            timestampController.setTimestampSelected(true);
            timestampController.toggle = this.timestampToggle;
        }

        View composer = composerText;
        // A layout without the composer text fails here with NullPointerException before any focus
        // is requested.
        Preconditions.checkNotNull(composer);
        composer.requestFocus();
        ViewerContext viewerContext = ((ViewerContextProvider) ServiceLocator2.getService(1, 8448, injector)).getViewerContext();
        // A page acting as the viewer shows its own picture when the gatekeeper allows it
        boolean usePageContext;
        // A null viewer context, or one that is not a page, skips the gatekeeper and uses
        // getViewerId.
        if(viewerContext != null && viewerContext.mIsPageContext && ((GatekeeperStore) ServiceLocator2.getService(2, 41690, injector)).isEnabled(2306128126322676079L)) {
            usePageContext = true;
        } else {
            usePageContext = false;
        }

        String userId;
        if(usePageContext) {
            userId = viewerContext.mUserId;
        } else {
            userId = getViewerId();
        }

        profilePicture.setParams(UserTileParamsFactory.create(UserKey.fromUserId(userId)));
        String ownerName = model.getOwnerName();
        FacecastShareDialogModel dialogModel = model;
        // With no owner name, the whole card is hidden, and the thumbnail, caption and badge are
        // left untouched. lithoView is null on a first bind, since it is set only in the
        // gatekeeper branch further down.
        if(ownerName == null) {
            videoCard.setVisibility(View.GONE);
            View attachmentView = lithoView;
            if(attachmentView != null) {
                attachmentView.setVisibility(View.GONE);
            }
        } else {
            videoOwnerName.setText(ownerName);
            // Living-room shares show a glyph in place of a missing thumbnail. The thumbnail is
            // made INVISIBLE there, so its space is kept.
            if(dialogModel.getSource() == ShareDialogSource.LIVING_ROOM) {
                if(model.getThumbnailUri() == null) {
                    livingRoomGlyph.setVisibility(View.VISIBLE);
                    videoThumbnail.setVisibility(View.INVISIBLE);
                } else {
                    livingRoomGlyph.setVisibility(View.GONE);
                    videoThumbnail.setVisibility(View.VISIBLE);
                    videoThumbnail.setImageURI(model.getThumbnailUri(), callerContext);
                }
            } else {
                livingRoomGlyph.setVisibility(View.GONE);
                Uri thumbnailUri = dialogModel.getThumbnailUri();
                // Other sources hide the whole thumbnail container when there is no URI. The
                // thumbnail itself is still set VISIBLE and given the null URI.
                if(thumbnailUri == null) {
                    thumbnailContainer.setVisibility(View.GONE);
                }

                videoThumbnail.setVisibility(View.VISIBLE);
                videoThumbnail.setImageURI(thumbnailUri, callerContext);
            }

            CharSequence caption = dialogModel.getCaption();
            // Emoji are applied at the caption view's current text size. A null caption is set as
            // is, which clears the text.
            if(caption != null) {
                EmojiFeatureGate emojiFeatureGate = (EmojiFeatureGate)ServiceLocator2.getService(0, 16429, injector);
                caption = emojiFeatureGate.applyEmojiToText(caption, videoCaption.getTextSize());
            }

            videoCaption.setText(caption);
            View badge = videoBadge;
            dialogModel = model;
            boolean hideBadge;
            // The badge is shown only when the model asks to show it and does not ask to hide it.
            // For example, show=true with hide=true gives GONE, and show=false gives GONE whatever
            // hide is.
            if(dialogModel.shouldShowBadge() && !dialogModel.shouldHideBadge()) {
                hideBadge = false;
            } else {
                hideBadge = true;
            }

            badge.setVisibility(hideBadge?View.GONE:View.VISIBLE);
        }

        // Two gatekeepers are checked in order. When the first is on, the video card is simply
        // hidden. When only the second is on, the card is replaced by a MessageDraftComponent in a
        // LithoView, built from the same owner name, caption and thumbnail.
        ExperimentStore experimentStore = (ExperimentStore) ServiceLocator2.getService(3, 16439, injector);
        if(experimentStore.gatekeepers.isEnabled(287865888512986L)) {
            videoCard.setVisibility(View.GONE);
        } else if(((ExperimentStore) ServiceLocator2.getService(3, 16439, injector)).gatekeepers.isEnabled(287865888381912L)) {
            videoCard.setVisibility(View.GONE);

            ComponentContext2 componentContext = new ComponentContext2(slidingViewGroup.getContext());
            // This is the only place lithoView is assigned, so it stays null unless this branch
            // runs. The stub can be inflated only once.
            lithoView = (LithoView) lithoViewStub.inflate();

            ComponentBuilderCBuilderShape3_0S0400000 builder = MessageDraftComponent.create(componentContext);
            MessageDraftViewModel draftModel = new MessageDraftViewModel(model.getOwnerName(), model.getCaption(), model.getThumbnailUri(), null, null);
            ((MessageDraftComponent) builder.A00).draftModel = draftModel;
            ((BitSet) builder.A03).set(2);
            ((MessageDraftComponent) builder.A00).backgroundColor = R.color.app_bar_bg_color;
            ((BitSet) builder.A03).set(0);
            ((MessageDraftComponent) builder.A00).showDivider = false;
            ((BitSet) builder.A03).set(1);
            // Bits 0, 1 and 2 mark background color, divider and draft model as set, against a
            // required count of 3. The component is then set on the view without reconciliation.
            ComponentUtils2.checkArgs(3, (BitSet) builder.A03, (String[]) builder.A01);
            lithoView.setComponentWithoutReconciliation((MessageDraftComponent) builder.A00);
        }

        FacecastGroupJoinContainer joinContainer = groupJoinContainer;
        bindGroupJoin(joinContainer);

        FacecastShareDialogTypeaheadContainer container = typeaheadContainer;
        // A missing typeahead container is reported as a soft error, with the gaming flag and the
        // share source formatted under Locale.US. bindTypeahead is skipped in that case, but
        // onBindFinished still runs.
        if(container == null) {
            ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getService(6, 41602, injector);
            String simpleName = this.getClass().getSimpleName();
            Locale locale = Locale.US;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = model.isGaming();
            formatArgs[1] = model.getSource().toString();
            errorReporter.reportSoftError(simpleName, String.format(locale, "SheetShareTypeahead is null, isGaming %s, share dialog source %s", formatArgs));
        } else {
            bindTypeahead(container);
        }

        // Subclass hook, reached only after every binding step above has run.
        this.onBindFinished();
    }

    /**
     * Supplies the user id for the profile picture whenever the page-context path is not taken.
     */
    public abstract String getViewerId();

    public abstract void onShareDialogReady();

    public abstract void onBindFinished();

    /**
     * Receives null whenever the model does not show group join.
     */
    public abstract void bindGroupJoin(FacecastGroupJoinContainer container);
    /**
     * Called only with a non-null container; a null container is reported instead.
     */
    public abstract void bindTypeahead(FacecastShareDialogTypeaheadContainer container);
}
