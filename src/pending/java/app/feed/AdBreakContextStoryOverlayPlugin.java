/*
 * Overlay for video ad breaks that shows the sponsoring actor's name, picture and disclaimer, an
 * overflow menu and an info button over the player. bindStory looks up the ad break for the bound
 * media. Only when the ad helper says the ad should play, or should carry a sponsored tag, does it
 * fill the views and reveal the container. AdBreakEventSubscriber hides the container again when
 * an ad transition enters the break. onUnbind hides it and forgets the ad break, so each bind
 * starts from a hidden overlay with no break.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextPaint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.feed.video.OverflowMenuPlugin;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.widget.FbImageView;

public final class AdBreakContextStoryOverlayPlugin extends BasePlugin implements CallerContextable {
    /**
     * Shared by all instances and handed to every actor image load in bindStory.
     */
    public static final CallerContext callerContext = CallerContext.A04(AdBreakContextStoryOverlayPlugin.class);
    public final TextView actorNameText;
    public AdBreak adBreakItem;
    public final FbDraweeView actorImage;
    public ComponentContextBase sectionDelegate;
    public StoryHolder storyWrapper;
    public final TextView sponsoredText;
    public BottomSheetBase environment;
    public View container;
    public RichVideoPlayerParams playbackEvent;
    public ScopedProvider2 injector;
    public final OverflowMenuPlugin overflowMenu;
    public LithoView lithoView;
    public final FbImageView infoCardButton;

    public AdBreakContextStoryOverlayPlugin(Context context) {
        super(context, null, 0);
        // Scope for the services fetched through ServiceLocator2.getService in bindStory, built
        // once per plugin from the view's context.
        this.injector = new ScopedProvider2(9, ServiceLocator2.get(getContext()));
        // Lets ad transition events hide the container; see AdBreakEventSubscriber.
        addEventSubscriber(new AdBreakEventSubscriber(this));
        setContentView(R.layout.non_live_ad_break_context_story_overlay_plugin);
        // The views are looked up once, right after the layout is inflated, so rebinding only
        // changes their content and visibility.
        container = ViewFinder.findViewById(this, R.id.container);
        actorNameText = (TextView) ViewFinder.findViewById(this, R.id.ad_break_actor_name);
        sponsoredText = (TextView) ViewFinder.findViewById(this, R.id.ad_break_actor_sponsored_text);
        actorImage = (FbDraweeView) ViewFinder.findViewById(this, R.id.ad_break_actor_image);
        overflowMenu = (OverflowMenuPlugin) ViewFinder.findViewById(this, R.id.overflow_menu_plugin);
        infoCardButton = (FbImageView) ViewFinder.findViewById(this, R.id.info_card_btn);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // 8 is View.GONE. Clearing adBreakItem keeps a later bind from reusing the old break when
        // the new media has none.
        container.setVisibility(8);
        adBreakItem = null;
    }

    @Override
    public final void bindStory(RichVideoPlayerParams feedModel, boolean isNewBind) {
        PlaybackStateSource playbackStateSource = super.playbackStateSource;
        // Nothing is bound until the player reports a video id; until then the views keep whatever
        // state they had.
        if (playbackStateSource != null && playbackStateSource.getVideoId() != null) {
            playbackEvent = feedModel;
            GraphQLMedia media = MediaUtils.getMedia(feedModel);
            // When the media has no ad break reference, adBreakItem keeps its current value, which
            // after onUnbind is null, so the rest is skipped.
            if (media != null && media.AEl() != null) {
                adBreakItem = ((AdBreakRepository) ServiceLocator2.getService(3, 34116, this.injector)).findAdBreak(media.AEl());
            }
            if (adBreakItem != null) {
                AdBreakHelper adBreakHelper = (AdBreakHelper) ServiceLocator2.getService(0, 16854, this.injector);
                AdBreak adBreak = adBreakItem;
                // The overlay is filled when either check passes: the ad should play, or a
                // sponsored tag should be shown. Both checks receive the break's skip flag.
                if (adBreakHelper.shouldPlayAd(adBreak.currentAdBreakStory, adBreak.getPlacement(), adBreakItem.shouldSkipAdBreak()) || ((AdBreakHelper) ServiceLocator2.getService(0, 16854, this.injector)).shouldShowSponsoredTag(adBreakItem.currentAdBreakStory, adBreakItem.shouldSkipAdBreak())) {
                    SoundParams soundParams = super.pluginEnvironment;
                    // The overflow menu is bound only when the plugin environment can handle ad
                    // clicks and feed props exist.
                    if (soundParams instanceof AdClickProvider && super.feedProps != null) {
                        overflowMenu.setEnvironment(soundParams);
                        overflowMenu.bind(super.feedProps, super.playbackStateSource, feedModel);
                    }
                    // Swaps in the feedback outline icon when the config enables it; otherwise the
                    // layout's own icon stays.
                    if (((VideoAdConfig) ServiceLocator2.getService(4, 16885, this.injector)).isFeedbackIconEnabled()) {
                        infoCardButton.setImageResource(R.drawable.feedback_outline_24);
                    }
                    if (adBreakItem != null) {
                        StoryHolder feedProps2 = adBreakItem.currentAdBreakStory;
                        if (!(feedProps2 == null || feedProps2.feedUnit == null)) {
                            // Flag 1 is Paint.ANTI_ALIAS_FLAG; the paint goes to the truncator
                            // together with the width limit.
                            TextPaint textPaint = new TextPaint(1);
                            Resources resources = getResources();
                            TextTruncator textTruncator = (TextTruncator) ServiceLocator2.getService(2, 32914, this.injector);
                            GraphQLStory graphQLStory = (GraphQLStory) feedProps2.feedUnit;
                            // The disclaimer may take up to 60% of the screen width
                            int maxWidth = (int) (((double) resources.getDisplayMetrics().widthPixels) * 0.6d);
                            // On a 1080 px wide screen the limit is (int)(1080 * 0.6) = 648 px.
                            CharSequence buildDisclaimer = textTruncator.buildDisclaimer(graphQLStory.AEn(), textPaint, maxWidth);
                            GraphQLActor actor = StoryActorHelper.getActor((GraphQLStory) feedProps2.feedUnit);
                            this.actorNameText.setText(actor != null ? actor.ADk() : null);
                            // Without the required ad fields, the built disclaimer is replaced by
                            // the generic sponsored string, and the next line gives it no click
                            // listener.
                            if (!((AdBreakHelper) ServiceLocator2.getService(0, 16854, this.injector)).hasRequiredAdFields(feedProps2)) {
                                buildDisclaimer = resources.getString(R.string.instream_ad_sponsored_text);
                            }
                            this.sponsoredText.setText(buildDisclaimer);
                            this.sponsoredText.setOnClickListener(((AdBreakHelper) ServiceLocator2.getService(0, 16854, this.injector)).hasRequiredAdFields(feedProps2) ? new AdBreakContextStoryOverlayPlugin$SponsoredTextClickListener(this, feedProps2) : null);
                            // The container and info button are shown only when the actor has a
                            // name and an image URI resolves; otherwise their visibility is left
                            // as it was, even though the texts were set.
                            if (!(actor == null || actor.ADk() == null)) {
                                Uri actorImageUri = ActorUriResolver.getActorImageUri(actor);
                                if (actorImageUri != null) {
                                    this.actorImage.setImageURI(actorImageUri, callerContext);
                                    ((ImageHierarchy) this.actorImage.getHierarchy()).setScaleType(ScaleTypeProvider.getScaleType());
                                    // 0 is View.VISIBLE.
                                    this.container.setVisibility(0);
                                    infoCardButton.setVisibility(0);
                                    infoCardButton.setOnClickListener(new AdBreakContextStoryOverlayPlugin$InfoCardClickListener(this));
                                }
                            }
                        }
                    }
                    // The rule is added to the existing layout params and never removed here, so
                    // once applied it stays for later binds.
                    if (((VideoAdConfig) ServiceLocator2.getService(4, 16885, this.injector)).shouldAlignTop()) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
                        // 10 is RelativeLayout.ALIGN_PARENT_TOP
                        layoutParams.addRule(10);
                        // Setting the params again makes the view lay itself out with the added
                        // rule.
                        container.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakContextStoryOverlayPlugin";
    }
}
