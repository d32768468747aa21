/*
 * A toggle button built from a text label, a glyph and a separate follow-toggle icon. Callers set
 * its public fields, then call the static updateView, which picks text through getButtonText and,
 * by followStatus, either the follow-toggle icon for ICON_ONLY or the glyph from
 * getGlyphImageDrawable. Setting subscriptionStatus switches it to a notification look with no
 * text and a glyph taken from glyphNameMap. Clicks go to a ToggleClickListener, and stateListener
 * holds the callback that binding code installs.
 */
package com.facebook.video.followvideos;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.AccessibilityRole;
import X.AccessibilityUtil;
import X.AvatarItemBinder;
import X.ColorResolver3;
import X.ColorUsage;
import app.feed.Constants;
import X.IconName;
import X.IconSize;
import X.IconStyle;
import X.ResultListener3;
import X.ToggleClickListener;
import app.feed.ViewFinder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;

import java.util.Map;

public class VideoHomeToggleButton extends CustomLinearLayout {
    /**
     * Non-null switches the button to notification mode: getButtonText returns null and the glyph
     * comes from glyphNameMap.
     */
    public GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus;
    public ResultListener3 stateListener;
    /**
     * Must be set before updateView, which calls equals on it.
     */
    public Integer followStatus;
    public String followText;
    public String followingText;
    public String onText;
    public String offText;
    public String unfollowText;
    public Map<GraphQLVideoHomeNotificationSubscriptionStatus, IconName> glyphNameMap;
    public boolean showFollowIcon;
    /**
     * Selects onText or offText and the checkmark versus the follow icon.
     */
    public boolean isChecked;
    public ScopedProvider2 iconProvider;
    public final TextView textView;
    public final GlyphView iconView;
    public final GlyphView followToggleView;

    public VideoHomeToggleButton(Context context) {
        this(context, null);
    }

    public VideoHomeToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoHomeToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.iconProvider = new ScopedProvider2(1, ServiceLocator2.get(getContext()));
        setContentView(R.layout.video_home_toggle_button);
        // The default background applies only when attributes or style gave none.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.video_home_toggle_button_background);
        }
        this.textView = (TextView) ViewFinder.find(this, R.id.text);
        this.iconView = (GlyphView) ViewFinder.find(this, R.id.glyph);
        this.followToggleView = (GlyphView) ViewFinder.find(this, R.id.follow_toggle);
        AccessibilityUtil.setRole(this, AccessibilityRole.BUTTON);
        // The whole button, not just its text, takes clicks and is exposed to accessibility as a
        // button.
        setOnClickListener(new ToggleClickListener(this));
    }

    /**
     * Order of choice: the mapped icon for subscriptionStatus, then a checkmark if checked, then
     * the follow icon if showFollowIcon, else null. A status with a null map returns null at once,
     * while a status missing from the map falls through to the checked rules; for example OFF with
     * the map from getNotifButtonGlyphNameMap yields BELL_NULL_CROSS.
     */
    private Drawable getGlyphImageDrawable() {
        if (this.subscriptionStatus != null) {
            if (this.glyphNameMap == null) {
                return null;
            }
            IconName iconName = (IconName) this.glyphNameMap.get(this.subscriptionStatus);
            if (iconName != null) {
                return ((AvatarItemBinder) ServiceLocator2.getService(0, 9118, this.iconProvider)).getDrawable(getContext(), iconName, IconStyle.FILLED, IconSize.SIZE_24);
            }
        }
        if (this.isChecked) {
            return ((AvatarItemBinder) ServiceLocator2.getService(0, 9118, this.iconProvider)).getDrawable(getContext(), IconName.CHECKMARK, IconStyle.FILLED, IconSize.SIZE_24);
        } else if (this.showFollowIcon) {
            return ((AvatarItemBinder) ServiceLocator2.getService(0, 9118, this.iconProvider)).getDrawable(getContext(), IconName.FOLLOW, IconStyle.FILLED, IconSize.SIZE_24);
        } else {
            return null;
        }
    }

    public static void updateView(VideoHomeToggleButton videoHomeToggleButton) {
        String buttonText = videoHomeToggleButton.getButtonText();
        // A null text, as in notification mode, hides the label with GONE (8) instead of leaving
        // the old text.
        if (buttonText != null) {
            videoHomeToggleButton.textView.setText(buttonText);
            videoHomeToggleButton.setContentDescription(buttonText);
            videoHomeToggleButton.textView.setVisibility(0);
        } else {
            videoHomeToggleButton.textView.setVisibility(8);
        }
        Drawable glyphImageDrawable;
        // ICON_ONLY returns early, hiding the glyph and showing only the follow-toggle icon, a
        // checkmark when checked.
        if (videoHomeToggleButton.followStatus.equals(Constants.ICON_ONLY)) {
            if (videoHomeToggleButton.isChecked) {
                videoHomeToggleButton.followToggleView.setImageResource(R.drawable.fb_ic_checkmark_filled_24);
            } else {
                videoHomeToggleButton.followToggleView.setImageResource(R.drawable.fb_ic_follow_filled_24);
            }
            videoHomeToggleButton.followToggleView.setVisibility(0);
            videoHomeToggleButton.iconView.setVisibility(8);
            return;
        }
        glyphImageDrawable = videoHomeToggleButton.getGlyphImageDrawable();
        if (glyphImageDrawable != null) {
            videoHomeToggleButton.iconView.setImageDrawable(glyphImageDrawable);
            videoHomeToggleButton.iconView.setVisibility(0);
        } else {
            videoHomeToggleButton.iconView.setVisibility(8);
        }
        // Outside ICON_ONLY the follow-toggle icon is hidden, so the two icon views are never
        // shown together.
        videoHomeToggleButton.followToggleView.setVisibility(8);
    }

    /**
     * Uses white text and glyph on a solid gray background, forces text-only mode and redraws.
     */
    public final void applySolidGrayStyle() {
        this.followStatus = Constants.TEXT_ONLY;
        TextView textView = this.textView;
        Context context = getContext();
        textView.setTextColor(ColorResolver3.resolve(context, ColorUsage.ALWAYS_WHITE));
        this.iconView.setGlyphColor(ColorResolver3.resolve(context, ColorUsage.ALWAYS_WHITE));
        setBackgroundResource(R.drawable.video_home_toggle_button_background_solid_gray);
        updateView(this);
    }

    /**
     * For example, with no status and isChecked true it returns onText; with any status set it
     * returns null.
     */
    private String getButtonText() {
        if (this.subscriptionStatus != null) {
            return null;
        }
        if (this.isChecked) {
            return this.onText;
        }
        return this.offText;
    }
}
