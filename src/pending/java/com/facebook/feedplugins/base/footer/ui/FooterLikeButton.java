/*
 * Draws the feed footer's reaction button, turning a ReactionNode into the button's icon, label,
 * text color and content description. The constructor takes its dependencies from the service
 * locator and then shows the no-reaction state. setReaction does nothing when the reaction id is
 * unchanged; it caches the styles for id 0 or NEUTRAL and for id 1, and builds any other style
 * fresh. When its gatekeeper is on, setDefaultReaction clears both caches so later styles use the
 * new default.
 */
package com.facebook.feedplugins.base.footer.ui;

import app.feed.InjectorContext;
import app.feed.ReactionButton;
import app.feed.ReactionStyle;
import app.feed.GatekeeperProvider;
import app.feed.GatekeeperStore;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.DrawableFactory;
import app.feed.AvatarItemBinder;
import app.feed.ReactionNode;
import app.feed.IconCache;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.feed.widget.FeedbackCustomPressStateButton;
import com.facebook.lasso.R;

public class FooterLikeButton extends FeedbackCustomPressStateButton implements ReactionButton {
    /**
     * Id of the reaction now shown. -1 means none has been applied, which makes the next
     * setReaction redraw.
     */
    public int currentReactionId;
    public ReactionNode defaultReaction;
    public boolean hideLabel;
    public final int drawablePadding;
    /**
     * Read once from the gatekeeper in the constructor and passed into every style built
     * afterwards, including the cached ones.
     */
    public boolean featureEnabled;
    /**
     * Holds the latest label even while hideLabel stops it from being set as the text.
     */
    public String labelText;
    public ScopedProvider2 providers;
    public ReactionStyle likeStyle;
    public ReactionStyle noReactionStyle;
    public IconCache iconCache;
    public GatekeeperStore gatekeepers;
    public DrawableFactory drawableFactory;

    public FooterLikeButton(Context context) {
        this(context, null);
    }

    public FooterLikeButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FooterLikeButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.currentReactionId = -1;
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.providers = new ScopedProvider2(1, locator);
        this.drawableFactory = DrawableFactory.getInstance(locator);
        this.gatekeepers = GatekeeperProvider.getInstance(locator);
        this.iconCache = IconCache.getInstance(locator);
        this.drawablePadding = context.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
        this.featureEnabled = this.gatekeepers.getBoolean(287419211455043L);
        this.defaultReaction = ReactionNode.DEFAULT;
        this.noReactionStyle = null;
        this.likeStyle = null;
        // Runs after the caches are null and the id is -1, so the NONE style is built and applied
        // unless NONE's id is itself -1.
        setLiked(false, false);
        setWarmupBackgroundResId(R.drawable.feed_feedback_e2e_background_pressed);
        setIconRotationAnimationEnabled(true);
        setIconSeparateScalingAnimationEnabled(true);
    }

    @Override
    public final void setLiked(boolean liked, boolean animate) {
        setReaction(liked ? ReactionNode.LIKE : ReactionNode.NONE, animate);
    }

    @Override
    public final void setReaction(ReactionNode reactionNode, boolean animate) {
        ReactionStyle reactionStyle;
        int current = this.currentReactionId;
        int newId = reactionNode.id;
        // A matching id returns at once, so animate has no effect. For example, calling
        // setLiked(true, true) twice applies the like style only on the first call.
        if (current != newId) {
            // Styles for identifiers 0 and 1 are cached; any other reaction is built on each change.
            if (newId == 0 || reactionNode == ReactionNode.NEUTRAL) {
                // Any id-0 reaction and NEUTRAL share this one slot, so the style built first is
                // reused for both.
                reactionStyle = this.noReactionStyle;
                if (reactionStyle == null) {
                    reactionStyle = ReactionStyle.create(getContext(), reactionNode, this.drawableFactory, this.iconCache, this.featureEnabled, this.defaultReaction, (AvatarItemBinder) ServiceLocator2.lookup(0, 9118, this.providers));
                    this.noReactionStyle = reactionStyle;
                }
            } else if (newId == 1) {
                reactionStyle = this.likeStyle;
                if (reactionStyle == null) {
                    reactionStyle = ReactionStyle.create(getContext(), reactionNode, this.drawableFactory, this.iconCache, this.featureEnabled, this.defaultReaction, (AvatarItemBinder) ServiceLocator2.lookup(0, 9118, this.providers));
                    this.likeStyle = reactionStyle;
                }
            } else {
                // Built on every change and never stored, so switching between two other reactions
                // rebuilds the style each time.
                reactionStyle = ReactionStyle.create(getContext(), reactionNode, this.drawableFactory, this.iconCache, this.featureEnabled, this.defaultReaction, (AvatarItemBinder) ServiceLocator2.lookup(0, 9118, this.providers));
            }
            int padding = this.drawablePadding;
            setImageDrawable(reactionStyle.icon);
            this.labelText = reactionStyle.label;
            if (!this.hideLabel) {
                setText(this.labelText);
            }
            setTextColor(reactionStyle.textColor);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the label is 13sp.
            setTextSize(2, 13.0f);
            setCompoundDrawablePadding(padding);
            setContentDescription(reactionStyle.contentDescription);
            // Recorded only after every view property has been applied.
            this.currentReactionId = reactionNode.id;
        }
    }

    @Override
    public int getReactionIdentifier() {
        return this.currentReactionId;
    }

    @Override
    public void setDefaultReaction(ReactionNode reactionNode) {
        // When the gatekeeper is off, the call is ignored and the cached styles keep the old
        // default.
        if (this.gatekeepers.getBoolean(284674727350260L)) {
            this.noReactionStyle = null;
            this.likeStyle = null;
            // Resetting the id to -1 makes the setLiked below redraw, now with the new default,
            // even if NONE is already shown.
            this.currentReactionId = -1;
            this.defaultReaction = reactionNode;
            setLiked(false, false);
        }
    }

    /**
     * Only the view's padding changes. drawablePadding is final, so the next reaction change
     * restores the constructor's value.
     */
    public void setDrawablePadding(int padding) {
        setCompoundDrawablePadding(padding);
    }
}
