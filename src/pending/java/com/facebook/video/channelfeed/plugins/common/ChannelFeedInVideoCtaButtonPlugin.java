/*
 * Decides whether an in-video call-to-action button applies to a sponsored video story. The
 * constructor picks which button to wire according to feature gates. onBind hides the plugin,
 * caches the params, the attachment holder and its CTA text, the inline player helper and a
 * click-handler environment taken from the callbacks. From these it sets ctaEligible. onUnbind
 * hides the plugin and clears the bound state. Neither bind method makes the plugin visible;
 * ctaEligible only records the decision.
 */
package com.facebook.video.channelfeed.plugins.common;

import app.feed.InjectorContext;
import app.feed.AdBreakSection;
import app.feed.ActionLinks;
import app.feed.ActionStoryHelper;
import app.feed.AttachmentHelper;
import app.feed.ChannelData;
import feed.ChannelDataWrapper;
import app.feed.ChannelFeedCallbacks;
import app.feed.ChannelFeedInlinePlayerHelper;
import app.feed.ChannelFeatureGate;
import app.feed.ClickEventUtil;
import feed.CtaTextHelper;
import app.feed.InVideoCtaActionListener;
import app.feed.InVideoCtaClickListener;
import app.feed.MediaHelper;
import app.feed.MediaUtils;
import app.feed.PlaybackListener4;
import app.feed.BasePlugin;
import app.feed.RichVideoPlayerParams;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SponsorCheck;
import feed.StoryFilterProvider;
import app.feed.StoryHolder;
import app.feed.ViewFinder;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbImageButton;
import com.google.common.base.Strings;

public class ChannelFeedInVideoCtaButtonPlugin extends BasePlugin {
    /**
     * Passed with every image load into the browse button.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("ChannelFeedInVideoCtaButtonPlugin");
    public ScopedProvider2 $ul_injector;
    public StoryHolder attachmentHolder;
    public ChannelFeedInlinePlayerHelper inlinePlayerHelper;
    public ChannelFeedCallbacks clickHandlerEnvironment;
    public RichVideoPlayerParams richVideoPlayerParams;
    public String ctaText;
    public View ctaButton;
    /**
     * Set at the end of onBind and reset to false in onUnbind.
     */
    public boolean ctaEligible;

    @Override // app.feed.BasePlugin
    public String getLogContextTag() {
        return "ChannelFeedInVideoCtaButtonPlugin";
    }

    /**
     * Both shorter constructors delegate down to the three-argument one with null attributes and
     * style 0.
     */
    public ChannelFeedInVideoCtaButtonPlugin(Context context) {
        this(context, null);
    }

    public ChannelFeedInVideoCtaButtonPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ChannelFeedInVideoCtaButtonPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        InjectorContext serviceLocator2 = ServiceLocator2.get(getContext());
        this.$ul_injector = new ScopedProvider2(5, serviceLocator2);
        setContentView(R.layout.channel_feed_in_video_cta_button_plugin_layout);
        // The watch-and-browse chevron gate takes priority over browse-tab style; if neither is
        // on, ctaButton stays null and no listener is set.
        if (((ChannelFeatureGate) ServiceLocator2.getInstance(0, 16437, this.$ul_injector)).isWatchAndBrowseAnyChevron()) {
            this.ctaButton = ViewFinder.findView(this, R.id.watch_and_more_button);
            // Only the chevron variant swaps the image, and the cast requires that view to be an
            // FbImageButton.
            if (((ChannelFeatureGate) ServiceLocator2.getInstance(0, 16437, this.$ul_injector)).isWatchAndBrowseChevron()) {
                ((FbImageButton) this.ctaButton).setImageResource(R.drawable.watch_and_browse_chevron_button_in_video_control);
            }
            ClickEventUtil.configure(this.ctaButton, 86);
            this.ctaButton.setOnClickListener(new InVideoCtaClickListener(this));
        } else if (((ChannelFeatureGate) ServiceLocator2.getInstance(0, 16437, this.$ul_injector)).isBrowseTabStyle()) {
            this.ctaButton = ViewFinder.findView(this, R.id.browse_button);
            // The browse button gets an action listener rather than the click listener used by the
            // chevron button.
            this.ctaButton.setOnClickListener(new InVideoCtaActionListener(this));
        }
    }

    /**
     * Returns an object only when it implements both PlaybackListener4 and AdBreakSection, else
     * null. For example, a wrapper whose channel data implements only PlaybackListener4 yields
     * null.
     */
    private PlaybackListener4 getClickHandlerEnvironment() {
        ChannelFeedCallbacks channelFeedCallbacks = this.mCallbacks;
        if (!(channelFeedCallbacks instanceof ChannelDataWrapper)) {
            if (channelFeedCallbacks instanceof PlaybackListener4) {
                if (channelFeedCallbacks instanceof AdBreakSection) {
                    return (PlaybackListener4) channelFeedCallbacks;
                }
                return null;
            }
            return null;
        }
        // For a wrapper, only its channel data is tested, never the callbacks object itself.
        ChannelData channelData = ((ChannelDataWrapper) channelFeedCallbacks).channelData;
        if (channelData instanceof PlaybackListener4) {
            if (channelData instanceof AdBreakSection) {
                return (PlaybackListener4) channelData;
            }
            return null;
        }
        return null;
    }

    @Override // app.feed.BasePlugin
    public final void onUnbind() {
        super.onUnbind();
        setVisibility(8);
        this.ctaEligible = false;
        this.ctaText = null;
        this.richVideoPlayerParams = null;
        this.inlinePlayerHelper = null;
        this.clickHandlerEnvironment = null;
    }

    @Override // app.feed.BasePlugin
    public final void onBind(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        // Hidden on every bind; onBind only computes eligibility.
        setVisibility(8);
        this.richVideoPlayerParams = richVideoPlayerParams;
        StoryHolder storyHolder = MediaUtils.getStoryHolder(richVideoPlayerParams);
        // A null result casts to null, so clickHandlerEnvironment may be null here.
        this.clickHandlerEnvironment = (ChannelFeedCallbacks) getClickHandlerEnvironment();
        if (storyHolder != null && storyHolder.feedUnit != null) {
            this.attachmentHolder = storyHolder.getHolderFor(MediaHelper.getAttachments((GraphQLStory) storyHolder.feedUnit));
            // ctaText is non-null only when an attachment holder exists and its attachment passes
            // isCtaEligible.
            this.ctaText = (this.attachmentHolder == null || !AttachmentHelper.isCtaEligible((GraphQLStoryAttachment) this.attachmentHolder.feedUnit)) ? null : CtaTextHelper.getCtaText(this.attachmentHolder, (ActionStoryHelper) ServiceLocator2.getInstance(2, 25781, this.$ul_injector));
        } else {
            this.attachmentHolder = null;
            this.ctaText = null;
        }
        ChannelFeedCallbacks channelFeedCallbacks = this.mCallbacks;
        this.inlinePlayerHelper = channelFeedCallbacks instanceof StoryFilterProvider ? ((StoryFilterProvider) channelFeedCallbacks).getStoryFilter() : null;
        // Non-sponsored stories skip both branches, so ctaEligible ends false.
        boolean isSponsored = SponsorCheck.isSponsored(MediaUtils.getStory(richVideoPlayerParams));
        boolean z2 = false;
        if (isSponsored) {
            // First route: the story plays inline and the chevron gate is on; CTA text is not
            // needed.
            if (this.inlinePlayerHelper != null && this.inlinePlayerHelper.canPlayInline(MediaUtils.getStory(richVideoPlayerParams)) && ((ChannelFeatureGate) ServiceLocator2.getInstance(0, 16437, this.$ul_injector)).isWatchAndBrowseAnyChevron()) {
                z2 = true;
            } else if (this.ctaText != null && this.clickHandlerEnvironment != null && ((ChannelFeatureGate) ServiceLocator2.getInstance(0, 16437, this.$ul_injector)).isBrowseTabStyle()) {
                StoryHolder storyHolder2 = this.attachmentHolder;
                boolean z3 = false;
                if (storyHolder2 != null && storyHolder2.feedUnit != null) {
                    View view = this.ctaButton;
                    // Only a drawee button can show the image; with the chevron button or no
                    // button, z3 stays false.
                    if (view instanceof FbDraweeView) {
                        FbDraweeView fbDraweeView = (FbDraweeView) view;
                        GraphQLStoryActionLink findAttachmentActionLink = ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment) storyHolder2.feedUnit, "LinkOpenActionLink");
                        if (findAttachmentActionLink != null) {
                            // The image string comes from ADr().ADP(), or is null when ADr() is
                            // null.
                            String description = findAttachmentActionLink.ADr() != null ? findAttachmentActionLink.ADr().ADP() : null;
                            // A non-empty string is parsed and loaded; null or empty clears the
                            // image and leaves the story ineligible.
                            if (!Strings.isNullOrEmpty(description)) {
                                fbDraweeView.setImageURI(Uri.parse(description), CALLER_CONTEXT);
                                z3 = true;
                            } else {
                                fbDraweeView.setImageURI(null, CALLER_CONTEXT);
                            }
                        }
                    }
                }
                if (z3) {
                    z2 = true;
                }
            }
        }
        // Example: a sponsored, inline-playable story with the chevron gate on gives true even
        // when ctaText is null.
        this.ctaEligible = z2;
    }
}
