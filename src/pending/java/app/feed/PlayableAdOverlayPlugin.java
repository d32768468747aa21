/*
 * Shows a call-to-action overlay on video ads whose attachment has the playable ad style, and
 * inflates its views lazily. setupViews must run before onBind, because onBind uses those views
 * and the label text saved there. onBind chooses between two label and background variants based
 * on the action link's playable URL. On the first bind at a new position it builds the glyph and
 * text animation, and it fades in a hint overlay when the interstitial controller returns one for
 * its trigger. onHide hides the overlay.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.fbui.widget.layout.ImageBlockLayout;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbAutoFitTextView;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Plugin that shows a "Try Now" overlay on playable ads.
 */
public final class PlayableAdOverlayPlugin extends LazyInflatePlugin {

  public FbRelativeLayout nuxOverlay;
  public FbRelativeLayout tryNowLayout;
  public ImageBlockLayout nuxBackground;
  public ImageBlockLayout nuxBackgroundTest;
  public GlyphView tryNowGlyph;
  public FbAutoFitTextView tapToTryText;
  /**
   * Saved in setupViews before any bind can change the label, so a view that showed the demo
   * variant can be switched back for a different ad.
   */
  private CharSequence defaultTapToTryText;
  /**
   * Built at most once, on the first bind at a new position. Later binds reuse it and start it
   * again only if it is not already started. onHide also checks whether it is non-null.
   */
  public AnimatorSet overlayAnimator;
  /**
   * Set true on every bind that passes the playable and active checks. onHide sets it false only
   * after the animator has been built.
   */
  public final AtomicBoolean storyIsPlayable = new AtomicBoolean(true);

  public ScopedProvider2 injectorScope;

  public PlayableAdOverlayPlugin(final Context context) {
    super(context, null, 0);

    final InjectorContext locator = ServiceLocator2.get(getContext());
    // Used by onBind to look up the interstitial controller for the hint overlay.
    injectorScope = new ScopedProvider2(1, locator);
  }

  @Override
  public final boolean isTrackable() {
    return false;
  }

  @Override
  public void setupPlugin(final RichVideoPlayerParams media) {}

  @Override
  public void setupViews(final View view) {
    tryNowLayout = (FbRelativeLayout) view.findViewById(R.id.try_now_layout_container);
    tryNowGlyph = (GlyphView) view.findViewById(R.id.try_now_glyphview);
    tapToTryText = (FbAutoFitTextView) view.findViewById(R.id.tap_to_try_textview);
    defaultTapToTryText = tapToTryText.getText();
    nuxOverlay = view.findViewById(R.id.playable_overlay_nux);
    nuxBackground = view.findViewById(R.id.playable_overlay_nux_background);
    nuxBackgroundTest = view.findViewById(R.id.playable_overlay_nux_background_test);
  }

  @Override
  public final void onHide() {
    // The views exist only after lazy inflation, so hiding before inflation must not touch
    // tryNowLayout.
    if (super.inflated) {
      tryNowLayout.setVisibility(View.GONE);
    }
    if (overlayAnimator != null) {
      storyIsPlayable.set(false);
    }
  }

  @Override
  public final void onBind(final RichVideoPlayerParams media, final boolean atNewPosition) {
    super.onBind(media, atNewPosition);

    // Non-playable stories and an inactive plugin return early and leave the views in whatever
    // state an earlier bind left them.
    if (!isPlayableAdStory(media) || !isPluginActive()) {
      return;
    }

    boolean showTestUi = false;
    final GraphQLStoryActionLink actionLink =
        ActionLinkHelper.getFirstActionLink(MediaUtils.getAttachment(media));
    if (actionLink != null) {
      final String playableAdUrl = actionLink.getUrl();
      // The test UI needs every step to succeed: a valid URL, a playable_url parameter that
      // converts to a Uri with the playable_ad prefix checked below, and content_version exactly
      // "2.0". A version such as "1.0", or any failed step, gives the default UI.
      if (playableAdUrl != null && ActionLinkChecker.isValidUrl(playableAdUrl)) {
        Uri defaultVodLoopUrlWithPrefix =
            ActionLinkChecker.toUri(Uri.parse(playableAdUrl)
                .getQueryParameter("playable_url"));
        if (defaultVodLoopUrlWithPrefix == null
            || !defaultVodLoopUrlWithPrefix.toString().startsWith("fb://playable_ad")) {
          // Clearing the Uri lets the version check below skip a URL with the wrong prefix.
          defaultVodLoopUrlWithPrefix = null;
        }
        if (defaultVodLoopUrlWithPrefix != null) {
          showTestUi = "2.0".equals(
              defaultVodLoopUrlWithPrefix.getQueryParameter("content_version"));
        }
      }
    }

    // The test branch sets the demo label text. The default branch restores the label text the
    // view had when inflated.
    if (showTestUi) {
      tapToTryText.setText(R.string.play_demo);
      nuxBackground.setVisibility(View.GONE);
      nuxBackgroundTest.setVisibility(View.VISIBLE);
    } else {
      tapToTryText.setText(defaultTapToTryText);
      nuxBackground.setVisibility(View.VISIBLE);
      nuxBackgroundTest.setVisibility(View.GONE);
    }

    storyIsPlayable.set(true);

    // The full animation and the hint check run only once per plugin instance, because
    // overlayAnimator is never cleared in this class.
    if (atNewPosition && overlayAnimator == null) {
      // The text starts transparent at y 100, so the first set can fade it in while it moves up.
      tapToTryText.setAlpha(0);
      tapToTryText.setVisibility(View.VISIBLE);
      tapToTryText.setY(100);

      // The four rotations wobble the glyph for 700 + 3 × (400 + 700) = 4000 ms before the text
      // swaps in, since the last three each wait 400 ms first.
      final Animator rotateRight1 =
          ObjectAnimator.ofFloat(tryNowGlyph, View.ROTATION, 0, 30);
      rotateRight1.setDuration(700);
      rotateRight1.setInterpolator(new AccelerateDecelerateInterpolator());

      final Animator rotateLeft1 =
          ObjectAnimator.ofFloat(tryNowGlyph, View.ROTATION, 30, 0);
      rotateLeft1.setDuration(700);
      rotateLeft1.setInterpolator(new AccelerateDecelerateInterpolator());
      rotateLeft1.setStartDelay(400);

      final Animator rotateRight2 =
          ObjectAnimator.ofFloat(tryNowGlyph, View.ROTATION, 0, 30);
      rotateRight2.setDuration(700);
      rotateRight2.setInterpolator(new AccelerateDecelerateInterpolator());
      rotateRight2.setStartDelay(400);

      final Animator rotateLeft2 =
          ObjectAnimator.ofFloat(tryNowGlyph, View.ROTATION, 30, 0);
      rotateLeft2.setDuration(700);
      rotateLeft2.setInterpolator(new AccelerateDecelerateInterpolator());
      rotateLeft2.setStartDelay(400);

      // With a single value, ofFloat animates from the current translation to -100.
      final Animator slideGlyphUp =
          ObjectAnimator.ofFloat(tryNowGlyph, View.TRANSLATION_Y, -100);
      final Animator slideGlyphToFadeOut =
          ObjectAnimator.ofFloat(tryNowGlyph, View.ALPHA, 1, 0);
      final Animator slideTxtUp =
          ObjectAnimator.ofFloat(tapToTryText, View.TRANSLATION_Y, -24);
      final Animator slideTxtToFadeIn =
          ObjectAnimator.ofFloat(tapToTryText, View.ALPHA, 0, 1);

      final AnimatorSet firstAnimation = new AnimatorSet();
      firstAnimation
          .playTogether(slideGlyphUp, slideGlyphToFadeOut, slideTxtUp, slideTxtToFadeIn);
      // The set's duration of 200 ms replaces the default duration of every child played together.
      firstAnimation.setDuration(200);

      final Animator resetTxt =
          ObjectAnimator.ofFloat(tapToTryText, View.TRANSLATION_Y, 0);
      resetTxt.setDuration(150);

      final Animator slideGlyphToLower =
          ObjectAnimator.ofFloat(tryNowGlyph, View.TRANSLATION_Y, 24);
      final Animator slideGlyphToFadeIn =
          ObjectAnimator.ofFloat(tryNowGlyph, View.ALPHA, 0, 1);
      final Animator slideTxtDown =
          ObjectAnimator.ofFloat(tapToTryText, View.TRANSLATION_Y, 100);
      final Animator slideTxtToFadeOut =
          ObjectAnimator.ofFloat(tapToTryText, View.ALPHA, 1, 0);

      final AnimatorSet secondAnimation = new AnimatorSet();
      secondAnimation
          .playTogether(
              slideGlyphToLower,
              slideGlyphToFadeIn,
              slideTxtDown,
              slideTxtToFadeOut);
      secondAnimation.setDuration(200);
      // Keep the text shown for 3.5 seconds before the glyph comes back
      secondAnimation.setStartDelay(3500);

      final Animator resetGlyph =
          ObjectAnimator.ofFloat(tryNowGlyph, View.TRANSLATION_Y, 0);
      resetGlyph.setDuration(150);

      // Run in sequence, the steps take 4000 + 200 + 150 + 3500 + 200 + 150 = 8200 ms from start
      // to end.
      overlayAnimator = new AnimatorSet();
      // Glyph rotates back and forth, is replaced by the text, and after
      // 3.5 seconds the text is replaced by the glyph again.
      overlayAnimator.playSequentially(
          rotateRight1,
          rotateLeft1,
          rotateRight2,
          rotateLeft2,
          firstAnimation,
          resetTxt,
          secondAnimation,
          resetGlyph);
      overlayAnimator.addListener(new PlayableAdAnimatorListener(this));
      overlayAnimator.start();

      final InterstitialTrigger nuxTrigger =
          new InterstitialTrigger(InterstitialTrigger.Action.PLAYABLE_AD_UNIT_NUX);
      final PlayableAdNuxInterstitial playableAdInterstitial =
          (PlayableAdNuxInterstitial)
              ((InterstitialController) ServiceLocator2.lookup(0, 16952, injectorScope))
                  .getInterstitial(nuxTrigger, PlayableAdNuxInterstitial.class);

      // The hint shows only when the controller returns an interstitial for this trigger, and the
      // shown event is logged before the fade starts.
      if (playableAdInterstitial != null) {
        ((InterstitialController) ServiceLocator2.lookup(0, 16952, injectorScope))
            .getLogger()
            .logShown("5598");

        final Animator fadeIn = ObjectAnimator.ofFloat(nuxOverlay, View.ALPHA, 0, 1);
        fadeIn.setDuration(500);

        final Animator fadeOut = ObjectAnimator.ofFloat(nuxOverlay, View.ALPHA, 1, 0);
        fadeOut.setDuration(500);
        // The hint fades in over 500 ms, stays for 10 s, then fades out over 500 ms: 11 s in all.
        fadeOut.setStartDelay(10 * 1000);

        final AnimatorSet nuxAnimation = new AnimatorSet();
        nuxAnimation.playSequentially(fadeIn, fadeOut);
        nuxAnimation.addListener(new PlayableAdNuxListener(this));

        // Alpha is set to 0 before the view becomes visible, so it doesn't appear at full opacity
        // before fadeIn's first frame.
        nuxOverlay.setAlpha(0);
        nuxOverlay.setVisibility(View.VISIBLE);

        nuxAnimation.start();
      }
    }

    // isStarted stays true during a start delay and while running, so a bind during the animation
    // does not restart it.
    if (overlayAnimator != null && !overlayAnimator.isStarted()) {
      overlayAnimator.start();
    }
    // Runs on every bind that passes the checks, which undoes an earlier onHide.
    tryNowLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public final boolean isPlayableAdStory(final RichVideoPlayerParams media) {
    // The story stored under the ad break prop takes priority. The media's own attachment is used
    // only when that story is absent or has no attachment, and false is returned when neither
    // gives one.
    final StoryHolder props =
        media == null ? null : (StoryHolder) media.getProp("GraphQLStoryPropsAdBreak");
    final GraphQLStory story = props == null ? null : (GraphQLStory) props.value;

    GraphQLStoryAttachment attachment =
        story == null ? null : StoryAttachments.getFirstAttachment(story);
    if (attachment == null) {
      attachment = MediaUtils.getAttachment(media);
      if (attachment == null) {
        return false;
      }
    }

    return attachment.getStyles().contains(GraphQLStoryAttachmentStyle.PLAYABLE_AD);
  }

  @Override
  public int getLayoutToInflate() {
    return R.layout.playable_ad_plugin;
  }

  @Override
  public int getStubLayout() {
    return R.layout.playable_ad_plugin_stub;
  }

  @Override
  public String getLogContextTag() {
    return "PlayableAdOverlayPlugin";
  }
}
