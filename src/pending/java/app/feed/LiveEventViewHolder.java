/*
 * Binds a feed row for a live event story. It builds the row's sentence from a localized template,
 * swaps the author placeholders for bold, themed names, attaches a row click listener and may show
 * a secondary call-to-action button. Both bind entry points cast the item to LiveEventStory and
 * share bindLiveEventCard, which lets the base holder bind first and then rebuilds all per-row
 * state. Holders are recycled, so every bind resets padding and hides the call-to-action before
 * deciding whether to show it again. The call-to-action views are inflated from a ViewStub on
 * first use and kept in fields afterwards.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.facecast.view.FacecastUserTileView;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class LiveEventViewHolder extends BaseViewHolder {
    public ScopedProvider2 $ul_mInjectionContext;
    public final FacecastUserTileView avatarView;
    /**
     * Created on the first bind and reused for every later bind of this holder.
     */
    public View.OnClickListener clickListener;
    public final FbTextView eventText;
    /**
     * The call-to-action views and the placeholder stay null until the call-to-action is first
     * shown. They are all assigned in one branch, so a non-null container means the others are set
     * too.
     */
    public View secondaryCtaButton;
    public View secondaryCtaContainer;
    public View secondaryCtaPlaceholder;
    public TextView secondaryCtaText;
    public GlyphView secondaryCtaGlyph;

    @Override
    public final void bindItem(CommentItem commentItem, CommentState commentState, LiveEventsState2 liveEventsState2) {
        // Throws ClassCastException if the item is not a LiveEventStory; the story entry point
        // below casts the same way.
        bindLiveEventCard((LiveEventStory) commentItem, commentState, liveEventsState2);
    }

    @Override
    public final void bindStory(StoryItem storyItem, CommentState commentState, LiveEventsState2 liveEventsState2) {
        bindLiveEventCard((LiveEventStory) storyItem, commentState, liveEventsState2);
    }

    // Styles the name of the i-th author (1-based) in bold with the author color.
    public static void appendAuthorName(int i, Context context, List<CommentAuthor> list, SpannedTextBuilder spannedTextBuilder) {
        String name = ((CommentAuthor) list.get(i - 1)).name;
        Resources resources = context.getResources();
        int colorRes = TextSpanUtil.resolveColorRes(context, R.attr.liveWatchEventTextAuthorColor);
        // The same 1-based index is passed to replaceWithSpans together with the name. The author
        // color is resolved from the theme on every call, and StyleSpan style 1 is Typeface.BOLD.
        // The list must hold at least i entries, or get throws IndexOutOfBoundsException.
        TextSpanUtil.replaceWithSpans(i, name, ImmutableList.of(new StyleSpan(1), new ForegroundColorSpan(resources.getColor(colorRes))), spannedTextBuilder);
    }

    public LiveEventViewHolder(InjectorContext injectorLike, View view) {
        super(view);
        this.$ul_mInjectionContext = new ScopedProvider2(6, injectorLike);
        this.eventText = (FbTextView) ViewFinder.requireView(this.itemView, R.id.live_event_item_view_text);
        this.avatarView = (FacecastUserTileView) ViewFinder.requireView(this.itemView, R.id.live_event_view_avatar);
        TypedValue typedValue = new TypedValue();
        Context context = view.getContext();
        context.getTheme().resolveAttribute(R.attr.liveEventLikeButtonHidden, typedValue, true);
        // The bubble content view is optional in the layout. The themed background replaces the
        // layout's own only when both the view and the theme drawable exist.
        View findViewById = view.findViewById(R.id.live_watch_bubble_event_view_content);
        if (findViewById != null) {
            Drawable resolveThemeDrawable = ThemedDrawableFactory.resolveThemeDrawable(context, R.attr.liveWatchBubbleEventBackground);
            if (resolveThemeDrawable != null) {
                findViewById.setBackgroundDrawable(resolveThemeDrawable);
            }
        }
    }

    private final void bindLiveEventCard(LiveEventStory liveEventStory, CommentState commentState, LiveEventsState2 liveEventsState2) {
        // The base holder binds first; everything after this rebuilds the row's text, listeners
        // and call-to-action from the current story and state.
        super.bindStory(liveEventStory, commentState, liveEventsState2);
        Resources resources = this.itemView.getContext().getResources();
        SpannedTextBuilder spannedTextBuilder = new SpannedTextBuilder(resources);
        Context context = this.itemView.getContext();
        int i;
        // When isLive is set, the template depends on the number of authors; otherwise a
        // single-author template is filled with author 1. In every branch listenMode picks the
        // listen variant of the string over the watch variant.
        if (liveEventStory.isLive) {
            int size = liveEventStory.authors.size();
            if (size != 1) {
                if (size == 2) {
                    spannedTextBuilder.append(commentState.listenMode ? resources.getString(R.string.live_past_listen_event_two_people_text) : resources.getString(R.string.live_past_watch_event_two_people_text));
                    appendAuthorName(1, context, liveEventStory.authors, spannedTextBuilder);
                    appendAuthorName(2, context, liveEventStory.authors, spannedTextBuilder);
                } else {
                    // With more than two authors, size becomes the count beyond the first two. For
                    // example, 5 authors gives 3, which picks the plural form and replaces %3$d
                    // with a colored "3". 3 authors gives 1, so the third name is shown instead.
                    // An empty author list also reaches this branch with size -2, and
                    // appendAuthorName then fails on get(0).
                    size = liveEventStory.authors.size() - 2;
                    spannedTextBuilder.append(resources.getQuantityString(commentState.listenMode ? R.plurals.live_past_listen_event_n_people_text : R.plurals.live_past_watch_event_n_people_text, size));
                    appendAuthorName(1, context, liveEventStory.authors, spannedTextBuilder);
                    appendAuthorName(2, context, liveEventStory.authors, spannedTextBuilder);
                    if (size == 1) {
                        appendAuthorName(3, context, liveEventStory.authors, spannedTextBuilder);
                    } else {
                        spannedTextBuilder.replace("%3$d", TextSpanUtil.createColoredSpan(String.valueOf(size), context, TextSpanUtil.resolveColorRes(context, R.attr.liveWatchEventTextAuthorColor)));
                    }
                }
            } else {
                // Exactly one author: the one-person template is filled with that author's name.
                i = R.string.live_past_watch_event_one_person_text;
                if (commentState.listenMode) {
                    i = R.string.live_past_listen_event_one_person_text;
                }
                spannedTextBuilder.append(resources.getString(i));
                appendAuthorName(1, context, liveEventStory.authors, spannedTextBuilder);
            }
        } else {
            i = R.string.live_now_watch_event_text;
            if (commentState.listenMode) {
                i = R.string.live_now_listen_event_text;
            }
            spannedTextBuilder.append(resources.getString(i));
            appendAuthorName(1, context, liveEventStory.authors, spannedTextBuilder);
        }
        // The listener is built once, lazily, and reattached on each bind.
        if (this.clickListener == null) {
            this.clickListener = new LiveEventClickListener(this);
        }
        this.itemView.setOnClickListener(this.clickListener);
        // All four paddings are reset to the base value on every bind. This undoes any extra right
        // padding a previous bind added for the call-to-action.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
        this.eventText.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        View view = this.secondaryCtaContainer;
        // A recycled holder may still show the call-to-action from its last story, so container
        // and placeholder are set to GONE before deciding again. The placeholder passes through
        // checkNotNull because it is assigned together with the container.
        if (view != null) {
            view.setVisibility(8);
            Preconditions.checkNotNull(this.secondaryCtaPlaceholder).setVisibility(8);
        }
        // The call-to-action appears only when the state allows it, the story asks for it and the
        // story has not hidden it. A new click listener captures this bind's story and state.
        if (commentState.showCta && liveEventStory.showSecondaryCta) {
            SecondaryCtaClickListener secondaryCtaClickListener = new SecondaryCtaClickListener(this, liveEventStory, commentState);
            if (!liveEventStory.ctaHidden) {
                View inflate;
                // First display only: inflate the ViewStub, look up the inner views and give the
                // container a rounded background. Later binds reuse these fields.
                if (this.secondaryCtaContainer == null) {
                    inflate = ((ViewStub) ViewFinder.requireView(this.itemView, R.id.live_watch_event_secondary_cta_button)).inflate();
                    this.secondaryCtaContainer = inflate;
                    this.secondaryCtaButton = ViewFinder.requireView(this.itemView, R.id.live_watch_event_secondary_cta_button);
                    this.secondaryCtaText = (TextView) ViewFinder.requireView(this.itemView, R.id.live_event_view_secondary_cta_text);
                    this.secondaryCtaGlyph = (GlyphView) ViewFinder.requireView(this.itemView, R.id.live_event_view_secondary_cta_glyph);
                    this.secondaryCtaPlaceholder = ViewFinder.requireView(this.itemView, R.id.live_watch_event_secondary_cta_placeholder_view);
                    Context context2 = inflate.getContext();
                    RoundedCornersDrawable drawable = new RoundedCornersDrawable();
                    int color = ColorResolver3.getColor(context2, ColorUsage.PRIMARY_ICON_ON_MEDIA);
                    drawable.paint.setColor(color);
                    drawable.cornerRadius = context2.getResources().getDimensionPixelOffset(R.dimen.abc_dialog_padding_top_material);
                    RoundedCornersDrawable.rebuildPath(drawable);
                    // Only corner indices 1 and 2 stay rounded; the path is rebuilt after the
                    // flags change so the drawing uses them.
                    drawable.roundedCorners[0] = false;
                    drawable.roundedCorners[1] = true;
                    drawable.roundedCorners[2] = true;
                    drawable.roundedCorners[3] = false;
                    RoundedCornersDrawable.rebuildPath(drawable);
                    inflate.setBackgroundDrawable(drawable);
                }
                this.secondaryCtaText.setText(R.string.live_wave_watch_event_cta_text);
                this.secondaryCtaButton.setOnClickListener(secondaryCtaClickListener);
                this.secondaryCtaButton.setEnabled(true);
                this.secondaryCtaGlyph.setImageResource(R.drawable.fb_ic_waving_hand_outline_16);
                // The container becomes VISIBLE and the placeholder INVISIBLE, so the placeholder
                // keeps its layout space without drawing.
                this.secondaryCtaContainer.setVisibility(0);
                this.secondaryCtaPlaceholder.setVisibility(4);
                // The event text's right padding grows by this dimension on top of the base set
                // earlier in this bind. For example, a base of 8px plus 12px gives 20px.
                int size = this.secondaryCtaContainer.getContext().getResources().getDimensionPixelSize(R.dimen.camera_text_overlay_edit_text_bottom_margin);
                FbTextView fbTextView = this.eventText;
                fbTextView.setPadding(fbTextView.getPaddingLeft(), this.eventText.getPaddingTop(), this.eventText.getPaddingRight() + size, this.eventText.getPaddingBottom());
            }
        }
        // The text is set last, after every placeholder in the builder has been filled.
        this.eventText.setText(spannedTextBuilder.build());
    }
}
