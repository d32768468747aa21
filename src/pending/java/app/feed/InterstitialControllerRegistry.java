/*
 * Resolves interstitial id strings to controller objects and publishes which ids exist.
 * getController first checks controllerCache. On a miss, its switch pairs the id with a fixed
 * numeric service key, fetches the object through ServiceLocator2.getService in the serviceLocator
 * scope, casts it and caches it, so an id is normally fetched once. getControllerIds,
 * getEagerControllerIds and getControllerIdsForTrigger each build a fixed id collection on their
 * first call and return it afterwards, and every id they hand out has a case in getController. The
 * cache is guarded by its own monitor and the three collections by the registry instance, so the
 * two kinds of call use separate locks.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.video.socialplayer.feedback.SocialPlayerFbbInterstitialController;
import com.google.common.collect.ArrayListMultimap;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

/**
 * Maps each interstitial id string to its controller, which is fetched from serviceLocator on
 * first request and then cached. It also exposes three lists of ids: every id, the eager subset,
 * and the ids registered for each trigger action.
 */
public final class InterstitialControllerRegistry extends InterstitialControllersHolder {
    /**
     * The scope passed to every ServiceLocator2.getService call in getController. It is created
     * once, in the constructor.
     */
    public ScopedProvider2 serviceLocator;
    /**
     * Maps trigger actions to interstitial ids. It stays null until the first call to
     * getControllerIdsForTrigger builds it under the registry lock.
     */
    public MessageAttachmentMultimap controllerIds = null;
    /**
     * Null until the first call to getEagerControllerIds, after which it holds a fixed read-only
     * list.
     */
    public Collection eagerControllerIds = null;
    /**
     * Holds the full id list returned by getControllerIds. It is null until that method first
     * runs.
     */
    public Collection triggerControllerIds = null;

    // Controllers resolved so far, keyed by interstitial id.
    public final HashMap controllerCache;

    /**
     * Sets up only the scope and an empty cache; no controller is resolved here. Each controller
     * is fetched on its first getController call.
     */
    public InterstitialControllerRegistry(InjectorContext injectorContext) {
        // The injectorContext argument is used only to build this provider, and the registry keeps
        // no other reference to it. Every getService call in getController passes this same
        // provider, so all controllers are fetched in the one scope created here.
        this.serviceLocator = new ScopedProvider2(0, injectorContext);
        // The map starts empty, so the first getController call for any id misses and goes through
        // the switch and ServiceLocator2.getService. Nothing is resolved ahead of time, not even
        // the ids listed by getEagerControllerIds.
        HashMap emptyMap = new HashMap();
        // Because controllerCache is final, the object that getController locks on stays the same
        // for the life of the registry. Both locked sections in that method therefore exclude each
        // other across threads.
        this.controllerCache = emptyMap;
    }

    /**
     * Returns the controller for an interstitial id, resolving it through serviceLocator and
     * caching it on first use. Ids that have no case below return null.
     */
    @Override
    public final InterstitialSource getController(String str) {
        // One local holds both outcomes: the instance found in the cache, or, on a miss, the
        // instance fetched by the matching case, which is then stored and returned.
        InterstitialSource interstitialSource;
        // Only the map read is under the lock. The switch below runs with the lock released, so
        // the lock guards controllerCache itself and not the act of resolving an id.
        synchronized (this.controllerCache) {
            // HashMap.get returns null both when str was never stored and when it was stored with
            // a null value, so the test below cannot tell those apart. The cast succeeds for
            // values put by this method, which stores only InterstitialSource references.
            interstitialSource = (InterstitialSource) this.controllerCache.get(str);
        }
        // A null from the cache is treated as a miss and falls through to the switch, so an id
        // cached with a null value is resolved again on every call.
        if (interstitialSource != null) {
            // On a hit, neither the switch nor serviceLocator is touched. After an id's first
            // resolve, each later call costs one locked map read.
            return interstitialSource;
        }
        // Matching is by exact string equality, so "05029" or " 5029" does not match "5029". A
        // null id that misses the cache reaches this switch, and switching on a null String throws
        // NullPointerException.
        switch (str) {
            // Example: the first getController("5029") finds nothing in the empty cache and lands
            // here. It fetches key 33563 through serviceLocator, casts the result to
            // InterstitialController5029, leaves the switch at the break, stores the result under
            // "5029" and returns it. A second call for "5029" is answered by the cache hit above
            // and never reaches this case.
            case "5029": {
                // Every case has the same shape: one id, one fixed service key for
                // ServiceLocator2.getService, and a cast to the expected controller type. If the
                // service under that key has another type, the cast throws ClassCastException
                // before anything is cached.
                interstitialSource = (InterstitialController5029) ServiceLocator2.getService(33563, this.serviceLocator);
                // Without this break, control would fall into the "5004" case, fetch key 33564 as
                // well and overwrite interstitialSource, so "5029" would end up cached with the
                // other id's object. Each case ends with break for the same reason.
                break;
            }
            // A Java string switch selects its case by value, so the order of the cases has no
            // effect on which one runs. Order only helps when comparing this switch with the id
            // list in getControllerIds.
            case "5004": {
                // The numeric key picks which service is fetched, while the cast only checks the
                // object that comes back. Changing the key alone would fetch a different object,
                // and the cast would throw ClassCastException if that object is not an
                // InterstitialController5004.
                interstitialSource = (InterstitialController5004) ServiceLocator2.getService(33564, this.serviceLocator);
                break;
            }
            // A new id needs its own case like this one to resolve. The eager list and the trigger
            // map are written out separately and read nothing from this switch, so an id joins
            // them only when it is added there by hand.
            case "7428": {
                interstitialSource = (InterstitialController7428) ServiceLocator2.getService(33565, this.serviceLocator);
                break;
            }
            // "5856" and "7952" use neighbouring keys 41409 and 41410 even though the ids
            // themselves are far apart. No key is computed from its id anywhere in this switch, so
            // each id and key pair must be written out as it stands.
            case "5856": {
                interstitialSource = (InterstitialController5856) ServiceLocator2.getService(41409, this.serviceLocator);
                break;
            }
            case "7952": {
                interstitialSource = (InterstitialController7952) ServiceLocator2.getService(41410, this.serviceLocator);
                break;
            }
            // "6317", "6337" and "6322" are three separate cases with three separate keys: 41000,
            // 41002 and 41003. Each is fetched and cached on its own, and resolving one leaves the
            // other two as cache misses.
            case "6317": {
                interstitialSource = (StoriesHighlightsPrivacyTrigger) ServiceLocator2.getService(41000, this.serviceLocator);
                break;
            }
            case "6337": {
                interstitialSource = (StoriesHighlightsStoryArchiveTrigger) ServiceLocator2.getService(41002, this.serviceLocator);
                break;
            }
            case "6322": {
                interstitialSource = (StoriesHighlightsStoryViewerTrigger) ServiceLocator2.getService(41003, this.serviceLocator);
                break;
            }
            // "5211" is listed by getControllerIds but appears in neither the eager list nor the
            // trigger map, so neither of those narrower collections leads to this case. Most ids
            // in this switch are in the same position.
            case "5211": {
                interstitialSource = (InterstitialController5211) ServiceLocator2.getService(33340, this.serviceLocator);
                break;
            }
            case "4766": {
                interstitialSource = (WatchLaterCatcherNuxInterstitialController) ServiceLocator2.getService(25944, this.serviceLocator);
                break;
            }
            case "7578": {
                interstitialSource = (InterstitialController7578) ServiceLocator2.getService(33376, this.serviceLocator);
                break;
            }
            // "1907" is one of the five ids in getEagerControllerIds. This method gives it no
            // special treatment: like any other id, it is fetched on its first request here and
            // then served from the cache.
            case "1907": {
                interstitialSource = (ContactpointNuxTrigger) ServiceLocator2.getService(25659, this.serviceLocator);
                break;
            }
            case "7606": {
                interstitialSource = (InterstitialController7606) ServiceLocator2.getService(25187, this.serviceLocator);
                break;
            }
            case "4660": {
                interstitialSource = (InterstitialController4660) ServiceLocator2.getService(32891, this.serviceLocator);
                break;
            }
            // "5551" and "5477" below use keys 25655 and 25654. The cast type differs per case, so
            // an object fetched under the wrong key fails at the cast before anything is cached.
            case "5551": {
                interstitialSource = (CommentOptOutNuxTrigger) ServiceLocator2.getService(25655, this.serviceLocator);
                break;
            }
            case "5477": {
                interstitialSource = (PostOptOutNuxTrigger) ServiceLocator2.getService(25654, this.serviceLocator);
                break;
            }
            case "7803": {
                interstitialSource = (InterstitialController7803) ServiceLocator2.getService(41087, this.serviceLocator);
                break;
            }
            case "6577": {
                interstitialSource = (InterstitialController6577) ServiceLocator2.getService(41105, this.serviceLocator);
                break;
            }
            case "4535": {
                interstitialSource = (InterstitialController4535) ServiceLocator2.getService(41106, this.serviceLocator);
                break;
            }
            case "7937": {
                interstitialSource = (FacecastPromotionInterstitial) ServiceLocator2.getService(34224, this.serviceLocator);
                break;
            }
            case "7879": {
                interstitialSource = (InterstitialController7879) ServiceLocator2.getService(34234, this.serviceLocator);
                break;
            }
            case "5897": {
                interstitialSource = (InterstitialController5897) ServiceLocator2.getService(34075, this.serviceLocator);
                break;
            }
            case "5942": {
                interstitialSource = (GamingStarsNuxTrigger) ServiceLocator2.getService(34328, this.serviceLocator);
                break;
            }
            case "7977": {
                interstitialSource = (NuxLinkPromotionTrigger) ServiceLocator2.getService(34327, this.serviceLocator);
                break;
            }
            case "6936": {
                interstitialSource = (StarsNewUserNux) ServiceLocator2.getService(34325, this.serviceLocator);
                break;
            }
            case "7491": {
                interstitialSource = (StarsReminderNux) ServiceLocator2.getService(34324, this.serviceLocator);
                break;
            }
            case "7933": {
                interstitialSource = (LowLatencyController) ServiceLocator2.getService(34084, this.serviceLocator);
                break;
            }
            case "7441": {
                interstitialSource = (InterstitialController7441) ServiceLocator2.getService(34096, this.serviceLocator);
                break;
            }
            // "7042" is the only id that getControllerIdsForTrigger returns for
            // MESSENGER_COWATCH_START_FROM_LIVE_SHEET, so an id taken from that trigger lookup
            // resolves through this case.
            case "7042": {
                interstitialSource = (CowatchLiveSheetNuxController) ServiceLocator2.getService(33078, this.serviceLocator);
                break;
            }
            case "7891": {
                interstitialSource = (FacecastDonationNuxTrigger) ServiceLocator2.getService(34429, this.serviceLocator);
                break;
            }
            case "6167": {
                interstitialSource = (InterstitialController6167) ServiceLocator2.getService(34438, this.serviceLocator);
                break;
            }
            case "7854": {
                interstitialSource = (InterstitialController7854) ServiceLocator2.getService(34440, this.serviceLocator);
                break;
            }
            case "7974": {
                interstitialSource = (InterstitialController7974) ServiceLocator2.getService(34449, this.serviceLocator);
                break;
            }
            case "6121": {
                interstitialSource = (InterstitialController6121) ServiceLocator2.getService(33126, this.serviceLocator);
                break;
            }
            case "5706": {
                interstitialSource = (InterstitialController5706) ServiceLocator2.getService(33128, this.serviceLocator);
                break;
            }
            case "5651": {
                interstitialSource = (InterstitialController5651) ServiceLocator2.getService(33111, this.serviceLocator);
                break;
            }
            case "5931": {
                interstitialSource = (InterstitialController5931) ServiceLocator2.getService(33129, this.serviceLocator);
                break;
            }
            case "5887": {
                interstitialSource = (InterstitialController5887) ServiceLocator2.getService(33110, this.serviceLocator);
                break;
            }
            case "5948": {
                interstitialSource = (InterstitialController5948) ServiceLocator2.getService(33109, this.serviceLocator);
                break;
            }
            case "5745": {
                interstitialSource = (InterstitialController5745) ServiceLocator2.getService(33108, this.serviceLocator);
                break;
            }
            case "5607": {
                interstitialSource = (InterstitialController5607) ServiceLocator2.getService(34517, this.serviceLocator);
                break;
            }
            case "6627": {
                interstitialSource = (InterstitialController6627) ServiceLocator2.getService(33149, this.serviceLocator);
                break;
            }
            case "7660": {
                interstitialSource = (InterstitialController7660) ServiceLocator2.getService(41236, this.serviceLocator);
                break;
            }
            // "7660" and "7661" differ by one digit and use neighbouring keys 41236 and 41237.
            // Swapping either the labels or the keys between these two cases would hand each id
            // the other's service, and each cast would then throw unless the swapped object
            // happens to be of the cast type.
            case "7661": {
                interstitialSource = (InterstitialController7661) ServiceLocator2.getService(41237, this.serviceLocator);
                break;
            }
            case "4975": {
                interstitialSource = (FacecastLiveEpisodeNuxController) ServiceLocator2.getService(34567, this.serviceLocator);
                break;
            }
            // Assigning the cast result to interstitialSource compiles only if ConfigRequest is a
            // subtype of InterstitialSource. The same holds for every cast type in this switch, so
            // each fetched object can be stored and returned as an InterstitialSource.
            case "6199": {
                interstitialSource = (ConfigRequest) ServiceLocator2.getService(25406, this.serviceLocator);
                break;
            }
            case "6504": {
                interstitialSource = (InterstitialController6504) ServiceLocator2.getService(25409, this.serviceLocator);
                break;
            }
            case "7639": {
                interstitialSource = (InterstitialController7639) ServiceLocator2.getService(25413, this.serviceLocator);
                break;
            }
            case "7453": {
                interstitialSource = (InterstitialController7453) ServiceLocator2.getService(25414, this.serviceLocator);
                break;
            }
            case "7629": {
                interstitialSource = (InterstitialController7629) ServiceLocator2.getService(25416, this.serviceLocator);
                break;
            }
            case "7785": {
                interstitialSource = (InterstitialController7785) ServiceLocator2.getService(24937, this.serviceLocator);
                break;
            }
            case "5499": {
                interstitialSource = (InterstitialController5499) ServiceLocator2.getService(33492, this.serviceLocator);
                break;
            }
            case "6898": {
                interstitialSource = (InterstitialController6898) ServiceLocator2.getService(26003, this.serviceLocator);
                break;
            }
            case "6835": {
                interstitialSource = (InterstitialController6835) ServiceLocator2.getService(26004, this.serviceLocator);
                break;
            }
            case "7551": {
                interstitialSource = (InterstitialController7551) ServiceLocator2.getService(26005, this.serviceLocator);
                break;
            }
            case "2551": {
                interstitialSource = (InterstitialController2551) ServiceLocator2.getService(26007, this.serviceLocator);
                break;
            }
            case "5922": {
                interstitialSource = (InterstitialController5922) ServiceLocator2.getService(26008, this.serviceLocator);
                break;
            }
            case "5767": {
                interstitialSource = (InterstitialController5767) ServiceLocator2.getService(26009, this.serviceLocator);
                break;
            }
            case "7664": {
                interstitialSource = (InterstitialController7664) ServiceLocator2.getService(41418, this.serviceLocator);
                break;
            }
            case "5276": {
                interstitialSource = (InterstitialController5276) ServiceLocator2.getService(26012, this.serviceLocator);
                break;
            }
            case "5196": {
                interstitialSource = (InterstitialController5196) ServiceLocator2.getService(26013, this.serviceLocator);
                break;
            }
            case "4239": {
                interstitialSource = (InterstitialController4239) ServiceLocator2.getService(33521, this.serviceLocator);
                break;
            }
            case "4620": {
                interstitialSource = (InterstitialController4620) ServiceLocator2.getService(33522, this.serviceLocator);
                break;
            }
            // "6080" and "7092" take consecutive keys 33164 and 33165 and are cast to different
            // types. A cache hit on one still leaves the other uncached until it is requested.
            case "6080": {
                interstitialSource = (InlineStickerNuxTrigger) ServiceLocator2.getService(33164, this.serviceLocator);
                break;
            }
            case "7092": {
                interstitialSource = (TwoTapStickerNuxTrigger) ServiceLocator2.getService(33165, this.serviceLocator);
                break;
            }
            case "5432": {
                interstitialSource = (InterstitialController5432) ServiceLocator2.getService(34042, this.serviceLocator);
                break;
            }
            case "7964": {
                interstitialSource = (InterstitialController7964) ServiceLocator2.getService(33541, this.serviceLocator);
                break;
            }
            case "7961": {
                interstitialSource = (InterstitialController7961) ServiceLocator2.getService(33542, this.serviceLocator);
                break;
            }
            case "8004": {
                interstitialSource = (InterstitialController8004) ServiceLocator2.getService(33543, this.serviceLocator);
                break;
            }
            case "7390": {
                interstitialSource = (InterstitialController7390) ServiceLocator2.getService(41263, this.serviceLocator);
                break;
            }
            case "7548": {
                interstitialSource = (CommentPrivacyTooltipInterstitial) ServiceLocator2.getService(
                        41252, this.serviceLocator);
                break;
            }
            case "7827": {
                interstitialSource = (SupportReactionNuxTrigger) ServiceLocator2.getService(34227, this.serviceLocator);
                break;
            }
            case "5971": {
                interstitialSource = (InterstitialController5971) ServiceLocator2.getService(41317, this.serviceLocator);
                break;
            }
            case "4509": {
                interstitialSource = (InterstitialController4509) ServiceLocator2.getService(41181, this.serviceLocator);
                break;
            }
            case "7078": {
                interstitialSource = (InterstitialController7078) ServiceLocator2.getService(34352, this.serviceLocator);
                break;
            }
            // "5178" is the id registered for REACTION_RESHARE_TOOLTIP in
            // getControllerIdsForTrigger, and it is the only id under that action.
            case "5178": {
                interstitialSource = (ReactionReshareTooltipController) ServiceLocator2.getService(34521, this.serviceLocator);
                break;
            }
            case "4131": {
                interstitialSource = (InterstitialController4131) ServiceLocator2.getService(34230, this.serviceLocator);
                break;
            }
            case "4479": {
                interstitialSource = (InterstitialController4479) ServiceLocator2.getService(41382, this.serviceLocator);
                break;
            }
            case "6671": {
                interstitialSource = (InterstitialController6671) ServiceLocator2.getService(41467, this.serviceLocator);
                break;
            }
            // "5425" is mapped from BSG_INTERESTED_BTN_NUX in the trigger map, and passing that
            // lookup's single result here fetches key 41394.
            case "5425": {
                interstitialSource = (BsgInterestedButtonNuxController) ServiceLocator2.getService(41394, this.serviceLocator);
                break;
            }
            // "4664" is the only id under FEED_STORY_CARET in the trigger map.
            case "4664": {
                interstitialSource = (FeedStoryCaretNuxController) ServiceLocator2.getService(41392, this.serviceLocator);
                break;
            }
            // "3279" is listed under three PYMK actions in getControllerIdsForTrigger. The cache
            // is keyed by id, not by action, so the first request for "3279" causes the one fetch
            // of key 41645, whichever action led to it. Every later request for "3279" gets that
            // same cached instance.
            case "3279": {
                interstitialSource = (PymkFeedNuxController) ServiceLocator2.getService(41645, this.serviceLocator);
                break;
            }
            case "2862": {
                interstitialSource = (InterstitialController2862) ServiceLocator2.getService(41075, this.serviceLocator);
                break;
            }
            case "3909": {
                interstitialSource = (InterstitialController3909) ServiceLocator2.getService(41072, this.serviceLocator);
                break;
            }
            case "7239": {
                interstitialSource = (InterstitialController7239) ServiceLocator2.getService(33487, this.serviceLocator);
                break;
            }
            case "6430": {
                interstitialSource = (InterstitialController6430) ServiceLocator2.getService(33485, this.serviceLocator);
                break;
            }
            case "6377": {
                interstitialSource = (ShareSheetNuxInterstitial) ServiceLocator2.getService(33480, this.serviceLocator);
                break;
            }
            case "6198": {
                interstitialSource = (SendAsMessageNuxTrigger) ServiceLocator2.getService(25872, this.serviceLocator);
                break;
            }
            case "8017": {
                interstitialSource = (InterstitialController8017) ServiceLocator2.getService(34213, this.serviceLocator);
                break;
            }
            case "7843": {
                interstitialSource = (InterstitialController7843) ServiceLocator2.getService(26045, this.serviceLocator);
                break;
            }
            case "7861": {
                interstitialSource = (InterstitialController7861) ServiceLocator2.getService(26046, this.serviceLocator);
                break;
            }
            case "5384": {
                interstitialSource = (InterstitialController5384) ServiceLocator2.getService(32955, this.serviceLocator);
                break;
            }
            // "6081" and "6107" below are the trigger-map ids for GROUP_ANNOUNCEMENT_FEED_VIEW and
            // GROUP_ANNOUNCEMENT_MALL_UNIT_VIEW. Their keys, 41671 and 41672, sit next to 41673,
            // the key for "5161".
            case "6081": {
                interstitialSource = (GroupAnnouncementFeedNuxController) ServiceLocator2.getService(41671, this.serviceLocator);
                break;
            }
            case "6107": {
                interstitialSource = (GroupAnnouncementMallUnitNuxController) ServiceLocator2.getService(41672, this.serviceLocator);
                break;
            }
            // "5161" is the first of the two ids that the trigger map returns for GROUP_MALL_VIEW,
            // and "1820" is the second. Both resolve through their own cases and are cached
            // separately.
            case "5161": {
                interstitialSource = (GroupMallViewNuxController) ServiceLocator2.getService(41673, this.serviceLocator);
                break;
            }
            // "6153" is the single id for GROUP_MALL_SORT_SWITCHER_VIEW in the trigger map.
            case "6153": {
                interstitialSource = (GroupMallSortSwitcherNuxController) ServiceLocator2.getService(41691, this.serviceLocator);
                break;
            }
            case "4136": {
                interstitialSource = (InterstitialController4136) ServiceLocator2.getService(41470, this.serviceLocator);
                break;
            }
            // "5993" is the single id the trigger map returns for GROUPS_MEMBER_BIO_BADGE_NUX.
            case "5993": {
                interstitialSource = (GroupsMemberBioBadgeNuxController) ServiceLocator2.getService(41525, this.serviceLocator);
                break;
            }
            case "8010": {
                interstitialSource = (InterstitialController8010) ServiceLocator2.getService(33694, this.serviceLocator);
                break;
            }
            case "7176": {
                interstitialSource = (GroupsDiscoverTooltipInterstitial) ServiceLocator2.getService(
                        41820, this.serviceLocator);
                break;
            }
            // "4545" and "1630" below belong to the eager list. Their keys, 25735 and 25737,
            // bracket key 25736, which is used by "5205", an id that is not in that list.
            case "4545": {
                interstitialSource = (InterstitialController4545) ServiceLocator2.getService(25735, this.serviceLocator);
                break;
            }
            case "5205": {
                interstitialSource = (InterstitialController5205) ServiceLocator2.getService(25736, this.serviceLocator);
                break;
            }
            case "1630": {
                interstitialSource = (InterstitialController1630) ServiceLocator2.getService(25737, this.serviceLocator);
                break;
            }
            case "7715": {
                interstitialSource = (InterstitialController7715) ServiceLocator2.getService(33388, this.serviceLocator);
                break;
            }
            case "6723": {
                interstitialSource = (InterstitialController6723) ServiceLocator2.getService(41331, this.serviceLocator);
                break;
            }
            // "6723", "6711", "6710" and "6695" form a run of keys from 41331 down to 41328. The
            // labels "6711" and "6710" differ in one digit, so a slip while editing one of them
            // would reroute an id to its neighbour's service.
            case "6711": {
                interstitialSource = (InterstitialController6711) ServiceLocator2.getService(41330, this.serviceLocator);
                break;
            }
            case "6710": {
                interstitialSource = (InterstitialController6710) ServiceLocator2.getService(41329, this.serviceLocator);
                break;
            }
            case "6695": {
                interstitialSource = (InterstitialController6695) ServiceLocator2.getService(41328, this.serviceLocator);
                break;
            }
            case "5850": {
                interstitialSource = (InterstitialController5850) ServiceLocator2.getService(26136, this.serviceLocator);
                break;
            }
            case "4442": {
                interstitialSource = (InterstitialController4442) ServiceLocator2.getService(25281, this.serviceLocator);
                break;
            }
            case "6987": {
                interstitialSource = (InterstitialController6987) ServiceLocator2.getService(26138, this.serviceLocator);
                break;
            }
            case "6680": {
                interstitialSource = (InterstitialController6680) ServiceLocator2.getService(34168, this.serviceLocator);
                break;
            }
            // "7989" is the single id for TAB_EXIT_NUX in getControllerIdsForTrigger.
            case "7989": {
                interstitialSource = (TabExitNuxController) ServiceLocator2.getService(34192, this.serviceLocator);
                break;
            }
            case "5239": {
                interstitialSource = (InterstitialController5239) ServiceLocator2.getService(41441, this.serviceLocator);
                break;
            }
            // "5833", "6365", "5059" and "5106" take keys 41152, 41166, 41168 and 41169, which are
            // not evenly spaced. Of these four, only "5059" and "5106" are reachable through the
            // trigger map.
            case "5833": {
                interstitialSource = (PageRecommendationsInterstitial) ServiceLocator2.getService(
                        41152, this.serviceLocator);
                break;
            }
            case "6365": {
                interstitialSource = (PageRecommendationsActivityFeedTrigger) ServiceLocator2.getService(
                        41166, this.serviceLocator);
                break;
            }
            // "5059" and "5106" are the trigger-map ids for
            // LOCAL_RECOMMENDATIONS_ASK_FRIENDS_NOTIFICATION and
            // LOCAL_RECOMMENDATIONS_ADD_OWN_PLACE, in that order.
            case "5059": {
                interstitialSource = (FriendsNotificationTrigger) ServiceLocator2.getService(
                        41168, this.serviceLocator);
                break;
            }
            case "5106": {
                interstitialSource = (AddOwnPlaceTrigger) ServiceLocator2.getService(41169, this.serviceLocator);
                break;
            }
            // "6849" and "3931" are the last two ids in getEagerControllerIds. As with "1907",
            // being eager changes nothing in this method: both are fetched on first request and
            // then cached.
            case "6849": {
                interstitialSource = (InterstitialController6849) ServiceLocator2.getService(26152, this.serviceLocator);
                break;
            }
            case "3931": {
                interstitialSource = (InterstitialController3931) ServiceLocator2.getService(26154, this.serviceLocator);
                break;
            }
            case "5650": {
                interstitialSource = (InterstitialController5650) ServiceLocator2.getService(32811, this.serviceLocator);
                break;
            }
            case "5665": {
                interstitialSource = (InterstitialController5665) ServiceLocator2.getService(32809, this.serviceLocator);
                break;
            }
            case "5677": {
                interstitialSource = (InterstitialController5677) ServiceLocator2.getService(32808, this.serviceLocator);
                break;
            }
            // "5290" and "5291" pair with keys 41998 and 41999. As with other near-identical ids
            // in this switch, the label and the key must stay matched within each case.
            case "5290": {
                interstitialSource = (InterstitialController5290) ServiceLocator2.getService(41998, this.serviceLocator);
                break;
            }
            case "5291": {
                interstitialSource = (InterstitialController5291) ServiceLocator2.getService(41999, this.serviceLocator);
                break;
            }
            case "4541": {
                interstitialSource = (InterstitialController4541) ServiceLocator2.getService(26133, this.serviceLocator);
                break;
            }
            case "6263": {
                interstitialSource = (InterstitialController6263) ServiceLocator2.getService(33839, this.serviceLocator);
                break;
            }
            case "5598": {
                interstitialSource = (PlayableAdNuxInterstitial) ServiceLocator2.getService(
                        33838, this.serviceLocator);
                break;
            }
            case "7844": {
                interstitialSource = (CtaNuxConfig) ServiceLocator2.getService(33840, this.serviceLocator);
                break;
            }
            case "7568": {
                interstitialSource = (InterstitialController7568) ServiceLocator2.getService(42068, this.serviceLocator);
                break;
            }
            // From "4767" through "2447", the ids take keys 17264 down to 17259, one per case in
            // descending order. Inserting a new case inside this run does not disturb the others,
            // since each case names its key outright.
            case "4767": {
                interstitialSource = (InterstitialController4767) ServiceLocator2.getService(17264, this.serviceLocator);
                break;
            }
            case "5386": {
                interstitialSource = (InterstitialController5386) ServiceLocator2.getService(17263, this.serviceLocator);
                break;
            }
            case "4141": {
                interstitialSource = (InterstitialController4141) ServiceLocator2.getService(17262, this.serviceLocator);
                break;
            }
            case "2438": {
                interstitialSource = (InterstitialController2438) ServiceLocator2.getService(17261, this.serviceLocator);
                break;
            }
            case "2449": {
                interstitialSource = (InterstitialController2449) ServiceLocator2.getService(17260, this.serviceLocator);
                break;
            }
            case "2447": {
                interstitialSource = (InterstitialController2447) ServiceLocator2.getService(17259, this.serviceLocator);
                break;
            }
            // "6438" is the trigger-map id for PAGES_DISTRIBUTION_NUX.
            case "6438": {
                interstitialSource = (PagesDistributionNuxTrigger) ServiceLocator2.getService(
                        34502, this.serviceLocator);
                break;
            }
            case "8026": {
                interstitialSource = (InterstitialController8026) ServiceLocator2.getService(26117, this.serviceLocator);
                break;
            }
            case "7435": {
                interstitialSource = (InterstitialController7435) ServiceLocator2.getService(25939, this.serviceLocator);
                break;
            }
            case "7731": {
                interstitialSource = (InterstitialController7731) ServiceLocator2.getService(41893, this.serviceLocator);
                break;
            }
            case "7730": {
                interstitialSource = (InterstitialController7730) ServiceLocator2.getService(41882, this.serviceLocator);
                break;
            }
            case "4003": {
                interstitialSource = (InterstitialController4003) ServiceLocator2.getService(41878, this.serviceLocator);
                break;
            }
            case "4169": {
                interstitialSource = (InterstitialController4169) ServiceLocator2.getService(25596, this.serviceLocator);
                break;
            }
            case "4369": {
                interstitialSource = (InterstitialController4369) ServiceLocator2.getService(25595, this.serviceLocator);
                break;
            }
            case "4194": {
                interstitialSource = (InterstitialController4194) ServiceLocator2.getService(25594, this.serviceLocator);
                break;
            }
            // "5227", "5226" and "5228" appear out of numeric order and use keys 32792, 32794 and
            // 32795. Only the label on each case ties an id to its key, so keep each label with
            // its own getService line when reordering.
            case "5227": {
                interstitialSource = (InterstitialController5227) ServiceLocator2.getService(32792, this.serviceLocator);
                break;
            }
            case "5226": {
                interstitialSource = (InterstitialController5226) ServiceLocator2.getService(32794, this.serviceLocator);
                break;
            }
            case "5228": {
                interstitialSource = (InterstitialController5228) ServiceLocator2.getService(32795, this.serviceLocator);
                break;
            }
            // "1820" sits under twelve trigger actions, more than any other id. Whichever of them
            // leads a caller here first causes the single fetch of key 24608, and the cache then
            // serves that same instance for requests coming from the other eleven.
            case "1820": {
                interstitialSource = (InterstitialController1820) ServiceLocator2.getService(24608, this.serviceLocator);
                break;
            }
            case "5281": {
                interstitialSource = (InterstitialController5281) ServiceLocator2.getService(32797, this.serviceLocator);
                break;
            }
            case "7666": {
                interstitialSource = (InterstitialController7666) ServiceLocator2.getService(32806, this.serviceLocator);
                break;
            }
            // "7959", "7850" and "7958" are the single ids for FB_SHORTS_VIDEO_OWNER_PROFILE_VIEW,
            // FB_SHORTS_SHARE_SHEET_VIEW and FB_SHORTS_FIRST_VIDEO_CREATED in the trigger map.
            case "7959": {
                interstitialSource = (ShortsOwnerProfileNuxController) ServiceLocator2.getService(41825, this.serviceLocator);
                break;
            }
            case "7850": {
                interstitialSource = (ShortsShareSheetNuxController) ServiceLocator2.getService(41874, this.serviceLocator);
                break;
            }
            case "7958": {
                interstitialSource = (ShortsFirstVideoNuxController) ServiceLocator2.getService(
                        42108, this.serviceLocator);
                break;
            }
            // "7846" is the first entry for FB_SHORTS_VIEWER in the trigger map, and "7728", two
            // cases below, is the second. Each has its own key, 42127 and 42118, and its own cache
            // entry.
            case "7846": {
                interstitialSource = (ShortsViewerInterstitialController) ServiceLocator2.getService(
                        42127, this.serviceLocator);
                break;
            }
            case "7728": {
                interstitialSource = (InterstitialController7728) ServiceLocator2.getService(42118, this.serviceLocator);
                break;
            }
            case "5545": {
                interstitialSource = (FollowShowPageWatchTabNuxController) ServiceLocator2.getService(
                        33554, this.serviceLocator);
                break;
            }
            case "4320": {
                interstitialSource = (HeadingIndicatorGuideInterstitialController) ServiceLocator2.getService(
                        16814, this.serviceLocator);
                break;
            }
            case "7211": {
                interstitialSource = (InterstitialController7211) ServiceLocator2.getService(41031, this.serviceLocator);
                break;
            }
            case "1803": {
                interstitialSource = (SurveyInterstitialController) ServiceLocator2.getService(
                        32801, this.serviceLocator);
                break;
            }
            case "6659": {
                interstitialSource = (InterstitialController6659) ServiceLocator2.getService(41849, this.serviceLocator);
                break;
            }
            case "5832": {
                interstitialSource = (InterstitialController5832) ServiceLocator2.getService(41850, this.serviceLocator);
                break;
            }
            case "6959": {
                interstitialSource = (InterstitialController6959) ServiceLocator2.getService(42041, this.serviceLocator);
                break;
            }
            case "7897": {
                interstitialSource = (InterstitialController7897) ServiceLocator2.getService(42058, this.serviceLocator);
                break;
            }
            case "5356": {
                interstitialSource = (InterstitialController5356) ServiceLocator2.getService(42059, this.serviceLocator);
                break;
            }
            case "7500": {
                interstitialSource = (InterstitialController7500) ServiceLocator2.getService(42060, this.serviceLocator);
                break;
            }
            case "7738": {
                interstitialSource = (InterstitialController7738) ServiceLocator2.getService(42061, this.serviceLocator);
                break;
            }
            case "4966": {
                interstitialSource = (InterstitialController4966) ServiceLocator2.getService(42062, this.serviceLocator);
                break;
            }
            case "4960": {
                interstitialSource = (InterstitialController4960) ServiceLocator2.getService(42063, this.serviceLocator);
                break;
            }
            case "3887": {
                interstitialSource = (InterstitialController3887) ServiceLocator2.getService(42064, this.serviceLocator);
                break;
            }
            case "5019": {
                interstitialSource = (InterstitialController5019) ServiceLocator2.getService(42065, this.serviceLocator);
                break;
            }
            case "3336": {
                interstitialSource = (InterstitialController3336) ServiceLocator2.getService(42066, this.serviceLocator);
                break;
            }
            case "4101": {
                interstitialSource = (InterstitialController4101) ServiceLocator2.getService(42067, this.serviceLocator);
                break;
            }
            case "4971": {
                interstitialSource = (TimelineNuxInterstitial) ServiceLocator2.getService(
                        42069, this.serviceLocator);
                break;
            }
            case "3226": {
                interstitialSource = (ManageNuxInterstitial) ServiceLocator2.getService(42070, this.serviceLocator);
                break;
            }
            case "7137": {
                interstitialSource = (StoriesArchiveInterstitial) ServiceLocator2.getService(
                        42071, this.serviceLocator);
                break;
            }
            // "4964" lies close to "4966", "4960" and "4971" above, which are separate ids with
            // separate keys. A mistyped digit in one of these labels would either clash with a
            // neighbour, which fails compilation because duplicate case labels are rejected, or
            // create a new id that none of the id collections lists.
            case "4964": {
                interstitialSource = (TimelineSecondaryInterstitial) ServiceLocator2.getService(
                        42074, this.serviceLocator);
                break;
            }
            // The four cases from "4998" to "4314" take keys 42122 through 42125 in order, each
            // cast to its own type, so each id still gets its own fetch and cache entry.
            case "4998": {
                interstitialSource = (StagingGroundTriggerController) ServiceLocator2.getService(
                        42122, this.serviceLocator);
                break;
            }
            case "5737": {
                interstitialSource = (QeStagingGroundTriggerController) ServiceLocator2.getService(
                        42123, this.serviceLocator);
                break;
            }
            case "5111": {
                interstitialSource = (StagingGroundTriggerControllerB) ServiceLocator2.getService(
                        42124, this.serviceLocator);
                break;
            }
            case "4314": {
                interstitialSource = (StagingGroundTriggerControllerC) ServiceLocator2.getService(
                        42125, this.serviceLocator);
                break;
            }
            case "6375": {
                interstitialSource = (InterstitialController6375) ServiceLocator2.getService(34161, this.serviceLocator);
                break;
            }
            case "7697": {
                interstitialSource = (InterstitialController7697) ServiceLocator2.getService(33434, this.serviceLocator);
                break;
            }
            case "8028": {
                interstitialSource = (DotMenuNuxController) ServiceLocator2.getService(34063, this.serviceLocator);
                break;
            }
            case "7445": {
                interstitialSource = (InterstitialController7445) ServiceLocator2.getService(41174, this.serviceLocator);
                break;
            }
            case "4542": {
                interstitialSource = (InterstitialController4542) ServiceLocator2.getService(41175, this.serviceLocator);
                break;
            }
            case "6544": {
                interstitialSource = (InterstitialController6544) ServiceLocator2.getService(16990, this.serviceLocator);
                break;
            }
            case "6389": {
                interstitialSource = (GestureNuxInterstitialController) ServiceLocator2.getService(
                        17037, this.serviceLocator);
                break;
            }
            case "4757": {
                interstitialSource = (InterstitialController4757) ServiceLocator2.getService(17019, this.serviceLocator);
                break;
            }
            // "7463" is the first of the two ids for WATCH_SHARE_SHORTCUTS_NUX in the trigger map,
            // and "7605", further down, is the second.
            case "7463": {
                interstitialSource = (WatchShareShortcutsNuxController) ServiceLocator2.getService(33391, this.serviceLocator);
                break;
            }
            case "7050": {
                interstitialSource = (InterstitialController7050) ServiceLocator2.getService(34382, this.serviceLocator);
                break;
            }
            // SocialPlayerFbbInterstitialController is the one cast type named in the imports; the
            // others are used without an import line. Its case otherwise follows the same fetch,
            // cast and store path.
            case "5989": {
                interstitialSource = (SocialPlayerFbbInterstitialController) ServiceLocator2.getService(
                        41305, this.serviceLocator);
                break;
            }
            case "6124": {
                interstitialSource = (InterstitialController6124) ServiceLocator2.getService(41278, this.serviceLocator);
                break;
            }
            case "5639": {
                interstitialSource = (InterstitialController5639) ServiceLocator2.getService(25710, this.serviceLocator);
                break;
            }
            // "7605" is the second id returned for WATCH_SHARE_SHORTCUTS_NUX, after "7463". The
            // two are cached under their own ids.
            case "7605": {
                interstitialSource = (WatchControlSeeMoreNuxController) ServiceLocator2.getService(
                        34030, this.serviceLocator);
                break;
            }
            case "7564": {
                interstitialSource = (VideoNotificationBellNuxController) ServiceLocator2.getService(
                        34023, this.serviceLocator);
                break;
            }
            case "7324": {
                interstitialSource = (VideoPersistentFollowNuxController) ServiceLocator2.getService(
                        34022, this.serviceLocator);
                break;
            }
            case "7523": {
                interstitialSource = (InterstitialController7523) ServiceLocator2.getService(34021, this.serviceLocator);
                break;
            }
            case "5746": {
                interstitialSource = (LivingRoomAggregationTooltipController) ServiceLocator2.getService(
                        34020, this.serviceLocator);
                break;
            }
            case "6529": {
                interstitialSource = (WatchTabFollowNuxController) ServiceLocator2.getService(
                        34018, this.serviceLocator);
                break;
            }
            case "7432": {
                interstitialSource = (NewsFeedVideoFollowNuxController) ServiceLocator2.getService(
                        34017, this.serviceLocator);
                break;
            }
            case "5131": {
                interstitialSource = (InterstitialController5131) ServiceLocator2.getService(17071, this.serviceLocator);
                break;
            }
            // "6699" and "7635" take keys 25695 and 25694, the reverse of their order here. The
            // order of keys across cases carries no meaning.
            case "6699": {
                interstitialSource = (WatchAndGoPermissionsTrigger) ServiceLocator2.getService(
                        25695, this.serviceLocator);
                break;
            }
            case "7635": {
                interstitialSource = (WatchAndGoSwipeNuxTrigger) ServiceLocator2.getService(
                        25694, this.serviceLocator);
                break;
            }
            // "6038", "7334" and "7329" take keys 42107, 42103 and 42101. Like most ids in this
            // switch, they are listed by getControllerIds but appear in no eager or trigger
            // collection.
            case "6038": {
                interstitialSource = (ProfileFrameInterstitialController) ServiceLocator2.getService(
                        42107, this.serviceLocator);
                break;
            }
            case "7334": {
                interstitialSource = (InterstitialController7334) ServiceLocator2.getService(42103, this.serviceLocator);
                break;
            }
            case "7329": {
                interstitialSource = (InterstitialController7329) ServiceLocator2.getService(42101, this.serviceLocator);
                break;
            }
            // "4327" is the last case and also the last id in the getControllerIds list, so the
            // two can be checked against each other from either end.
            case "4327": {
                interstitialSource = (InterstitialController4327) ServiceLocator2.getService(25678, this.serviceLocator);
                break;
            }
            // Unknown ids return null here and skip the cache store below. Each repeated lookup of
            // an unknown id therefore runs the whole switch again.
            default: {
                // A caller must be ready for null from this method on two paths: an unknown id
                // ending here, and a known id whose getService call returns null. Casting null
                // succeeds, so that null is then stored and returned.
                return null;
            }
        }
        // This store is a second, separate locked section. If two threads miss on the same id at
        // once, both run getService and both store, and the later put replaces the earlier one.
        // When getService hands back distinct objects, the two callers keep different instances
        // while the cache holds the last one stored.
        synchronized (this.controllerCache) {
            // put replaces any value already stored for str, so the map holds at most one
            // controller per id. Nothing in this class removes an entry, so the map only grows.
            this.controllerCache.put(str, interstitialSource);
        }
        // The returned value is the instance this call resolved. It may differ from what another
        // thread stored for the same id a moment later.
        return interstitialSource;
    }

    /**
     * Returns every id that getController can resolve, with the list built on the first call. The
     * method locks the registry itself, a different monitor from the controllerCache lock in
     * getController, so it never waits on a controller lookup.
     */
    @Override
    public final synchronized Collection getControllerIds() {
        // Both the null test and the assignment run under the instance monitor. If two threads
        // make the first call at once, only one list is built: the second thread waits and then
        // finds the field already set.
        if (this.triggerControllerIds == null) {
            // This list holds the same ids, in the same order, as the cases of the switch in
            // getController. An id listed here without a matching case resolves to null. An id
            // with a case but missing here still resolves, but is left out of this list.
            this.triggerControllerIds = Collections.unmodifiableList(Arrays.asList(new String[]{"5029", "5004",
                    "7428", "5856", "7952", "6317", "6337", "6322", "5211", "4766", "7578", "1907", "7606", "4660",
                    "5551", "5477", "7803", "6577", "4535", "7937", "7879", "5897", "5942", "7977", "6936", "7491",
                    "7933", "7441", "7042", "7891", "6167", "7854", "7974", "6121", "5706", "5651", "5931", "5887",
                    "5948", "5745", "5607", "6627", "7660", "7661", "4975", "6199", "6504", "7639", "7453", "7629",
                    "7785", "5499", "6898", "6835", "7551", "2551", "5922", "5767", "7664", "5276", "5196", "4239",
                    "4620", "6080", "7092", "5432", "7964", "7961", "8004", "7390", "7548", "7827", "5971", "4509",
                    "7078", "5178", "4131", "4479", "6671", "5425", "4664", "3279", "2862", "3909", "7239", "6430",
                    "6377", "6198", "8017", "7843", "7861", "5384", "6081", "6107", "5161", "6153", "4136", "5993",
                    "8010", "7176", "4545", "5205", "1630", "7715", "6723", "6711", "6710", "6695", "5850", "4442",
                    "6987", "6680", "7989", "5239", "5833", "6365", "5059", "5106", "6849", "3931", "5650", "5665",
                    "5677", "5290", "5291", "4541", "6263", "5598", "7844", "7568", "4767", "5386", "4141", "2438",
                    "2449", "2447", "6438", "8026", "7435", "7731", "7730", "4003", "4169", "4369", "4194", "5227",
                    "5226", "5228", "1820", "5281", "7666", "7959", "7850", "7958", "7846", "7728", "5545", "4320",
                    "7211", "1803", "6659", "5832", "6959", "7897", "5356", "7500", "7738", "4966", "4960", "3887",
                    "5019", "3336", "4101", "4971", "3226", "7137", "4964", "4998", "5737", "5111", "4314", "6375",
                    "7697", "8028", "7445", "4542", "6544", "6389", "4757", "7463", "7050", "5989", "6124", "5639",
                    "7605", "7564", "7324", "7523", "5746", "6529", "7432", "5131", "6699", "7635", "6038", "7334",
                    "7329", "4327"}));
        }
        // The same read-only list is returned on every call. It is fixed in size, and changes to
        // it throw UnsupportedOperationException.
        return this.triggerControllerIds;
    }

    /**
     * Returns the fixed eager subset of ids, built on the first call under the registry lock.
     */
    @Override
    public final synchronized Collection getEagerControllerIds() {
        // The eager list is built the same lazy way but independently of the full list. Calling
        // one method never builds the other's collection.
        if (this.eagerControllerIds == null) {
            // All five ids also have a case in getController and appear in the full list from
            // getControllerIds. An eager id without a case would resolve to null.
            this.eagerControllerIds = Collections.unmodifiableList(Arrays.asList(new String[]{"1907", "4545", "1630", "6849", "3931"}));
        }
        // As with the full list, every call returns one shared read-only instance.
        return this.eagerControllerIds;
    }

    /**
     * Returns the ids registered for one trigger action, with the map built on the first call.
     * Only a small share of the ids in getControllerIds have an action here; every other id is
     * never returned by this method.
     */
    @Override
    public final synchronized Collection getControllerIdsForTrigger(InterstitialTrigger.Action interstitialTrigger$Action) {
        // The map is filled completely before this method returns. Other callers of this method
        // wait on the instance monitor while it is being filled, so none of them sees a partial
        // map.
        if (this.controllerIds == null) {
            // ArrayListMultimap keeps every value put under a key, in insertion order, and allows
            // one action to map to several ids. Putting the same action and id pair twice would
            // store it twice; none is repeated here.
            this.controllerIds = new ArrayListMultimap();
            // Each put adds one action-to-id pair, and this block runs once, adding no pairs on
            // later calls. Every id used here also has a case in getController, so any id this
            // method returns reaches a case there rather than the default.
            this.controllerIds.put(InterstitialTrigger.Action.MESSENGER_COWATCH_START_FROM_LIVE_SHEET, "7042");
            this.controllerIds.put(InterstitialTrigger.Action.REACTION_RESHARE_TOOLTIP, "5178");
            this.controllerIds.put(InterstitialTrigger.Action.BSG_INTERESTED_BTN_NUX, "5425");
            this.controllerIds.put(InterstitialTrigger.Action.FEED_STORY_CARET, "4664");
            // Three PYMK actions, for friend request sent, scrolled and x-outed, all resolve to
            // the single id "3279".
            this.controllerIds.put(InterstitialTrigger.Action.FEED_PYMK_FRIEND_REQUEST_SENT, "3279");
            this.controllerIds.put(InterstitialTrigger.Action.FEED_PYMK_SCROLLED, "3279");
            this.controllerIds.put(InterstitialTrigger.Action.FEED_PYMK_XOUTED, "3279");
            // "6081", "6107", "5161" and "6153" each go under a group action here. "5161" will
            // share GROUP_MALL_VIEW with "1820" once that action is put again below.
            this.controllerIds.put(InterstitialTrigger.Action.GROUP_ANNOUNCEMENT_FEED_VIEW, "6081");
            this.controllerIds.put(InterstitialTrigger.Action.GROUP_ANNOUNCEMENT_MALL_UNIT_VIEW, "6107");
            this.controllerIds.put(InterstitialTrigger.Action.GROUP_MALL_VIEW, "5161");
            this.controllerIds.put(InterstitialTrigger.Action.GROUP_MALL_SORT_SWITCHER_VIEW, "6153");
            this.controllerIds.put(InterstitialTrigger.Action.GROUPS_MEMBER_BIO_BADGE_NUX, "5993");
            this.controllerIds.put(InterstitialTrigger.Action.TAB_EXIT_NUX, "7989");
            this.controllerIds.put(InterstitialTrigger.Action.LOCAL_RECOMMENDATIONS_ASK_FRIENDS_NOTIFICATION, "5059");
            this.controllerIds.put(InterstitialTrigger.Action.LOCAL_RECOMMENDATIONS_ADD_OWN_PLACE, "5106");
            this.controllerIds.put(InterstitialTrigger.Action.PAGES_DISTRIBUTION_NUX, "6438");
            // "1820" is registered under twelve actions, running from this line through
            // POST_CHECK_IN. Any of them returns a list containing "1820".
            this.controllerIds.put(InterstitialTrigger.Action.THREAD_LIST_OPEN, "1820");
            // GROUP_MALL_VIEW already has "5161" from above. This adds "1820" after it, so the
            // list for that action is ["5161", "1820"], in this order.
            this.controllerIds.put(InterstitialTrigger.Action.GROUP_MALL_VIEW, "1820");
            // The ten actions from here down to POST_CHECK_IN each get "1820" as their only id, so
            // a lookup for TIMELINE, for example, returns ["1820"].
            this.controllerIds.put(InterstitialTrigger.Action.TAB_NAVIGATION_FRIEND_REQUESTS, "1820");
            this.controllerIds.put(InterstitialTrigger.Action.TAB_NAVIGATION_VIDEOS, "1820");
            this.controllerIds.put(InterstitialTrigger.Action.TIMELINE, "1820");
            this.controllerIds.put(InterstitialTrigger.Action.PAGE_ADMIN_TIMELINE_VIEW, "1820");
            this.controllerIds.put(InterstitialTrigger.Action.PAGE_ADMIN_TIMELINE_VIEW_VERIFY_ELIGIBLE,
                    "1820");
            this.controllerIds.put(InterstitialTrigger.Action.PERSONAL_PROFILE_OWNER, "1820");
            this.controllerIds.put(InterstitialTrigger.Action.PERSONAL_PROFILE_FAMILY_MEMBER, "1820");
            this.controllerIds.put(InterstitialTrigger.Action.PERSONAL_PROFILE_FRIEND, "1820");
            this.controllerIds.put(InterstitialTrigger.Action.PERSONAL_PROFILE_NONFRIEND, "1820");
            this.controllerIds.put(InterstitialTrigger.Action.POST_CHECK_IN, "1820");
            // The three FB_SHORTS actions starting here get one id each, so a lookup for
            // FB_SHORTS_SHARE_SHEET_VIEW, for example, returns ["7850"].
            this.controllerIds.put(InterstitialTrigger.Action.FB_SHORTS_VIDEO_OWNER_PROFILE_VIEW, "7959");
            this.controllerIds.put(InterstitialTrigger.Action.FB_SHORTS_SHARE_SHEET_VIEW, "7850");
            this.controllerIds.put(InterstitialTrigger.Action.FB_SHORTS_FIRST_VIDEO_CREATED, "7958");
            // FB_SHORTS_VIEWER gets two ids. A lookup for it returns ["7846", "7728"] in that
            // order, so callers that act on the first entry see "7846".
            this.controllerIds.put(InterstitialTrigger.Action.FB_SHORTS_VIEWER, "7846");
            this.controllerIds.put(InterstitialTrigger.Action.FB_SHORTS_VIEWER, "7728");
            // WATCH_SHARE_SHORTCUTS_NUX also gets two ids, ["7463", "7605"], in this order. Both
            // ids have cases in getController.
            this.controllerIds.put(InterstitialTrigger.Action.WATCH_SHARE_SHORTCUTS_NUX, "7463");
            // After this last put, the map holds 36 action-to-id pairs over 33 distinct actions
            // and 22 distinct ids. An action outside those 33 yields an empty result.
            this.controllerIds.put(InterstitialTrigger.Action.WATCH_SHARE_SHORTCUTS_NUX, "7605");
        }
        // For an action with no entry, this returns an empty list rather than null. The list is
        // Guava's live view of that action's entries, so adding to or removing from it changes
        // controllerIds itself.
        return this.controllerIds.get(interstitialTrigger$Action);
    }
}
