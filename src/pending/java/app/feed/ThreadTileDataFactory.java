/*
 * Builds tile data (avatar source, participant keys, subtitles, status and theme color) for a user
 * or a thread, fetching each helper from the scoped injector on demand. createForThread first
 * works out a photo URI and then takes one of four paths: photo thread, single participant,
 * two-person one-to-one, or group. The private apply methods each change fields of the shared
 * TileBuilder in place. Several of them write builder.status, so whichever runs last decides the
 * status shown. getInstance hands out one shared factory per holder and rebuilds it when the
 * holder reports it stale.
 */
package app.feed;

import android.net.Uri;

import com.facebook.lasso.R;
import com.facebook.messaging.customthreads.model.ThreadThemeInfo;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ThreadTileDataFactory {
    /**
     * Analytics event logged when a thread on the group path yields fewer than two participants.
     */
    public static final AnalyticsEvent tileEvent;
    public static SingletonHolder instance;
    public ScopedProvider2 injector;
    /**
     * Provider whose value fills the tile's key list when a group shows fewer than three
     * participants.
     */
    public final LazyProvider2 fallbackAvatar;

    static {
        tileEvent = AnalyticsEvent.of("thread_tile_data_factory", "thread_no_participants");
    }

    public ThreadTileDataFactory(InjectorContext injectorContext) {
        injector = new ScopedProvider2(20, injectorContext);
        fallbackAvatar = ProviderFactory.create(8851, injectorContext);
    }

    public static final ThreadTileDataFactory getInstance(InjectorContext injectorContext) {
        // Locks on the class so concurrent callers share one factory; a stale holder gets a fresh
        // factory built with the holder's own context, not the caller's.
        synchronized (ThreadTileDataFactory.class) {
            SingletonHolder instance1 = (instance = SingletonHolder.get(instance));
            ThreadTileDataFactory factory;
            try {
                if (instance1.isStale(injectorContext)) {
                    InjectorContext injectorContext1 = (InjectorContext) instance.getContext();
                    instance.A00 = new ThreadTileDataFactory(injectorContext1);
                }
                instance1 = instance;
                factory = (ThreadTileDataFactory) instance1.A00;
            } catch (Throwable th) {
                instance.release();
                throw th;
            }
            instance1.release();
            return factory;
        }
    }

    /**
     * Builds a single-user tile: the title is the user's name and the SMS name, if any, is the
     * only subtitle. The passed status is the final status, because it is assigned after the
     * avatar value.
     */
    public static final TileData applyTileFromUser(ThreadTileDataFactory factory, User user, TileStatus status) {
        ScopedProvider2 injector = factory.injector;
        TileFactory tf =
            (TileFactory) ServiceLocator2.getService(3, 32835, injector);
        String typeTag = "unknown";

        Preconditions6.check(tf, "Tile factory cannot be null");

        UserKey id = user.userKey;
        // A deprecated key is swapped for the parent user's key when a parent exists; without a
        // parent the deprecated key is kept.
        if (id.isDeprecated()) {
            User alignedUser = user.parentUser;
            if (alignedUser != null) {
                id = alignedUser.userKey;
            }
        }
        TileBuilder builder = new TileBuilder();
        builder.tileType =
            ((TileType) ServiceLocator2.getService(0, 16829, injector));
        builder.status = tf.createAvatar(user, false, 0, typeTag);
        builder.title = user.getName();
        builder.participantKeys = ImmutableList.of(id);
        String smsName = user.getSmsName();
        builder.subtitles = smsName == null ? ImmutableList.of() : ImmutableList.of(smsName);
        builder.status = status;
        return builder.build();
    }

    /**
     * Sets builder.themeColor only when the thread's theme color differs from the current theme
     * color. A null summary or a missing theme counts as color 0, so such threads leave the
     * builder unchanged when the current color is also 0.
     */
    private void applyThemeColor(TileBuilder builder, ThreadSummary summary) {
        SmsPrefHelper helper =
            (SmsPrefHelper) ServiceLocator2.getService(10, 9176, injector);

        Preconditions6.check(helper, "Sms pref helper cannot be null");
        ThreadThemeInfo themeInfo = summary != null ? summary.getThemeInfo() : null;

        int color = (themeInfo != null) ? themeInfo.getColor() : 0;
        if (color != ((SmsPrefHelper) ServiceLocator2.getService(10, 9176, injector)).getCurrentThemeColor()) {
            ThreadThemeInfo themeInfo2 = summary != null ? summary.getThemeInfo() : null;

            color = (themeInfo2 != null) ? themeInfo2.getColor() : 0;
            builder.themeColor = color;

        }
    }

    /**
     * Marks the tile ACTIVE_NOW when the experiment is enabled for typeTag and some participant
     * other than the viewer is active now; otherwise the status is left as it was. summary must be
     * non-null.
     */
    private void applyBadges(TileBuilder builder, ThreadSummary summary, String typeTag) {
        BadgesExperimentHelper helper =
            (BadgesExperimentHelper) ServiceLocator2.getService(11, 9173, injector);
        Preconditions6.check(helper, "Badges experiment helper cannot be null");
        if (helper.isEnabled(typeTag)) {
            helper = (BadgesExperimentHelper) ServiceLocator2.getService(11, 9173, injector);
            Preconditions6.check(helper, "Badges experiment helper cannot be null");
            // Active when any participant other than the viewer is currently active
            boolean isActive = false;
            // The presence scan is skipped for threads with more than 1000 participants, when the
            // presence cache is not loaded, or when no viewer key is available.
            if (summary.participants.size() <= 1000) {
                UserDataManager manager = (UserDataManager) ServiceLocator2.getSingleton(26091, injector);
                if (manager.presenceCache.isLoaded()) {
                    // The viewer key is looked up once and cached on the manager for later calls.
                    if (manager.viewerKey == null) {
                        manager.viewerKey = (UserKey) ServiceLocator2.getSingleton(8848, manager.injector);
                    }
                    UserKey viewerKey = manager.viewerKey;
                    if (viewerKey != null) {
                        Map presenceMap = manager.presenceCache.presenceMap;
                        Iterator it = summary.participants.iterator();
                        while (it.hasNext()) {
                            // For participants viewer V, inactive A and active-now B, V is
                            // skipped, A has no effect, and B sets the flag and ends the scan.
                            UserKey participantKey = ((ThreadParticipant) it.next()).info.userKey;
                            if (!viewerKey.equals(participantKey)) {
                                PresenceInfo presence = (PresenceInfo) presenceMap.get(participantKey);
                                if (presence != null && presence.activeNow) {
                                    isActive = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            if (isActive) {
                builder.status = TileStatus.ACTIVE_NOW;
            }
        }
    }

    /**
     * Sets RECENTLY_ACTIVE when at least one participant other than the viewer passes the
     * recently-active filter and the matching gate is on. The typeTag
     * "bottom_sharesheet_suggestions" checks one experiment flag, and every other typeTag checks a
     * gatekeeper.
     */
    private void applyRecentlyActive(TileBuilder builder, ThreadSummary summary, String typeTag) {
        RecentlyActiveFilter filter =
            (RecentlyActiveFilter) ServiceLocator2.getService(8, 26093, injector);
        if (!filter.filterRecentlyActive(((ParticipantUtils) ServiceLocator2.getService(1, 24750, filter.injector)).getParticipantsExcludingSelf(summary)).isEmpty()
                && ("bottom_sharesheet_suggestions".equals(typeTag)
                        ? ((ExperimentHolder) ServiceLocator2.getService(16, 16439, injector)).experiment.isEnabled(283523676703156L)
                        : ((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((ExperimentSource) ServiceLocator2.getService(9, 26098, injector)).experimentUnit)).isEnabled(287745628969857L, ExperimentOption.DEFAULT))) {
            builder.status = TileStatus.RECENTLY_ACTIVE;
        }
    }

    /**
     * On work builds only, scans the participants in order and copies the first
     * WORK_MCC_EXTERNAL_USER status onto the builder; any other status is ignored, and outside
     * work builds nothing changes.
     */
    private void applyWorkPresence(TileBuilder builder, ImmutableList<ParticipantInfo> participants) {
        TileFactory tf =
            (TileFactory) ServiceLocator2.getService(3, 32835, injector);
        Preconditions6.check(tf, "Tile factory cannot be null");
        Boolean isWorkBuild =
            (Boolean) ServiceLocator2.getService(13, 8240, injector);
        Preconditions6.check(isWorkBuild, "Environment constant cannot be null");
        if (isWorkBuild) {
            Iterator it = participants.iterator();
            while (it.hasNext()) {
                TileStatus status =
                    ((TileFactory) ServiceLocator2.getService(3, 32835, injector)).getStatus(((ParticipantInfo) it.next()).userKey, false, 0);
                if (status == TileStatus.WORK_MCC_EXTERNAL_USER) {
                    builder.status = status;
                    return;
                }
            }
        }
    }

    /**
     * thread and its participant list must be non-null. shouldBuildExtendedTile turns on the
     * recently-active check and is passed, with gameIconTypeId, to the status lookup; typeTag
     * selects the experiment gates in the apply helpers.
     */
    public final TileData createForThread(ThreadSummary thread, boolean shouldBuildExtendedTile, int gameIconTypeId, String typeTag) {
        Preconditions6.check((PhotoCache) ServiceLocator2.getService(12, 32815, injector), "Photo cache cannot be null");
        Preconditions6.check((GatingUtil) ServiceLocator2.getService(7, 32814, injector), "Gating util cannot be null");
        TileBuilder builder = new TileBuilder();
        builder.tileType =
            ((TileType) ServiceLocator2.getService(0, 16829, injector));
        int size = thread.participants.size();
        ThreadParticipant smp = ((ParticipantUtils) ServiceLocator2.getService(1, 24750, injector)).getOtherParticipant(thread);
        PhotoCache photoCache = (PhotoCache) ServiceLocator2.getService(12, 32815, injector);
        Preconditions6.check(photoCache, "Photo cache cannot be null");
        Uri uri;
        ThreadKey key;
        // When neither photo field is set there is no photo URI, and the tile falls through to the
        // participant-based paths below.
        if (thread.photoUriSecondary == null && thread.photoUri == null) {
            key = thread.key;
            photoCache.cache.get(key);
            uri = null;
        } else {
            Preconditions6.check(photoCache, "Photo cache cannot be null");
            // A non-content photoUri is used as is; a content URI, or a thread that has only
            // photoUriSecondary, is replaced by an attachment endpoint URI.
            if (thread.photoUri != null && !UriUtil3.isContentUri(thread.photoUri)) {
                uri = thread.photoUri;
            } else {
                // Fetch the thread image through the attachment endpoint
                key = thread.key;
                String str2 = thread.photoUriSecondary;
                ((PhotoCache) ServiceLocator2.getService(12, 32815, injector)).cache.get(key);
                AttachmentUriBuilder ub =
                    (AttachmentUriBuilder) ServiceLocator2.getService(2, 24777, injector);
                Uri.Builder mb = ((UriBuilderProvider) ub.uriProvider.get()).getBaseBuilder();
                mb.appendEncodedPath("method/messaging.getAttachment");
                AttachmentUriBuilder.addCommonParams(ub, mb);
                // For a thread fbid of 123 this adds tid=t_123, then hash set to photoUriSecondary
                // when that is non-null, then format=binary.
                mb.appendQueryParameter("tid", "t_" + key.getFbid());
                if (str2 != null) {
                    mb.appendQueryParameter("hash", str2);
                }
                mb.appendQueryParameter("format", "binary");
                uri = mb.build();
            }
            // Relative URIs are dropped, which sends the thread to the participant-based paths as
            // if it had no photo.
            if (!uri.isAbsolute()) {
                uri = null;
            }
        }

        // Photo threads get badges and, when requested, the recently-active check before the
        // avatar source is chosen.
        if (uri != null) {
            applyBadges(builder, thread, typeTag);
            if (shouldBuildExtendedTile) {
                applyRecentlyActive(builder, thread, typeTag);
            }

            // The photo is shown unless the gate is off and the thread has a non-null groupName, a
            // found other participant and exactly two participants; in that case the other
            // participant's key is shown instead. For example, with the gate off a two-person
            // thread with a groupName shows the person, and one without a groupName shows the
            // photo.
            if (((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((AvatarGating) ServiceLocator2.getService(6, 32829, injector)).experimentUnit)).isEnabled(286787851786215L)
                    || thread.groupName == null || smp == null || size != 2) {
                builder.avatarUri = uri;
                PhotoCache photoCache2 = (PhotoCache) ServiceLocator2.getService(12, 32815, injector);
                key = thread.key;
                photoCache2.cache.get(key);
            } else {
                builder.participantKeys = ImmutableList.of(smp.info.userKey);
            }
        } else if (size == 1) {
            ParticipantInfo participantInfo = ((ThreadParticipant) thread.participants.get(0)).info;
            boolean isDnd = ((WorkDndHelper) ServiceLocator2.getService(14, 17443, injector)).isDnd(Long.toString(thread.key.threadId));
            if (isDnd) {
                builder.status = TileStatus.WORK_DND_STATUS;
            }
            builder.participantKeys = ImmutableList.of(participantInfo.userKey);
            String displayName = participantInfo.name.displayName;
            builder.subtitles = displayName == null ? ImmutableList.of() : ImmutableList.of(displayName);
        } else if (size == 2 && ((ParticipantUtils) ServiceLocator2.getService(1, 24750, injector)).isOneToOne(thread)) {
            TileFactory tf =
                (TileFactory) ServiceLocator2.getService(3, 32835, injector);
            Preconditions6.check(tf, "Tile factory cannot be null");
            ParticipantUtils pu = (ParticipantUtils) ServiceLocator2.getService(1, 24750, injector);
            Preconditions6.check(pu, "Participant utils cannot be null");
            ThreadParticipant participant = pu.getOtherParticipant(thread);
            // When no other participant is found, the tile keeps only its tile type.
            if (participant != null) {
                ThreadKey k = thread.key;

                // Business SMS threads use a placeholder avatar instead of the participant
                boolean usePlaceHolderSms = k != null && ThreadKey.isSmsThread(k) && k.getFbid() == -102L;
                if (!usePlaceHolderSms) {
                    builder.participantKeys = ImmutableList.of(participant.info.userKey);
                }
                String displayName = participant.info.name.displayName;
                builder.subtitles = displayName == null ? ImmutableList.of() : ImmutableList.of(displayName);
                ThreadKey key2 = thread.key;
                // Threads keyed ONE_TO_ONE only get the work-presence check; other key types go
                // through the DND, SMS and presence handling.
                boolean isOneToOne = key2 != null && key2.type == Constants.ONE_TO_ONE;
                if (isOneToOne) {
                    ParticipantUtils pu2 = (ParticipantUtils) ServiceLocator2.getService(1, 24750, injector);
                    applyWorkPresence(builder, key2.type == Constants.GROUP
                            ? ParticipantUtils.getParticipantInfos(pu2, thread)
                            : ParticipantUtils.getParticipantInfosFallback(pu2, thread));
                } else {
                    // A GROUP key that isDnd reports returns at once with WORK_DND_STATUS,
                    // skipping the SMS and presence steps.
                    if (((WorkDndHelper) ServiceLocator2.getService(14, 17443, injector)).isDnd(Long.toString(key2.threadId))) {
                        boolean isGroup = key2 != null && key2.type == Constants.GROUP;
                        if (isGroup) {
                            builder.status = TileStatus.WORK_DND_STATUS;
                            return builder.build();
                        }
                    }
                    boolean isTincan = key2 != null && key2.type == Constants.TINCAN;
                    if (!isTincan) {
                        if (ThreadKey.isGroupThread(key2)) {
                            builder.status = TileStatus.TINCAN;
                        } else {
                            if (ThreadKey.isSmsThread(key2)) {
                                ThreadSmsType bizOrSmsType = null;
                                // bizOrSmsType stays null for any SMS fbid other than -102, which
                                // sends that thread down the plain SMS path.
                                if (key2 != null && (int) key2.getFbid() == -102) {
                                    bizOrSmsType = ThreadSmsType.BUSINESS;
                                }
                                // Plain SMS threads use the participant's phone number as the key
                                // when it is known, apply the theme color and return before the
                                // presence lookup.
                                if (bizOrSmsType == null) {
                                    builder.status = TileStatus.SMS;
                                    String smsNumber = participant.info.smsNumber;
                                    if (smsNumber != null) {
                                        builder.participantKeys = ImmutableList.of(UserKey.fromPhoneNumber(smsNumber));
                                    }
                                    applyThemeColor(builder, thread);
                                    return builder.build();
                                }
                                builder.status = TileStatus.NONE;
                                ServiceLocator2.getSingleton(24593, injector);
                                MigColorScheme colorTheme =
                                    (MigColorScheme) ServiceLocator2.getSingleton(16783, injector);
                                if (bizOrSmsType.ordinal() != 0) {
                                    throw new IllegalArgumentException();
                                }
                                int smsBizIconResId =
                                    ColorHelper.isDarkColor(colorTheme.getSurfaceColor()) ? R.drawable.sms_m4_inbox_business_avatar_dark : R.drawable.sms_m4_inbox_business_avatar;
                                builder.avatarUri = Uri.parse("res:///" + String.valueOf(smsBizIconResId));
                                builder.themeColor = ((SmsPrefHelper) ServiceLocator2.getService(10, 9176, injector)).getCurrentThemeColor();
                            }
                            // The status comes from the tile factory and is reset to NONE for a
                            // cached non-bot user whose ACTIVE_NOW or RECENTLY_ACTIVE status meets
                            // a presence result equal to Constants.ONE_TO_ONE. The presence lookup
                            // uses gameIconTypeId when the gate is on and -1 otherwise; a user
                            // missing from the cache keeps the factory status.
                            TileStatus status = ((TileFactory) ServiceLocator2.getService(3, 32835, injector)).getStatus(participant.info.userKey, shouldBuildExtendedTile, gameIconTypeId);
                            User user = ((UserCache) ServiceLocator2.getService(19, 8585, injector)).getUser(participant.info.userKey);
                            builder.status = user != null && !user.isBot()
                                    && (status == TileStatus.ACTIVE_NOW || status == TileStatus.RECENTLY_ACTIVE)
                                    && (((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((PresenceGating) ServiceLocator2.getService(5, 26099, injector)).experimentUnit)).isEnabled(282939560691430L)
                                            ? ((PresenceManager2) ServiceLocator2.getService(17, 17257, injector)).getPresence(participant.info.userKey, gameIconTypeId)
                                            : ((PresenceManager2) ServiceLocator2.getService(17, 17257, injector)).getPresence(participant.info.userKey, -1)).status == Constants.ONE_TO_ONE
                                    ? TileStatus.NONE : status;
                        }
                    }
                }
            }
        } else {
            ImmutableList<ParticipantInfo> participants;
            ParticipantUtils pu2 = (ParticipantUtils) ServiceLocator2.getService(1, 24750, injector);
            // GROUP keys use one participant-info accessor, and every other key type uses the
            // fallback one.
            if (thread.key.type == Constants.GROUP) {
                participants = ParticipantUtils.getParticipantInfos(pu2, thread);
            } else {
                participants = ParticipantUtils.getParticipantInfosFallback(pu2, thread);
            }

            // SMS groups list every participant's display name as subtitles, with null names
            // turned into empty strings, and use the group SMS drawable; other groups get badges
            // instead.
            if (thread.key.type == Constants.SMS_GROUP) {
                ImmutableList.Builder<String> smsTitles =
                    ImmutableList.builder();
                Iterator it2 = participants.iterator();
                while (it2.hasNext()) {
                    smsTitles.add(Strings.nullToEmpty(((ParticipantInfo) it2.next()).name.displayName));
                }
                ImmutableList<String> smsTitleList = smsTitles.build();
                Preconditions.checkNotNull(smsTitleList);
                builder.subtitles = smsTitleList;
                builder.status = TileStatus.SMS;
                builder.avatarUri = ImageUriFactory.resourceUri(R.drawable.sms_avatar_group);
                applyThemeColor(builder, thread);
            } else {
                applyBadges(builder, thread, typeTag);
            }
            if (shouldBuildExtendedTile) {
                applyRecentlyActive(builder, thread, typeTag);
            }

            // Work presence runs last among the status writers here, so WORK_MCC_EXTERNAL_USER
            // replaces an SMS, ACTIVE_NOW or RECENTLY_ACTIVE status set above.
            applyWorkPresence(builder, participants);
            // Fewer than two participants is logged as an analytics event through a lazily created
            // shared holder, and the tile gets the trailing flag instead of participant keys.
            if (participants.size() < 2) {
                AnalyticsLogger5 logger =
                    (AnalyticsLogger5) ServiceLocator2.getSingleton(8195, injector);
                if (AnalyticsHolder.instance == null) {
                    AnalyticsHolder.instance = new AnalyticsHolder(logger);
                }
                EventLogger event = AnalyticsHolder.instance.create(tileEvent);
                if (event.isEnabled()) {
                    event.putString("thread_type", ThreadKeyTypeParser.typeName(thread.key.type));
                    event.putBoolean("is_self_participant", ((ParticipantUtils) ServiceLocator2.getService(1, 24750, injector)).isOneToOne(thread));
                    event.putInt("raw_participant_count", thread.participants.size());
                    event.putInt("participant_count", participants.size());
                    event.log();
                }
                builder.showTrailing = true;
            } else {
                // Participants are sorted with the injected comparator and the first three keys
                // are kept. With exactly two participants, both keys are followed by the fallback,
                // so the list always has three entries on this path.
                ParticipantComparator sorter = (ParticipantComparator) ServiceLocator2.getService(15, 24578, injector);
                List pInfos = new ArrayList<>(participants);
                Collections.sort(pInfos, sorter.comparator);
                ImmutableList.Builder keysBuilder = ImmutableList.builder();
                int count = Math.min(3, pInfos.size());

                for (int i = 0; i < count; i++) {
                    keysBuilder.add(((ParticipantInfo) pInfos.get(i)).userKey);
                }
                if (count < 3) {
                    keysBuilder.add(fallbackAvatar.get());
                }
                builder.participantKeys = keysBuilder.build();
            }
        }
        return builder.build();
    }
}
