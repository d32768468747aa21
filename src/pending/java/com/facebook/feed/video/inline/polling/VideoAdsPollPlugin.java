/*
 * Renders a two-option poll sticker over a video ad and handles voting on it. The constructor
 * inflates the option views and reads injected services and config. onBind, and
 * setRichVideoPlayerParams when polls are enabled, read the sticker model from the player params,
 * build a PollResultsModel and pass it to bindPollViews, which lays out either unvoted titles or
 * result percentages. vote marks the state as having results and recomputes percentages locally.
 * It then fades the options out, updates the story and submits the vote asynchronously. Playback
 * callbacks show or hide the sticker and may launch a call-to-action when the video stops, and
 * onReset clears the bound params, model and state.
 */
package com.facebook.feed.video.inline.polling;

import app.feed.InjectorContext;
import app.feed.ActionParams;
import app.feed.AttachmentLogger;
import app.feed.AutoHideHandler;
import app.feed.ChromeEvent;
import app.feed.ClickEventUtil;
import app.feed.ColorResolverCompat;
import app.feed.ConnectivityUtils;
import app.feed.Constants;
import app.feed.ErrorReporter2;
import app.feed.ErrorReporterFactory;
import app.feed.EventBus6;
import app.feed.ExecutorProvider;
import app.feed.FeedUnitEvent;
import app.feed.FutureCallbacks;
import app.feed.InlineSoundToggleVideoListener;
import app.feed.JsonNodeHelper;
import app.feed.MapFactory;
import app.feed.MutationResult;
import app.feed.MediaUtils;
import app.feed.PlaybackState2;
import app.feed.PlaybackStateSource;
import app.feed.PlayerType;
import app.feed.BasePlugin;
import app.feed.PollActionHandler;
import app.feed.PollActionLauncher;
import app.feed.PollEventLogger;
import app.feed.PollItemClickListener;
import app.feed.PollMutationCallback;
import app.feed.PollOptionViewHolder;
import app.feed.PollPlayerStateSubscriber;
import app.feed.PollResultsModel;
import app.feed.PollRevealAnimatorListener;
import app.feed.PollVisibilitySubscriber;
import app.feed.PrefKey2;
import app.feed.PrefKeys;
import app.feed.RichVideoPlayerParams;
import app.feed.RichVideoPlayerPlugin;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SoundNuxStore;
import app.feed.SoundParams;
import app.feed.StoryHolder;
import app.feed.VideoPlayer;
import app.feed.ViewFinder;
import app.feed.ViewUtils;
import app.feed.WeakReferenceHolder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbAutoFitTextView;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomLinearLayout;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Plugin that shows a poll sticker on video ads.
 */
public final class VideoAdsPollPlugin
        extends BasePlugin {

    /**
     * Upper bound on the shorter option's text length for bindPollViews to add a side margin to
     * that option before results exist.
     */
    private static final int MAX_STICKER_TEXT_LENGTH = 5;

    /** Some tuneables for the animation **/
    private static final int ANIMATION_TIME_PER_VIEW_MS = 150;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * Preference key that onPlaybackStarted sets on nuxStore before asking shouldShow.
     */
    public static final PrefKey2 stickerNuxShownParam = (PrefKey2) PrefKeys.ROOT.extend("video_ads_poll_sticker_nux_shown");

    /**
     * Root of the sticker; hideSticker and showSticker toggle only this view's visibility.
     */
    public View stickerContainer;

    /**
     * bindPollViews tints dividerDrawable with the resultText color and installs it as this
     * container's divider.
     */
    public CustomLinearLayout optionsBackgroundContainer;
    public Drawable dividerDrawable;

    /**
     * Parallel lists with one entry per stub id, in stub order, so index 0 is option one in every
     * list.
     */
    public List optionViews;
    public List optionBackgroundViews;
    public List unvotedTextViews;
    public List percentageViews;
    public List votedTextViews;

    public FbTextView questionView;

    /**
     * Two entries each, one per option.
     */
    public static final int[] optionTextStubIds = {R.id.video_ads_poll_sticker_option_one_text_stub,
                                                    R.id.video_ads_poll_sticker_option_two_text_stub};
    public static final int[] optionBackgroundIds = {R.id.video_ads_poll_sticker_option_one_background,
                                                      R.id.video_ads_poll_sticker_option_two_background};

    /**
     * Sum of three dimension resources, computed once in the constructor.
     */
    public float collapsedPadding;

    public RichVideoPlayerParams richVideoPlayerParams;
    /**
     * Starts as UNPREPARED; onPlaybackStarted hides the sticker when it is PLAYBACK_COMPLETE or a
     * pause is pending.
     */
    public PlaybackState2 playbackState;

    /**
     * State objects
     **/
    public PollResultsModel pollState;
    /**
     * Created lazily in onBind, and removed and set to null in onReset.
     */
    public PollVisibilitySubscriber stickerListener;
    /**
     * Message 0 is scheduled in onPlaybackStarted and removed in onVideoStopped.
     */
    public AutoHideHandler autoHideHandler;

    /**
     * Read once from config; it gates only setRichVideoPlayerParams, not onBind.
     */
    public boolean isPollEnabled;
    /**
     * Null means the bound video has no poll sticker; ids, the question and options are read from
     * it by numeric field keys.
     */
    public GraphQLTreeModel stickerModel;

    /**
     * Reused across votes; vote cancels it and strips its listeners before replaying it.
     */
    public AnimatorSet optionAnimator;

    public ScopedProvider2 pluginInjector;
    public PollActionHandler actionHandler;
    public InlineSoundToggleVideoListener pollHelper;
    public SoundNuxStore nuxStore;

    public PollActionLauncher actionLauncher;

    /**
     * PollMutationCallback runs on this executor once the vote submission completes.
     */
    public Executor executor;

    public PollEventLogger infoDispatcher;

    public AttachmentLogger stickerStateManager;

    public ErrorReporter2 errorReporter;

    public EventBus6 eventBus;

    public VideoAdsPollPlugin(Context context) {
        super(context, null, 0);

        // All services are resolved through the injector found for this view's Context.
        Context context2 = getContext();
        InjectorContext injector = ServiceLocator2.get(context2);
        pluginInjector = new ScopedProvider2(1, injector);
        this.nuxStore = new SoundNuxStore(injector);
        this.pollHelper = new InlineSoundToggleVideoListener(injector);
        this.actionHandler = new PollActionHandler(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
        this.eventBus = EventBus6.getInstance(injector);
        this.infoDispatcher = PollEventLogger.getInstance(injector);
        this.stickerStateManager = AttachmentLogger.getInstance(injector);
        this.errorReporter = ErrorReporterFactory.getInstance(injector);
        this.actionLauncher = PollActionLauncher.getInstance(injector);
        playbackState = PlaybackState2.UNPREPARED;
        setContentView(R.layout.video_ads_poll_plugin);

        stickerContainer = ViewFinder.find(this, R.id.video_ads_poll_sticker_container);
        // A positive configured value scales the sticker container uniformly; zero or a negative
        // value leaves its scale unchanged.
        if ((float) pollHelper.config.getDouble(1132423964000561L) > 0.0F) {
            stickerContainer.setScaleX((float) pollHelper.config.getDouble(1132423964000561L));
            stickerContainer.setScaleY((float) pollHelper.config.getDouble(1132423964000561L));
        }
        // Stays hidden until a bind finds a sticker model.
        hideSticker(this);
        optionsBackgroundContainer = (CustomLinearLayout) ViewFinder.find(this, R.id.video_ads_poll_options_background_container);
        dividerDrawable = context2.getDrawable(R.drawable.video_ads_poll_sticker_divider);

        optionViews = new ArrayList<>();
        optionBackgroundViews = new ArrayList<>();
        unvotedTextViews = new ArrayList<>();
        votedTextViews = new ArrayList<>();
        percentageViews = new ArrayList<>();

        questionView = (FbTextView) ViewFinder.find(this, R.id.video_ads_poll_question);
        // Style 1 is Typeface.BOLD.
        questionView.setTypeface(Typeface.create("roboto-medium", 1));

        optionAnimator = new AnimatorSet();

        // Each stub is inflated once and the resulting views are kept in the lists, since a
        // ViewStub can only be inflated once and leaves the hierarchy afterwards.
        for (int index : optionTextStubIds) {
            View optionView = ((ViewStub) ViewFinder.find(this, index)).inflate();
            optionViews.add(optionView);
            FbAutoFitTextView unvotedTextView = (FbAutoFitTextView) optionView.findViewById(R.id.video_ads_poll_option_unvoted_text);
            FbTextView votedTextView = (FbTextView) optionView.findViewById(R.id.video_ads_poll_option_voted_text);
            FbTextView percentageView = (FbTextView) optionView.findViewById(R.id.video_ads_poll_option_percentage);
            unvotedTextView.setTypeface(Typeface.create("roboto-medium", 1));
            votedTextView.setTypeface(Typeface.create("roboto-medium", 1));
            percentageView.setTypeface(Typeface.create("roboto-medium", 1));
            unvotedTextViews.add(unvotedTextView);
            votedTextViews.add(votedTextView);
            percentageViews.add(percentageView);
        }

        for (int index : optionBackgroundIds) {
            View optionBackgroundView = ViewFinder.find(this, index);
            optionBackgroundViews.add(optionBackgroundView);
            // mutate gives each background its own drawable state, so changing one does not change
            // other drawables loaded from the same resource.
            optionBackgroundView.getBackground().mutate();
        }

        autoHideHandler = new AutoHideHandler(this);

        Resources resources = getResources();
        collapsedPadding = resources.getDimension(R.dimen.abc_select_dialog_padding_start_material) +
                           resources.getDimension(R.dimen.autofill_dropdown_refresh_icon_width) +
                           resources.getDimension(R.dimen.branding_page_logo_description_top_margin);

        // The player-state subscriber stays for the plugin's lifetime; the visibility subscriber
        // is added per bind instead.
        addSubscriber(new PollPlayerStateSubscriber(this));

        isPollEnabled = pollHelper.config.getBoolean(287999032564814L);
    }

    /**
     * Sets {@param view}'s weight.
     * Assumes that {@param view}'s LayoutParams are LinearLayout.LayoutParams.
     */
    public static void setWeight(final View view, final float weight) {
        // Throws ClassCastException when the view's layout params are not
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.weight = weight;
        // Setting the params back is what requests a new layout with the changed weight.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing when the container is null or not VISIBLE; an INVISIBLE container stays
     * INVISIBLE.
     */
    public static void hideSticker(final VideoAdsPollPlugin sticker) {
        if (sticker.stickerContainer != null && sticker.stickerContainer.getVisibility() == View.VISIBLE) {
            sticker.stickerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the container is null or already visible.
     */
    public static void showSticker(final VideoAdsPollPlugin sticker) {
        if (sticker.stickerContainer != null && sticker.stickerContainer.getVisibility() != View.VISIBLE) {
            sticker.stickerContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the poll views from the poll state.
     */
    public static void bindPollViews(final VideoAdsPollPlugin pollSticker) {
        PollResultsModel pollState = pollSticker.pollState;

        // With no state the views keep whatever was bound before.
        if (pollState == null) {
            return;
        }

        // The margin adjustment applies only when there are exactly two options.
        if (pollState != null &&
            pollState.options.size() == 2) {
            PollOptionViewHolder firstOption = (PollOptionViewHolder) pollState.options.get(0);
            PollOptionViewHolder secondOption = (PollOptionViewHolder) pollState.options.get(1);

            int firstOptionLength = ConnectivityUtils.length(firstOption.text);
            int secondOptionLength = ConnectivityUtils.length(secondOption.text);

            // Only before results, and only for unequal lengths where the shorter is at most 5.
            // For example, 3 versus 10 characters: option one is shorter, so it gets a left margin
            // of offset and a right margin of 0; if option two were the shorter one, it would get
            // the right margin instead.
            if (!pollState.hasResults &&
                firstOptionLength != secondOptionLength &&
                Math.min(firstOptionLength, secondOptionLength) <= MAX_STICKER_TEXT_LENGTH){
                PollOptionViewHolder shorterOption = firstOptionLength > secondOptionLength ? secondOption :
                                                                                              firstOption;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shorterOption.optionView.getLayoutParams();
                int offset = (int) pollSticker.getResources().getDimension(R.dimen.abc_action_bar_elevation_material);
                int left = firstOptionLength > secondOptionLength ? 0 : offset;
                int right = firstOptionLength > secondOptionLength ? offset : 0;
                layoutParams.setMargins(left, 0, right, 0);
                shorterOption.optionView.setLayoutParams(layoutParams);
            }
        }

        // Every option gets a click listener carrying its own index, whether or not results are
        // shown.
        for (int index = 0; index < pollState.options.size(); index++) {
            PollOptionViewHolder option = (PollOptionViewHolder) pollState.options.get(index);

            // 256 is the same node that getPluginTrackingNode returns.
            ClickEventUtil.setTrackingNode(option.optionView, 256);
            option.optionView.setOnClickListener(new PollItemClickListener(pollSticker, pollState, option.index));

            // The title color is parsed from pollId as a hex string after "#", with a resource
            // color as fallback when pollId is null.
            if (!pollState.hasResults) {
                option.countView.setVisibility(View.GONE);
                option.percentView.setVisibility(View.GONE);
                option.titleView.setTextColor(pollState != null && (pollState.pollId != null) ?
                    Color.parseColor("#" + pollState.pollId) :
                    ColorResolverCompat.getColor(pollSticker.getContext(), R.color.video_ads_poll_sticker_default_custom_style_color));
                option.titleView.setVisibility(View.VISIBLE);

                // textSize ordinals 2 and 4 have their own dimensions; every other ordinal uses
                // the default size.
                switch (option.textSize.ordinal()) {
                    case 2:
                        option.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pollSticker.getResources().getDimension(R.dimen.abc_edit_text_inset_top_material));
                        break;
                    case 4:
                        option.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pollSticker.getResources().getDimension(R.dimen.audio_message_bubble_padding_horizontal));
                        break;
                    default:
                        option.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pollSticker.getResources().getDimension(R.dimen.action_button_optional_padding_right));
                }
                // Equal weights of 50 split the row evenly until results exist.
                setWeight(option.optionView, 50f);
                setWeight(option.container, 50f);
                ViewUtils.setBackground(option.container, new ColorDrawable(pollState != null && (pollState.question != null) ?
                            Color.parseColor("#" + pollState.question) :
                            ColorResolverCompat.getColor(pollSticker.getContext(), R.color.app_bar_bg_color)));
            } else {
                option.titleView.setVisibility(View.GONE);
                // Index 0 is the light card color and index 1 is the poll color parsed from
                // colorHex.
                int[] colors = {
                    ColorResolverCompat.getColor(pollSticker.getContext(), R.color.cardview_light_background),
                    Color.parseColor("#" + pollSticker.pollState.colorHex)
                };

                // Above 10 percent a selected option takes the light color; at 10 or below the
                // choice flips. For example, selected at 60 gives colors[0], while selected at 8
                // gives colors[1].
                int color = colors[(option.percent > 10 ? option.isSelected : !option.isSelected) ? 0 : 1];
                option.percentView.setTextColor(color);
                // A zero percent hides the percent, the count and, further down, the whole
                // container.
                option.percentView.setVisibility(option.percent == 0 ? View.GONE : View.VISIBLE);

                option.countView.setText(option.percentLabel);
                option.countView.setTextColor(color);
                option.countView.setVisibility(option.percent == 0 ? View.GONE : View.VISIBLE);

                // For 1 to 10 percent, option 0 gets a left inset and option 1 a right inset,
                // pushing the small label inward.
                if (option.percent <= 10 && option.percent > 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) option.optionView.getLayoutParams();
                    int inset = (int) pollSticker.getResources().getDimension(R.dimen.abc_floating_window_z);
                    layoutParams.setMargins(index == 0 ? inset : 0, 0, index == 1 ? inset : 0, 0);
                    option.optionView.setLayoutParams(layoutParams);
                }

                // The option view is weighted by the clamped percent and the container by the raw
                // percent, so the label's share can differ from the colored bar's share.
                setWeight(option.optionView, option.clampedPercent);
                setWeight(option.container, option.percent);

                setOptionBackground(pollSticker, option);
                option.container.setVisibility(option.percent == 0 ? View.GONE : View.VISIBLE);
            }
        }

        // resultText is parsed as the divider's hex color; when it is null the container keeps its
        // current divider.
        String resultFontColor = pollState.resultText;
        if (resultFontColor != null) {
            pollSticker.dividerDrawable.setColorFilter(
                    Color.parseColor("#" + resultFontColor),
                    PorterDuff.Mode.SRC);
            pollSticker.optionsBackgroundContainer.setDividerDrawable(pollSticker.dividerDrawable);
        }

        // The dividers are set on the parent of the first option's container, so at least one
        // option must exist here.
        LinearLayout linearLayout = (LinearLayout) ((PollOptionViewHolder) pollState.options.get(0)).container.getParent();
        // The middle divider shows only before results.
        linearLayout.setShowDividers(pollState.hasResults ?
                LinearLayout.SHOW_DIVIDER_NONE :
                LinearLayout.SHOW_DIVIDER_MIDDLE);

        // Logs on every bind, including the rebind in onPlaybackStarted.
        pollSticker.stickerStateManager.logPollState(getPollStickerId(pollSticker), pollSticker.pollState.hasResults);
    }

    /**
     * Applies a vote locally first, then submits it to the server.
     */
    public static void vote(final VideoAdsPollPlugin sticker, final int newSelection) {
        GraphQLTreeModel answer = InlineSoundToggleVideoListener.getPollOption(sticker.stickerModel, newSelection);
        // A selection with no matching option in the model leaves all state untouched.
        if (answer == null) {
            return;
        }
        PollResultsModel pollStickerState = sticker.pollState;

        // Results are shown before the server responds.
        pollStickerState.hasResults = true;

        // totalVotes holds the selected index here; the loop below compares each option index with
        // it to set isSelected.
        pollStickerState.totalVotes = newSelection;

        /* Recalculate percentages */

        VideoAdsPollPlugin owner = pollStickerState.plugin;
        InlineSoundToggleVideoListener pollHelper = owner.pollHelper;
        RichVideoPlayerParams videoParams = owner.richVideoPlayerParams;
        GraphQLTreeModel stickerModel = owner.stickerModel;
        // The stored total plus one for this vote.
        int newCount = InlineSoundToggleVideoListener.getTotalVotes(pollHelper, videoParams, stickerModel) + 1;
        int newPercent = 100;
        int[] percents = new int[2];
        // Only option 0 is computed from counts; option 1 takes the remainder of 100, so the two
        // always sum to 100. For example, 9 stored votes with 3 on option 0, and the user picks 0:
        // newCount is 10, option 0 gets 4 * 100 / 10 = 40 and option 1 gets 60.
        for (int i = 0; i < 2; i++) {
            if (i == 1) {
                percents[i] = newPercent;
                break;
            } else {
                int currentCount = InlineSoundToggleVideoListener.getOptionVotes(pollHelper, videoParams,
                                                                                 stickerModel, i) + (i == newSelection ? 1 : 0);
                // The cast truncates toward zero, so 1 of 3 votes gives 33 and the other option
                // gets 67.
                int percent = (int) ((float) currentCount * 100 / newCount);
                percents[i] = percent;
                newPercent -= percent;
            }
        }

        // percents has two slots, so this loop expects at most two options.
        for (int i = 0; i < pollStickerState.options.size(); i++) {
            PollOptionViewHolder option = (PollOptionViewHolder) pollStickerState.options.get(i);

            option.percentLabel = String.valueOf(percents[i]) + "%";
            option.isSelected = i == pollStickerState.totalVotes;
            option.rawPercent = percents[i];
            PollOptionViewHolder.clampPercents(option);
        }

        if (sticker.pollState != null) {
            if (sticker.optionAnimator == null) {
                sticker.optionAnimator = new AnimatorSet();
            }

            // Listeners are removed before cancel, because cancel would otherwise notify the
            // previous run's PollRevealAnimatorListener.
            sticker.optionAnimator.removeAllListeners();
            sticker.optionAnimator.cancel();
            AbstractCollection<Animator> animations = new ArrayList<>();

            for (PollOptionViewHolder optionHolder : (List<PollOptionViewHolder>) sticker.pollState.options) {
                // Every option fades from opaque to transparent over 150 ms, all at the same time.
                animations.add(
                        ObjectAnimator.ofFloat(optionHolder.optionView, "alpha", new float[]{1.0F, 0.0F})
                                .setDuration(ANIMATION_TIME_PER_VIEW_MS));
            }

            sticker.optionAnimator.playTogether(animations);
            sticker.optionAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // The listener is added after the old ones were removed, so only this run's listener
            // observes the fade.
            sticker.optionAnimator.addListener(new PollRevealAnimatorListener(sticker));
            sticker.optionAnimator.start();
        }

        // The locally built voted story replaces the environment's copy when that is a
        // WeakReferenceHolder. It is also posted on the event bus when a config flag is on.
        StoryHolder storyHolder = sticker.actionHandler.buildVotedStory(
                MediaUtils.getFeedProps(sticker.richVideoPlayerParams),
                sticker.stickerModel, newSelection);
        if (storyHolder != null) {
            SoundParams pluginSoundConfiguration = ((BasePlugin) sticker).environment;
            if (pluginSoundConfiguration != null && pluginSoundConfiguration instanceof WeakReferenceHolder) {
                ((WeakReferenceHolder) pluginSoundConfiguration).update(storyHolder);
            }

            if (sticker.pollHelper.config.getBoolean(2306131008247438421L)) {
                FeedUnit feedUnit = (FeedUnit) storyHolder.value;
                sticker.eventBus.post(new FeedUnitEvent(feedUnit));
            }
        }

        // Sends the option's field 478, the sticker and video ids and tracking;
        // PollMutationCallback handles the outcome on the injected executor.
        FutureCallbacks.addCallback(
                sticker.actionHandler.submitVote(
                        sticker.stickerModel,
                        answer.getString(478),
                        getPollStickerId(sticker),
                        getVideoId(sticker),
                        sticker.getTracking(),
                        false),
                new PollMutationCallback(sticker),
                sticker.executor);
    }

    /**
     * The selected option uses the pollId color and every other option uses the question color,
     * each with a resource fallback when null.
     */
    public static void setOptionBackground(final VideoAdsPollPlugin pollSticker, final PollOptionViewHolder option) {
        if (option.isSelected) {
            ViewUtils.setBackground(option.container,
                    new ColorDrawable(pollSticker.pollState != null && (pollSticker.pollState.pollId != null) ?
                                          Color.parseColor("#" + pollSticker.pollState.pollId) :
                                          ColorResolverCompat.getColor(pollSticker.getContext(), R.color.video_ads_poll_sticker_default_custom_style_color)));
        } else {
            ViewUtils.setBackground(option.container,
                    new ColorDrawable(pollSticker.pollState != null && (pollSticker.pollState.question != null) ?
                                          Color.parseColor("#" + pollSticker.pollState.question) :
                                          ColorResolverCompat.getColor(pollSticker.getContext(), R.color.app_bar_bg_color)));
        }
    }

    /**
     * Reports a vote mutation result with the player from the superclass and the bound feed props.
     */
    public static void logEvent(final VideoAdsPollPlugin pollSticker, final MutationResult mutationResult) {
        pollSticker.infoDispatcher.logVoteResult(false, mutationResult, ((RichVideoPlayerPlugin) pollSticker).player,
                MediaUtils.getFeedProps(pollSticker.richVideoPlayerParams));
    }

    @Override
    public final void onVideoStopped() {
        if (pollState == null ||
            !pollState.hasResults) {
            // don't hide the sticker if the user viewed the results
            hideSticker(this);
        }

        // Drops any pending auto-hide message from onPlaybackStarted.
        autoHideHandler.removeMessages(0);
        // Ends any running animation on the container.
        stickerContainer.clearAnimation();

        // The call-to-action step runs only with a poll state and with a config flag on.
        if (pollState != null &&
            pollHelper.config.getBoolean(287999032761425L)) {
            // -1 marks an unknown position and fails every check below whose threshold is zero or
            // more.
            int curPos = -1;
            VideoPlayer player = super.player;
            if (player != null) {
                // A NullPointerException from the player is swallowed and leaves curPos at -1.
                try {
                    curPos = (int) player.getCurrentPositionMs();
                } catch (NullPointerException e) {}
            }

            Number action = null;
            // The branches are tried in order: voted past the first threshold; not voted and
            // between the first and second thresholds; not voted and past the third.
            if (pollState.hasResults &&
                curPos >= (int) pollHelper.config.getLong(569474011367642L)) {
                action = Constants.VOTED;
            } else if (!pollState.hasResults &&
                       curPos >= (int) pollHelper.config.getLong(569474011367642L) &&
                       curPos < (int) pollHelper.config.getLong(569474011302105L)) {
                action = Constants.VOTING_OPEN;
            } else if (!pollState.hasResults &&
                       curPos >= (int) pollHelper.config.getLong(569474011433179L)) {
                action = Constants.VOTING_CLOSED;
            }

            if (action != null) {
                ActionParams actionParams = new ActionParams(MapFactory.newMap());
                String callToAction = "";
                // The action's int value picks a configured call-to-action string; any other value
                // leaves it empty.
                switch (action.intValue()) {
                    case 0:
                        callToAction = pollHelper.config.getString(850948987945783L);
                        break;
                    case 1:
                        callToAction = pollHelper.config.getString(850948987880246L);
                        break;
                    case 2:
                        callToAction = pollHelper.config.getString(850948987814709L);
                        break;
                    default:
                        break;
                }

                // Launched only when one of the three cases matched.
                actionLauncher.launch(callToAction, actionParams, getContext());
            }
        }
    }

    @Override
    public final void onPlaybackStarted() {
        // Nothing happens until a bind has produced both the sticker model and the state.
        if (stickerModel == null ||
            pollState == null) {
            return;
        }

        // With this flag on, the state is rebuilt from stickerModel, replacing any state set by an
        // earlier bind or vote.
        if (pollHelper.config.getBoolean(287999034989659L)) {
            pollState = new PollResultsModel(this, stickerModel);
            bindPollViews(this);
        }

        // A pending pause keeps the sticker hidden in these player states
        boolean hideForPause = false;
        if (playbackState == PlaybackState2.ATTEMPT_TO_PAUSE) {
            PlaybackStateSource playbackStateSource = super.playbackStateSource;
            if (playbackStateSource != null) {
                // Player-state ordinals 1 and 5 count as a pending pause.
                switch (playbackStateSource.getPlayerState().ordinal()) {
                    case 1:
                    case 5:
                        hideForPause = true;
                        break;
                    default:
                        break;
                }
            }
        }

        if (hideForPause || playbackState == PlaybackState2.PLAYBACK_COMPLETE) {
            hideSticker(this);
        } else {
            showSticker(this);
        }

        // The pref key and limit must be set before shouldShow is asked.
        nuxStore.setPrefKey(stickerNuxShownParam);
        nuxStore.limit = (int) pollHelper.config.getLong(569474009532622L);
        if (pollHelper.config.getBoolean(287999034072151L) &&
            nuxStore.shouldShow()) {
            // Schedules message 0 after a configured delay; onVideoStopped removes it.
            autoHideHandler.sendEmptyMessageDelayed(0, (int) pollHelper.config.getLong(569474010712279L));
        }

        // Logs the current hasResults, which may differ from the value logged by the rebind above
        // only when the flag was off.
        stickerStateManager.logPollState(getPollStickerId(this), pollState.hasResults);
    }

    /**
     * Returns the plugin to its unbound state.
     */
    @Override
    public final void onReset() {
        super.onReset();

        // Hides the container even when results were shown.
        hideSticker(this);

        stickerContainer.clearAnimation();

        // With these cleared, onPlaybackStarted returns early until the next bind.
        richVideoPlayerParams = null;
        stickerModel = null;
        pollState = null;

        // Unregisters the visibility subscriber so the next bind adds a fresh one.
        if (stickerListener != null) {
            removeSubscriber(stickerListener);
            stickerListener = null;
        }

        if (pluginEventBus != null) {
            // Posted only when the plugin event bus exists.
            pluginEventBus.post(new ChromeEvent(Constants.VOTING_CLOSED, 0.0f));
        }
    }

    /**
     * Reads the poll sticker from the new params and, when one exists, binds and shows it.
     */
    @Override
    public final void onBind(final RichVideoPlayerParams videoParams, final boolean param) {
        super.onBind(videoParams, param);
        richVideoPlayerParams = videoParams;
        // Hide the sticker for now because we don't know if there is a poll sticker
        hideSticker(this);
        // Field 813 of this model is read below as the question text.
        stickerModel = InlineSoundToggleVideoListener.getPollSticker(richVideoPlayerParams);

        if (stickerModel != null) {
            String question = stickerModel == null ? null
                    : stickerModel.getString(813);
            if (question != null &&
                // Hide the question if it is blank
                ConnectivityUtils.length(question) != 0) {
                // A blank or missing question is hidden rather than shown empty.
                questionView.setText(question);
                questionView.setVisibility(View.VISIBLE);
            } else {
                questionView.setVisibility(View.GONE);
            }
            // Every bind builds a fresh state from the model, so a local vote from a previous bind
            // is not carried over.
            pollState = new PollResultsModel(this, stickerModel);
            bindPollViews(this);
            showSticker(this);

            if (pollState != null) {
                // Logs an impression with the current hasResults value and, when a player is
                // attached, its player type.
                infoDispatcher.logImpression(
                        false, pollState.hasResults,
                        richVideoPlayer == null ? null : richVideoPlayer.getPlayerType(),
                        richVideoPlayer, MediaUtils.getFeedProps(richVideoPlayerParams));
            }

            PlayerType playerType = null;
            if (richVideoPlayer != null) {
                // A NullPointerException here is swallowed and leaves playerType null.
                try {
                    playerType = richVideoPlayer.getPlayerType();
                } catch (NullPointerException e) {}
            }
            // Excluded player types get no visibility subscriber.
            if (!InlineSoundToggleVideoListener.isExcludedPlayerType(playerType)) {
                // Removing before adding keeps a single registration across repeated binds; on the
                // first bind stickerListener is still null.
                removeSubscriber(stickerListener);
                if (stickerListener == null) {
                    stickerListener = new PollVisibilitySubscriber(this);
                }
                addSubscriber(stickerListener);
            }
        }
    }

    /**
     * The sticker never asks for player controls.
     */
    @Override
    public final boolean canShowControls() {
        return false;
    }

    /**
     * Returns null when the params carry no ad model; otherwise the ad model's field 23.
     */
    public static String getAdId(final VideoAdsPollPlugin sticker) {
        GraphQLTreeModel adsModel = InlineSoundToggleVideoListener.getAdModel(sticker.richVideoPlayerParams);

        if (adsModel == null) {
            return null;
        }

        return adsModel.getString(23);
    }

    /**
     * Returns null when unbound; otherwise field 478 of the sticker model, the same key vote reads
     * on the chosen option.
     */
    public static String getPollStickerId(final VideoAdsPollPlugin sticker) {
        GraphQLTreeModel stickerModel = sticker.stickerModel;

        if (stickerModel == null) {
            return null;
        }

        return stickerModel.getString(478);
    }

    /**
     * Matches the node set on each option view in bindPollViews.
     */
    @Override
    public int getPluginTrackingNode() {
        return 256;
    }

    /**
     * Returns null when no params are bound.
     */
    public static String getVideoId(final VideoAdsPollPlugin sticker) {
        RichVideoPlayerParams videoParams = sticker.richVideoPlayerParams;

        if (videoParams == null) {
            return null;
        }

        return videoParams.getVideoId();
    }

    @Override
    public RichVideoPlayerParams getRichVideoPlayerParams() {
        return richVideoPlayerParams;
    }

    /**
     * Stores the params, and only when polls are enabled rebuilds the state and rebinds the views.
     * Unlike onBind, it does not show the sticker, set the question or add the visibility
     * subscriber.
     */
    public void setRichVideoPlayerParams(final RichVideoPlayerParams pollRichVideoPlayerParams) {
        richVideoPlayerParams = pollRichVideoPlayerParams;
        if (isPollEnabled) {
            stickerModel = InlineSoundToggleVideoListener.getPollSticker(pollRichVideoPlayerParams);
            if (stickerModel != null) {
                pollState = new PollResultsModel(this, stickerModel);
                bindPollViews(this);
            }
        }
    }

    /**
     * Builds the tracking array sent with the vote from the bound feed props.
     */
    private ArrayNode getTracking() {
        return JsonNodeHelper.toTrackingNode(MediaUtils.getFeedProps(richVideoPlayerParams));
    }

    /**
     * Returns the fully qualified class name as the log tag.
     */
    @Override
    public String getLogContextTag() {
        return "com.facebook.feed.video.inline.polling.VideoAdsPollPlugin";
    }
}
