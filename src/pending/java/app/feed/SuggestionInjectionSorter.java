/*
 * Decides from the launch config, app type, viewer context, shared preferences and gatekeepers
 * whether to insert a suggested bucket, and if so places it at insertIndex in a copy of the list.
 * The suggested bucket is built once, from an audience plus up to three owned buckets, and reused
 * on later runs. Push or jewel notification launches with auto-play can reset insertIndex;
 * otherwise it keeps its value, starting at Integer.MAX_VALUE. An index past the end appends the
 * bucket only when the sorter is disabled; when enabled it skips insertion.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.stories.model.AudienceControlData;
import com.facebook.ipc.stories.model.NotificationAutoPlayLaunchConfig;
import com.facebook.ipc.stories.model.NotificationInfoLaunchConfig;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

/**
 * Injects a suggested bucket into the bucket list depending on the launch config.
 */
public final class SuggestionInjectionSorter implements BucketSorter {

    /**
     * Audience used unless launched from a page whose first bucket has an owner.
     */
    public static final AudienceControlData defaultAudience = new AudienceControlData(new AudienceControlBuilder());

    /**
     * Built lazily under the sorter's lock and then reused; it stays null while every input is
     * null or empty, and then nothing is inserted.
     */
    public SuggestedBucket suggestedBucket;
    public final StoryBucketLaunchConfig launchConfig;
    public ScopedProvider2 scopedProvider;

    /**
     * Index at which the suggested bucket is inserted; past the end of the list it is appended.
     */
    public int insertIndex;

    @Override
    public final ImmutableList sortBuckets(ImmutableList immutableList, EnabledState enabledState) {
        // The injection preconditions are read through this gate's providers, not the sorter's own
        // provider.
        DailyPrefsGate gate = (DailyPrefsGate) ServiceLocator2.getInstance(0, 33298, this.scopedProvider);
        String launchSource = launchConfig.launchSource;
        int targetType = launchConfig.targetBucketType.intValue();
        ScopedProvider2 gateProvider = gate.scopedProvider;
        boolean shouldInject = true;
        // Injection is ruled out when the app type is FBCREATORS in page context, the launch
        // source is archive, birthday-center or search_result, a profile_pic_in_profile launch
        // targets a non-zero type, the target type is 15, the config disables suggestions,
        // preferences hide them, the suppressor reports suppression, or the last gatekeeper is on.
        if ((((AppType) ServiceLocator2.getInstance(1, 8239, gateProvider)) != AppType.FBCREATORS
                || !((ViewerContext) ServiceLocator2.getInstance(2, 8850, gateProvider)).mIsPageContext)
                && !"archive".equals(launchSource) && !"birthday-center".equals(launchSource)
                && !"search_result".equals(launchSource)
                && (!"profile_pic_in_profile".equals(launchSource) || targetType == 0) && targetType != 15
                && !launchConfig.suggestionsDisabled
                && !((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, gateProvider)).getBoolean(StoryPrefKeys.SUGGESTIONS_HIDDEN, false)
                && !((SuggestionsSuppressor) ServiceLocator2.getInstance(4, 24589, gate.scopedProvider)).isSuppressed()
                && !((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((GatekeeperHolder) ServiceLocator2.getInstance(5, 24610, gate.scopedProvider)).scopedProvider)).isEnabled(285069864407370L)) {
            NotificationInfoLaunchConfig infoConfig = launchConfig.notificationInfoLaunchConfig;
            NotificationAutoPlayLaunchConfig autoPlayConfig = launchConfig.notificationAutoPlayLaunchConfig;
            String notificationType;
            // A reaction-reply launch needs an info config whose notification type contains
            // direct_message_lightweight_reply_reactions and an auto-play config with auto-play
            // set; any missing piece makes it false.
            boolean isReactionReply = infoConfig != null && (notificationType = infoConfig.notificationType) != null
                    && notificationType.contains("direct_message_lightweight_reply_reactions") && autoPlayConfig != null
                    && autoPlayConfig.autoPlay;
            if (isReactionReply) {
                if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((ContextHolder10) ServiceLocator2.getInstance(3, 25806, gate.scopedProvider)).scopedProvider)).getBooleanOrDefault(282059092657001L, false)) {
                    // For reaction replies the daily gate is asked with index 0, and only while
                    // that gatekeeper flag is on.
                    shouldInject = DailyPrefsGate.isAllowed(gate, 0);
                } else {
                    shouldInject = false;
                }
            } else {
                NotificationAutoPlayLaunchConfig autoPlayConfig2 = launchConfig.notificationAutoPlayLaunchConfig;
                if (autoPlayConfig2 != null && autoPlayConfig2.autoPlay
                        && ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((ContextHolder10) ServiceLocator2.getInstance(3, 25806, gate.scopedProvider)).scopedProvider)).isEnabled(282059092329317L)) {
                    // Other auto-play launches pass their own auto-play index to the daily gate
                    // when their gatekeeper is on.
                    shouldInject = DailyPrefsGate.isAllowed(gate, launchConfig.notificationAutoPlayLaunchConfig.autoPlayIndex);
                } else {
                    // Without auto-play, suggestions count as already shown only when the stored
                    // key equals the gate's current key and the stored shown count is at least 1
                    // without the forced flag; for example same key, count 1, not forced means
                    // already shown.
                    boolean sameKey = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, gate.scopedProvider)).getString(StoryPrefKeys.LAST_SUGGESTIONS_KEY, "")
                            .equals(gate.currentKey);
                    boolean notShownYet = true;
                    if (sameKey) {
                        int shownCount = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, gate.scopedProvider)).getInt(StoryPrefKeys.SUGGESTIONS_SHOWN_COUNT, 0);
                        ScopedProvider2 prefsProvider = gate.scopedProvider;
                        if (shownCount >= 1 && !((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, prefsProvider)).getBoolean(StoryPrefKeys.SUGGESTIONS_FORCED, false)) {
                            notShownYet = false;
                        }
                    }
                    // Not shown yet injects unless the config asks to skip suggestions; already
                    // shown blocks injection unless the source is story_tray or in_feed with that
                    // source's gatekeeper on, where shouldInject stays true.
                    if (notShownYet) {
                        shouldInject = !launchConfig.skipSuggestions;
                    } else if ((!"story_tray".equals(launchSource) || !((GatekeeperStore) ServiceLocator2.getInstance(0, 41690,
                            ((ContextHolder10) ServiceLocator2.getInstance(3, 25806, gate.scopedProvider)).scopedProvider)).isEnabled(285873023554655L))
                            && (!"in_feed".equals(launchSource) || !((GatekeeperStore) ServiceLocator2.getInstance(0, 41690,
                            ((ContextHolder10) ServiceLocator2.getInstance(3, 25806, gate.scopedProvider)).scopedProvider)).isEnabled(285873023751265L))) {
                        shouldInject = false;
                    }
                }
            }
        } else {
            shouldInject = false;
        }
        if (!shouldInject) {
            return immutableList;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        StoryBucket storyBucket = null;
        // The first bucket is read only for a non-null, non-empty list; without it the suggested
        // bucket cannot be created on this run.
        if (!(immutableList == null || immutableList.isEmpty())) {
            storyBucket = (StoryBucket) immutableList.get(0);
        }
        synchronized (this) {
            // If the suggested bucket is null, we create a basic one
            if (this.suggestedBucket == null && storyBucket != null) {
                AudienceControlData data;
                String string = launchConfig.launchSource;
                if ("page".equals(string) && storyBucket != null && storyBucket.getOwner() != null) {
                    data = storyBucket.getOwner();
                } else {
                    data = defaultAudience;
                }
                if ("profile_highlights_self".equals(launchConfig.launchSource) && storyBucket != null) {
                    storyBucket.getId();
                }
                int size = 0;
                ImmutableList.Builder builder2 = ImmutableList.builder();
                // The count is checked before each add, so 0, 1 and 2 pass and the loop stops once
                // 3 buckets are collected; buckets without an owner are never collected.
                for (int x = 0; x < immutableList.size() && size <= 2; x++) {
                    // Skip buckets owned by the current user
                    StoryBucket storyBucket2 = (StoryBucket) immutableList.get(x);
                    if (storyBucket2.getOwner() != null && !storyBucket2.getOwner().id.equals((String) ServiceLocator2.getInstance(3, 8855, this.scopedProvider))) {
                        builder2.add(storyBucket2);
                        size++;
                    }
                }
                this.suggestedBucket = new SuggestedBucket((APAProviderShape0S0000000) ServiceLocator2.getInstance(1, 42306, this.scopedProvider), data, builder2.build());
            }

            String str2 = launchConfig.launchSource;
            // The insert position is recomputed only for push or jewel notification launches with
            // auto-play and either gatekeeper on; otherwise the value from earlier runs is kept.
            boolean z2 = "push_notification".equals(str2) || "jewel_notification".equals(str2);
            boolean z3 = false;
            if (z2) {
                NotificationAutoPlayLaunchConfig notificationAutoPlayLaunchConfig = launchConfig.notificationAutoPlayLaunchConfig;
                if (notificationAutoPlayLaunchConfig != null) {
                    z3 = notificationAutoPlayLaunchConfig.autoPlay;
                }
            }
            if (z2 && z3 && (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((ContextHolder10) ServiceLocator2.getInstance(2, 25806, this.scopedProvider)).scopedProvider)).isEnabled(282059092329317L) || ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((ContextHolder10) ServiceLocator2.getInstance(2, 25806, this.scopedProvider)).scopedProvider)).getBooleanOrDefault(282059092657001L, false))) {
                int i = launchConfig.notificationAutoPlayLaunchConfig.suggestionIndex;
                // A suggestion index of 0 falls back to a gatekeeper integer that defaults to
                // Integer.MAX_VALUE; any other value is used directly.
                if (i == 0) {
                    this.insertIndex = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((ContextHolder10) ServiceLocator2.getInstance(2, 25806, this.scopedProvider)).scopedProvider)).getIntOrDefault(563534068973997L, Integer.MAX_VALUE);
                } else {
                    this.insertIndex = i;
                }
            }
            // With the sorter enabled, an index past the end skips insertion; 5 buckets with the
            // default Integer.MAX_VALUE return the input unchanged.
            if (enabledState.enabled && this.insertIndex > immutableList.size()) {
                return immutableList;
            }

            // An index equal to the size leaves an empty tail, so the bucket lands last; index 2
            // on [a, b, c] gives [a, b, S, c].
            if (this.insertIndex <= immutableList.size()) {
                builder.addAll(immutableList.subList(0, this.insertIndex));
                if (this.suggestedBucket != null) {
                    builder.add(this.suggestedBucket);
                }
                builder.addAll(immutableList.subList(this.insertIndex, immutableList.size()));
            } else {
                // Reached only when disabled with an index past the end, where the suggested
                // bucket is appended.
                builder.addAll(immutableList);
                if (this.suggestedBucket != null) {
                    builder.add(this.suggestedBucket);
                }
            }

            return builder.build();
        }
    }

    public SuggestionInjectionSorter(InjectorContext injectorContext, StoryBucketLaunchConfig launchConfig) {
        super();
        this.suggestedBucket = null;
        // With this start value the bucket is appended when disabled and skipped when enabled,
        // until a notification launch sets a position.
        this.insertIndex = Integer.MAX_VALUE;
        this.scopedProvider = new ScopedProvider2(4, injectorContext);
        this.launchConfig = launchConfig;
    }
}
