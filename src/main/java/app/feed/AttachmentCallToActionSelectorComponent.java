/*
 * Picks the call-to-action component for a feed story by scanning its action links in order and
 * returning the first one that maps to a known component and can render. buildLayout reads the
 * props and handler fields and gets an AttachmentSelectorConfig from the scope built in the
 * constructor. It passes each attachment's links, then the story's own links, to
 * selectComponentForActionLinks. When no link yields a component it tries, in turn, a padded
 * generic action-link component, a profile song component and a profile video component, and
 * otherwise returns null. hasActionLinkToShow runs its own per-type applicability checks over a
 * link list, and for two link types it also records persistent state through the handler.
 */
package app.feed;

import android.content.Context;

import com.facebook.feedplugins.calltoaction.persistent.LassoRecommendationCallToActionKey;
import com.facebook.feedplugins.calltoaction.persistent.ThreeDPhotoCallToActionKey;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

/**
 * Holds the two inputs buildLayout needs plus a scoped provider; the two selection helpers are
 * static and take every input as an argument, so they can run without an instance.
 */
public final class AttachmentCallToActionSelectorComponent extends Component2 {
    /**
     * Handed unchanged to whichever child component is chosen, as that child's handler prop (bit 0
     * in each builder's BitSet).
     */
    @Comparable(type = 13)
    public VideoPlayerEventListeners handler;
    /**
     * buildLayout casts this holder's feedUnit to GraphQLStory with no type or null check, so it
     * must hold a story before layout runs.
     */
    @Comparable(type = 13)
    public StoryHolder props;
    /**
     * Set once in the constructor; buildLayout resolves a fresh AttachmentSelectorConfig from it
     * on every call.
     */
    public ScopedProvider2 scope;

    /**
     * Passes the fixed component name to the superclass and builds the scope from the locator
     * obtained for the given context.
     */
    public AttachmentCallToActionSelectorComponent(Context context) {
        super("AttachmentCallToActionSelectorComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.scope = new ScopedProvider2(1, serviceLocator);
    }

    /**
     * Walks the links in list order and returns the first component that was built and passes
     * Component2.canRender, so earlier links take priority. It returns null when the list is
     * empty, when every type name is null or unknown, or when nothing built can render.
     * selectorConfig is consulted only for StorySATPUpsellActionLink, to reach its
     * FeedStoryPolicy.
     */
    public static Component2 selectComponentForActionLinks(ComponentContext2 componentContext, StoryHolder storyHolder, VideoPlayerEventListeners handler, AttachmentSelectorConfig selectorConfig, ImmutableList list) {
        // Size is read once; the list is immutable, so it cannot change during the loop.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            GraphQLStoryActionLink graphQLStoryActionLink = (GraphQLStoryActionLink) list.get(i);
            // Links without a type name are skipped without building anything, and the loop moves
            // on.
            if (graphQLStoryActionLink.getTypeName() != null) {
                String nullToEmpty = Strings.nullToEmpty(graphQLStoryActionLink.getTypeName());
                // Map the action link type name to the component to build.
                int i2 = -1;
                // Dispatches on the string's hash code, then confirms with equals because
                // different strings can share a hash; a name matching no case leaves i2 at -1,
                // which the next switch treats as no component. These indices are local to this
                // method: hasActionLinkToShow numbers the same names differently
                // (ProfileSongActionLink is 1 here and 8 there, InspirationActionLink 3 here and 2
                // there), so a new link type needs its own entry in both methods.
                switch (nullToEmpty.hashCode()) {
                    case -2146583984:
                        if (nullToEmpty.equals("SphericalVideoCameraPromotionActionLink")) {
                            i2 = 11;
                            break;
                        }
                        break;
                    case -2062637858:
                        if (nullToEmpty.equals("StaleProfilePictureActionLink")) {
                            i2 = 8;
                            break;
                        }
                        break;
                    case -1512376144:
                        if (nullToEmpty.equals("SphericalVideoFallbackActionLink")) {
                            i2 = 12;
                            break;
                        }
                        break;
                    case -1260727392:
                        if (nullToEmpty.equals("OverlayActionLink")) {
                            i2 = 7;
                            break;
                        }
                        break;
                    case -1029190389:
                        if (nullToEmpty.equals("ProfilePictureOverlayActionLink")) {
                            i2 = 9;
                            break;
                        }
                        break;
                    case -725344932:
                        if (nullToEmpty.equals("StorySATPUpsellActionLink")) {
                            i2 = 13;
                            break;
                        }
                        break;
                    case -409874581:
                        if (nullToEmpty.equals("LassoVideoRecommendedStoryActionLink")) {
                            i2 = 15;
                            break;
                        }
                        break;
                    case 148123542:
                        if (nullToEmpty.equals("LiveVideoFormatActionLink")) {
                            i2 = 6;
                            break;
                        }
                        break;
                    case 149281838:
                        if (nullToEmpty.equals("ProfileSongActionLink")) {
                            i2 = 1;
                            break;
                        }
                        break;
                    case 283228540:
                        if (nullToEmpty.equals("LiveActionLink")) {
                            i2 = 4;
                            break;
                        }
                        break;
                    case 555647318:
                        if (nullToEmpty.equals("CulturalMomentHolidayCardActionLink")) {
                            i2 = 0;
                            break;
                        }
                        break;
                    case 692952418:
                        if (nullToEmpty.equals("ProfileVideoActionLink")) {
                            i2 = 10;
                            break;
                        }
                        break;
                    case 1332984764:
                        if (nullToEmpty.equals("ThreeDPhotoActionLink")) {
                            i2 = 14;
                            break;
                        }
                        break;
                    case 1560478641:
                        if (nullToEmpty.equals("LiveCheckinActionLink")) {
                            i2 = 5;
                            break;
                        }
                        break;
                    case 2030113210:
                        if (nullToEmpty.equals("InspirationActionLink")) {
                            i2 = 3;
                            break;
                        }
                        break;
                    case 2041805532:
                        if (nullToEmpty.equals("FunFactAnswerStoryActionLink")) {
                            i2 = 2;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                ComponentBuilderCBuilderShape4_0S0400000 builder;
                // Stays null when i2 is -1 or when the upsell case declines to build, which leads
                // to the next link rather than a return.
                Component2 component = null;
                // Each case creates a builder with a fixed argument, lets a static builder helper
                // attach the new component and context, sets props (bit 1) and handler (bit 0),
                // and only then takes the component.
                switch (i2) {
                    case 0:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(205);
                        ComponentBuilderCBuilderShape4_0S0400000.A3J(builder, componentContext, new CulturalMomentHolidayCardComponent(componentContext.androidContext));
                        ((CulturalMomentHolidayCardComponent) builder.A03).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ((CulturalMomentHolidayCardComponent) builder.A03).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        // Checks that both of the 2 required bits are set, using the builder's
                        // name array to identify any missing one; both setters run just above, so
                        // removing either would make this check fail.
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (CulturalMomentHolidayCardComponent) builder.A03;
                        break;
                    case 1:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(275);
                        ComponentBuilderCBuilderShape4_0S0400000.A4O(builder, componentContext, new ProfileSongActionLinkComponent(componentContext.androidContext));
                        ((ProfileSongActionLinkComponent) builder.A03).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ((ProfileSongActionLinkComponent) builder.A03).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (ProfileSongActionLinkComponent) builder.A03;
                        break;
                    case 2:
                        // FunFact gets its builder from the component's own create factory instead
                        // of building one here. Like LiveCheckin, LiveVideoFormat, Overlay and
                        // ProfileVideo, it also sets fromSelector to true, which the other cases
                        // leave unset.
                        builder = FunFactAnswerStoryComponent.create(componentContext);
                        ((FunFactAnswerStoryComponent) builder.A03).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ((FunFactAnswerStoryComponent) builder.A03).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        ((FunFactAnswerStoryComponent) builder.A03).fromSelector = true;
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (FunFactAnswerStoryComponent) builder.A03;
                        break;
                    case 3:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(266);
                        ComponentBuilderCBuilderShape4_0S0400000.A4F(builder, componentContext, new InspirationActionLinkComponent(componentContext.androidContext));
                        ((InspirationActionLinkComponent) builder.A03).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ((InspirationActionLinkComponent) builder.A03).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (InspirationActionLinkComponent) builder.A03;
                        break;
                    case 4:
                        // This case sets handler before props; the order is free because each
                        // setter marks its own independent bit.
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(199);
                        ComponentBuilderCBuilderShape4_0S0400000.A3D(builder, componentContext, new LiveActionLinkComponent(componentContext.androidContext));
                        ((LiveActionLinkComponent) builder.A03).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        ((LiveActionLinkComponent) builder.A03).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (LiveActionLinkComponent) builder.A03;
                        break;
                    case 5:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(200);
                        // This builder keeps the component in a different field from most cases;
                        // every cast, setter and the final read in this case use that same field,
                        // and they must stay matched to the one the helper filled.
                        ComponentBuilderCBuilderShape4_0S0400000.A3E(builder, componentContext, new LiveCheckinActionLinkComponent(componentContext.androidContext));
                        ((LiveCheckinActionLinkComponent) builder.A02).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ((LiveCheckinActionLinkComponent) builder.A02).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        ((LiveCheckinActionLinkComponent) builder.A02).fromSelector = true;
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (LiveCheckinActionLinkComponent) builder.A02;
                        break;
                    case 6:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(201);
                        ComponentBuilderCBuilderShape4_0S0400000.A3F(builder, componentContext, new LiveVideoFormatActionLinkComponent(componentContext.androidContext));
                        ((LiveVideoFormatActionLinkComponent) builder.A03).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ((LiveVideoFormatActionLinkComponent) builder.A03).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        ((LiveVideoFormatActionLinkComponent) builder.A03).fromSelector = true;
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (LiveVideoFormatActionLinkComponent) builder.A03;
                        break;
                    case 7:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(274);
                        ComponentBuilderCBuilderShape4_0S0400000.A4N(builder, componentContext, new OverlayActionLinkComponent(componentContext.androidContext));
                        ((OverlayActionLinkComponent) builder.A03).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ((OverlayActionLinkComponent) builder.A03).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        ((OverlayActionLinkComponent) builder.A03).fromSelector = true;
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (OverlayActionLinkComponent) builder.A03;
                        break;
                    case 8:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(277);
                        ComponentBuilderCBuilderShape4_0S0400000.A4Q(builder, componentContext, new StaleProfilePictureActionLinkComponent(componentContext.androidContext));
                        ((StaleProfilePictureActionLinkComponent) builder.A03).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ((StaleProfilePictureActionLinkComponent) builder.A03).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (StaleProfilePictureActionLinkComponent) builder.A03;
                        break;
                    case 9:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(276);
                        ComponentBuilderCBuilderShape4_0S0400000.A4P(builder, componentContext, new ProfilePictureOverlayActionLinkComponent(componentContext.androidContext));
                        ((ProfilePictureOverlayActionLinkComponent) builder.A03).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ((ProfilePictureOverlayActionLinkComponent) builder.A03).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (ProfilePictureOverlayActionLinkComponent) builder.A03;
                        break;
                    case 10:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(278);
                        ComponentBuilderCBuilderShape4_0S0400000.A4R(builder, componentContext, new ProfileVideoActionLinkComponent(componentContext.androidContext));
                        ((ProfileVideoActionLinkComponent) builder.A03).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ((ProfileVideoActionLinkComponent) builder.A03).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        ((ProfileVideoActionLinkComponent) builder.A03).fromSelector = true;
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (ProfileVideoActionLinkComponent) builder.A03;
                        break;
                    case 11:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(306);
                        // For this builder and the next three that are built
                        // (SphericalVideoFallback, StorySATPUpsell, ThreeDPhoto) the component and
                        // the BitSet sit in swapped builder fields compared with the earlier
                        // cases, so the casts differ accordingly.
                        ComponentBuilderCBuilderShape4_0S0400000.A4t(builder, componentContext, new SphericalVideoCameraPromotionActionLinkComponent(componentContext.androidContext));
                        ((SphericalVideoCameraPromotionActionLinkComponent) builder.A00).props = storyHolder;
                        ((BitSet) builder.A03).set(1);
                        ((SphericalVideoCameraPromotionActionLinkComponent) builder.A00).handler = handler;
                        ((BitSet) builder.A03).set(0);
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A03, (String[]) builder.A01);
                        component = (SphericalVideoCameraPromotionActionLinkComponent) builder.A00;
                        break;
                    case 12:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(164);
                        ComponentBuilderCBuilderShape4_0S0400000.A2e(builder, componentContext, new SphericalVideoFallbackActionLinkComponent(componentContext.androidContext));
                        ((SphericalVideoFallbackActionLinkComponent) builder.A00).props = storyHolder;
                        ((BitSet) builder.A03).set(1);
                        ((SphericalVideoFallbackActionLinkComponent) builder.A00).handler = handler;
                        ((BitSet) builder.A03).set(0);
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A03, (String[]) builder.A01);
                        component = (SphericalVideoFallbackActionLinkComponent) builder.A00;
                        break;
                    case 13:
                        // The upsell component is built only when FeedStoryPolicy.canShowUpsell
                        // accepts the story cast to GraphQLStory; otherwise component stays null
                        // and the loop tries the next link.
                        if (((FeedStoryPolicy) ServiceLocator2.getInstance(0, 25803, selectorConfig.scope)).canShowUpsell((GraphQLStory) storyHolder.feedUnit)) {
                            builder = new ComponentBuilderCBuilderShape4_0S0400000(113);
                            ComponentBuilderCBuilderShape4_0S0400000.A1r(builder, componentContext, new StorySATPUpsellActionLinkComponent(componentContext.androidContext));
                            ((StorySATPUpsellActionLinkComponent) builder.A00).props = storyHolder;
                            ((BitSet) builder.A03).set(1);
                            ((StorySATPUpsellActionLinkComponent) builder.A00).handler = handler;
                            ((BitSet) builder.A03).set(0);
                            ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A03, (String[]) builder.A01);
                            component = (StorySATPUpsellActionLinkComponent) builder.A00;
                        }
                        break;
                    case 14:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(300);
                        ComponentBuilderCBuilderShape4_0S0400000.A4n(builder, componentContext, new ThreeDPhotoActionLinkComponent(componentContext.androidContext));
                        ((ThreeDPhotoActionLinkComponent) builder.A00).props = storyHolder;
                        ((BitSet) builder.A03).set(1);
                        ((ThreeDPhotoActionLinkComponent) builder.A00).handler = handler;
                        ((BitSet) builder.A03).set(0);
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A03, (String[]) builder.A01);
                        component = (ThreeDPhotoActionLinkComponent) builder.A00;
                        break;
                    case 15:
                        builder = new ComponentBuilderCBuilderShape4_0S0400000(267);
                        ComponentBuilderCBuilderShape4_0S0400000.A4G(builder, componentContext, new LassoVideoRecommendedStoryActionLinkComponent(componentContext.androidContext));
                        ((LassoVideoRecommendedStoryActionLinkComponent) builder.A03).props = storyHolder;
                        ((BitSet) builder.A00).set(1);
                        ((LassoVideoRecommendedStoryActionLinkComponent) builder.A03).handler = handler;
                        ((BitSet) builder.A00).set(0);
                        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                        component = (LassoVideoRecommendedStoryActionLinkComponent) builder.A03;
                        break;
                    default:
                        break;
                }
                // A component that canRender rejects is discarded and the next link is tried; for
                // links [OverlayActionLink, ThreeDPhotoActionLink], if the overlay component
                // cannot render, the 3D photo component is returned if it can.
                if (component != null && Component2.canRender(componentContext, component)) {
                    return component;
                }
            }
        }
        // Reached for an empty list, for links that are all untyped or unknown, or when no built
        // component could render.
        return null;
    }

    /**
     * Answers whether any link in the list passes its type's applicability check: it returns true
     * at the first that does and false for an empty list or when none do. It builds no components
     * and never calls canRender, so a true here does not mean selectComponentForActionLinks
     * returns a component. The ThreeDPhoto and LassoVideoRecommendedStory checks can record
     * persistent state on handler, so calling this has side effects.
     */
    public static boolean hasActionLinkToShow(StoryHolder storyHolder, VideoPlayerEventListeners handler, AttachmentSelectorConfig selectorConfig, ImmutableList immutableList) {
        int size = immutableList.size();
        for (int i = 0; i < size; i++) {
            GraphQLStoryActionLink graphQLStoryActionLink = (GraphQLStoryActionLink) immutableList.get(i);
            if (graphQLStoryActionLink.getTypeName() != null) {
                String nullToEmpty = Strings.nullToEmpty(graphQLStoryActionLink.getTypeName());
                // Starts true, so a case that breaks without assigning leaves the link counted as
                // showable; the InspirationActionLink case relies on this.
                boolean show = true;
                // Map the action link type name to the check to run.
                int i2 = -1;
                // Same hash-then-equals dispatch as in selectComponentForActionLinks but with its
                // own numbering; names with no match reach the default case, which sets show to
                // false.
                switch (nullToEmpty.hashCode()) {
                    case -2146583984:
                        if (nullToEmpty.equals("SphericalVideoCameraPromotionActionLink")) {
                            i2 = 11;
                            break;
                        }
                        break;
                    case -2062637858:
                        if (nullToEmpty.equals("StaleProfilePictureActionLink")) {
                            i2 = 7;
                            break;
                        }
                        break;
                    case -1512376144:
                        if (nullToEmpty.equals("SphericalVideoFallbackActionLink")) {
                            i2 = 12;
                            break;
                        }
                        break;
                    case -1260727392:
                        if (nullToEmpty.equals("OverlayActionLink")) {
                            i2 = 6;
                            break;
                        }
                        break;
                    case -1029190389:
                        if (nullToEmpty.equals("ProfilePictureOverlayActionLink")) {
                            i2 = 9;
                            break;
                        }
                        break;
                    case -725344932:
                        if (nullToEmpty.equals("StorySATPUpsellActionLink")) {
                            i2 = 13;
                            break;
                        }
                        break;
                    case -409874581:
                        if (nullToEmpty.equals("LassoVideoRecommendedStoryActionLink")) {
                            i2 = 15;
                            break;
                        }
                        break;
                    case 148123542:
                        if (nullToEmpty.equals("LiveVideoFormatActionLink")) {
                            i2 = 5;
                            break;
                        }
                        break;
                    case 149281838:
                        if (nullToEmpty.equals("ProfileSongActionLink")) {
                            i2 = 8;
                            break;
                        }
                        break;
                    case 283228540:
                        if (nullToEmpty.equals("LiveActionLink")) {
                            i2 = 3;
                            break;
                        }
                        break;
                    case 555647318:
                        if (nullToEmpty.equals("CulturalMomentHolidayCardActionLink")) {
                            i2 = 0;
                            break;
                        }
                        break;
                    case 692952418:
                        if (nullToEmpty.equals("ProfileVideoActionLink")) {
                            i2 = 10;
                            break;
                        }
                        break;
                    case 1332984764:
                        if (nullToEmpty.equals("ThreeDPhotoActionLink")) {
                            i2 = 14;
                            break;
                        }
                        break;
                    case 1560478641:
                        if (nullToEmpty.equals("LiveCheckinActionLink")) {
                            i2 = 4;
                            break;
                        }
                        break;
                    case 2030113210:
                        if (nullToEmpty.equals("InspirationActionLink")) {
                            i2 = 2;
                            break;
                        }
                        break;
                    case 2041805532:
                        if (nullToEmpty.equals("FunFactAnswerStoryActionLink")) {
                            i2 = 1;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                switch (i2) {
                    case 0:
                        show = CulturalMomentHolidayCardComponent.isApplicable(storyHolder);
                        break;
                    case 1:
                        show = FunFactAnswerStoryComponent.isApplicable(storyHolder);
                        break;
                    case 2: {
                        // Looks up FunFactAnswerUtils from the selector config's scope; show stays
                        // true only when its gatekeeper is enabled,
                        // FunFactAnswerUtils.getActionLink finds a link for the holder, and the
                        // handler's list type is in SUPPORTED_LIST_TYPES.
                        boolean enabled = ((FunFactAnswerUtils) ServiceLocator2.getInstance(4, 41353, selectorConfig.scope)).gatekeeper.isEnabled();
                        boolean eligible = false;
                        if (enabled && FunFactAnswerUtils.getActionLink(storyHolder) != null) {
                            eligible = true;
                        }
                        // handler is dereferenced only once eligible is true, because &&
                        // short-circuits; any failed condition falls to show = false.
                        if (eligible && FunFactAnswerUtils.SUPPORTED_LIST_TYPES.contains(handler.getListContext().getListType())) {
                            break;
                        }
                        show = false;
                        break;
                    }
                    case 3:
                        // The Live and LiveVideoFormat checks both get a FacecastGatekeeper from
                        // the same scope lookup but pass it in different argument positions.
                        show = LiveActionLinkComponent.isApplicable(storyHolder, (FacecastGatekeeper) ServiceLocator2.getInstance(5, 16690, selectorConfig.scope));
                        break;
                    case 4:
                        // This check receives the feed unit cast to GraphQLStory rather than the
                        // holder.
                        show = LiveCheckinActionLinkComponent.isApplicable((GraphQLStory) storyHolder.feedUnit);
                        break;
                    case 5:
                        show = LiveVideoFormatActionLinkComponent.isApplicable((FacecastGatekeeper) ServiceLocator2.getInstance(5, 16690, selectorConfig.scope), storyHolder);
                        break;
                    case 6:
                        show = OverlayActionLinkComponent.isApplicable(storyHolder);
                        break;
                    case 7:
                        show = StaleProfilePictureActionLinkComponent.isApplicable(storyHolder);
                        break;
                    case 8:
                        // Defaults to false and turns true only when the holder and its feed unit
                        // are non-null, ProfileSongStoryUtil finds a song on the story,
                        // FeedStoryPolicy.isStoryHolderValid accepts the holder, and the component
                        // also finds a song. The null checks come first, so a null holder yields
                        // false instead of an exception.
                        show = false;
                        if (storyHolder != null) {
                            Object feedUnit = storyHolder.feedUnit;
                            if (feedUnit != null && ProfileSongStoryUtil.getProfileSong((GraphQLStory) feedUnit) != null && FeedStoryPolicy.isStoryHolderValid(storyHolder)
                                    && ProfileSongActionLinkComponent.getProfileSong(storyHolder) != null) {
                                show = true;
                            }
                        }
                        break;
                    case 9: {
                        ScopedProvider2 scope = selectorConfig.scope;
                        // Resolves a GatekeeperStore3 and a User from the scope and hands both to
                        // the component's own check.
                        show = ProfilePictureOverlayActionLinkComponent.isApplicable(storyHolder, (GatekeeperStore3) ServiceLocator2.getInstance(1, 8227, scope), (User) ServiceLocator2.getInstance(3, 8856, scope));
                        break;
                    }
                    case 10:
                        // Uses the same scoped Boolean lookup that the ThreeDPhoto case below
                        // reads before it looks at the story.
                        show = ProfileVideoActionLinkComponent.isApplicable(storyHolder, (Boolean) ServiceLocator2.getInstance(6, 8240, selectorConfig.scope));
                        break;
                    case 11:
                        show = SphericalVideoCameraPromotionActionLinkComponent.isApplicable(storyHolder);
                        break;
                    case 12:
                        show = SphericalVideoFallbackActionLinkComponent.isApplicable((SphericalConfig) ServiceLocator2.getInstance(7, 16697, selectorConfig.scope), storyHolder);
                        break;
                    case 13:
                        // Reaches the same FeedStoryPolicy instance that
                        // selectComponentForActionLinks uses for this link type, here through the
                        // component's isApplicable.
                        show = StorySATPUpsellActionLinkComponent.isApplicable(storyHolder, (FeedStoryPolicy) ServiceLocator2.getInstance(0, 25803, selectorConfig.scope));
                        break;
                    case 14: {
                        ScopedProvider2 scope = selectorConfig.scope;
                        AttachmentConfigProvider configProvider = (AttachmentConfigProvider) ServiceLocator2.getInstance(11, 41403, scope);
                        // All three must hold before the story is examined: the scoped Boolean is
                        // false, handler is not an AttachmentHandlerSubclass, and the first
                        // gatekeeper flag from configProvider's scope is on. If any one fails,
                        // control drops to show = false below.
                        if (!(Boolean) ServiceLocator2.getInstance(6, 8240, scope) && !(handler instanceof AttachmentHandlerSubclass)
                                && ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, configProvider.scope)).getBoolean(2306124565794783286L, ExperimentOption.DEFAULT)) {
                            GraphQLStory story = (GraphQLStory) storyHolder.feedUnit;
                            // An invalid story, judged by FeedStoryPolicy.isStoryValid with false
                            // as its second argument, also ends in show = false.
                            if (FeedStoryPolicy.isStoryValid(story, false)) {
                                boolean hasThreeDPhotoLink = false;
                                if (story != null) {
                                    // When the story has a parent, the parent's first attachment
                                    // is searched for the link instead of the story's own.
                                    if (story.getParentStory() != null) {
                                        story = story.getParentStory();
                                    }
                                    GraphQLStoryAttachment attachment = MediaHelper.getFirstAttachment(story);
                                    if (attachment != null && ActionLinks.findAttachmentActionLink(attachment, "ThreeDPhotoActionLink") != null) {
                                        hasThreeDPhotoLink = true;
                                    }
                                }
                                // With the link found, show is true unless the second gatekeeper
                                // flag is on. In that case the handler records state under a
                                // ThreeDPhotoCallToActionKey built from the original feed unit,
                                // not the parent, and this link reports false.
                                if (hasThreeDPhotoLink) {
                                    boolean usePersistentState = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, configProvider.scope))
                                            .getBoolean(2306124565794848823L, ExperimentOption.DEFAULT);
                                    show = true;
                                    if (usePersistentState) {
                                        handler.initPersistentState(new ThreeDPhotoCallToActionKey((GraphQLStory) storyHolder.feedUnit),
                                                (ActorFeedUnit) storyHolder.feedUnit);
                                        show = false;
                                    }
                                    // This break skips the show = false below; every path through
                                    // this case that misses it ends as not showable.
                                    break;
                                }
                            }
                        }
                        show = false;
                        break;
                    }
                    case 15: {
                        ScopedProvider2 scope = selectorConfig.scope;
                        LassoRecommendationUtils recommendationUtils = (LassoRecommendationUtils) ServiceLocator2.getInstance(9, 41077, scope);
                        LassoRecommendationGate recommendationGate = (LassoRecommendationGate) ServiceLocator2.getInstance(10, 41076, scope);
                        // Persistent state is recorded before the gate and story checks, so it
                        // happens for every LassoVideoRecommendedStory link this method reaches,
                        // whatever show turns out to be.
                        handler.initPersistentState(new LassoRecommendationCallToActionKey((GraphQLStory) storyHolder.feedUnit),
                                (ActorFeedUnit) storyHolder.feedUnit);
                        // show is true only when the gate is enabled, the story is recommendable,
                        // and the string stored under LassoRecommendationUtils.PREF_KEY equals the
                        // story's id; a null story gives false without reading preferences.
                        if (recommendationGate.isEnabled() && recommendationUtils.isRecommendable((GraphQLStory) storyHolder.feedUnit)) {
                            GraphQLStory story = (GraphQLStory) storyHolder.feedUnit;
                            boolean matchesStoredStory = story == null ? false
                                    : ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, recommendationUtils.scope)).getString(LassoRecommendationUtils.PREF_KEY, "")
                                    .equals(story.getStoryId());
                            show = matchesStoredStory;
                            break;
                        }
                        show = false;
                        break;
                    }
                    default:
                        // Unknown names, which left i2 at -1, count as not showable.
                        show = false;
                        break;
                }
                // Stops at the first showable link, so the checks for later links, and any
                // persistent-state side effects they have, do not run.
                if (show) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tries sources in a fixed priority order and returns the first component found: each
     * attachment's action links in attachment order, then the story-level links from
     * ActionLinkUtils, then a padded generic action-link component, then a profile song component,
     * then a profile video component. Returning null means nothing is shown.
     */
    @Override
    public final Component2 buildLayout(ComponentContext2 componentContext) {
        Component2 component;
        StoryHolder storyHolder = this.props;
        VideoPlayerEventListeners videoPlayerEventListeners = this.handler;
        // Resolved from this instance's scope on every layout and passed to each
        // selectComponentForActionLinks call below.
        AttachmentSelectorConfig attachmentSelectorConfig = (AttachmentSelectorConfig) ServiceLocator2.getInstance(0, 41528, this.scope);
        // Assumes props holds a story whose attachments list is non-null; a holder of another
        // feed-unit type fails this cast.
        ImmutableList attachments = ((GraphQLStory) storyHolder.feedUnit).getAttachments();
        int size = attachments.size();
        for (int i = 0; i < size; i++) {
            ImmutableList actionLinks = ((GraphQLStoryAttachment) attachments.get(i)).getActionLinks();
            // A null link list is replaced by an empty one, so the selector returns null and the
            // loop continues with the next attachment.
            if (actionLinks == null) {
                actionLinks = ImmutableList.of();
            }
            component = selectComponentForActionLinks(componentContext, storyHolder, videoPlayerEventListeners, attachmentSelectorConfig, actionLinks);
            if (component != null) {
                return component;
            }
        }
        // Story-level links are consulted only after every attachment's links came up empty, so a
        // renderable attachment link always wins over a story link.
        component = selectComponentForActionLinks(componentContext, storyHolder, videoPlayerEventListeners, attachmentSelectorConfig, ActionLinkUtils.getActionLinks((GraphQLStory) storyHolder.feedUnit));
        if (component != null) {
            return component;
        }
        // The generic component sets handler as bit 0 and storyProps as bit 1, the reverse field
        // naming of the other builders here, which use props.
        if (GenericActionLinkCallToActionComponent.hasGenericActionLink(storyHolder)) {
            ComponentBuilderCBuilderShape3_0S0400000 paddedBuilder = PaddedComponent.create(componentContext);
            ComponentBuilderCBuilderShape4_0S0400000 genericBuilder = new ComponentBuilderCBuilderShape4_0S0400000(180);
            ComponentBuilderCBuilderShape4_0S0400000.A2u(genericBuilder, componentContext, new GenericActionLinkCallToActionComponent(componentContext.androidContext));
            ((GenericActionLinkCallToActionComponent) genericBuilder.A03).handler = videoPlayerEventListeners;
            ((BitSet) genericBuilder.A00).set(0);
            ((GenericActionLinkCallToActionComponent) genericBuilder.A03).storyProps = storyHolder;
            ((BitSet) genericBuilder.A00).set(1);
            // The generic builder is handed to the padded builder together with the argument 2,
            // and the padded result is returned, not the generic component itself.
            paddedBuilder.ADM(genericBuilder, 2);
            return paddedBuilder.ACe();
        }
        // Only the first attachment is examined for the profile song fallback, and it qualifies if
        // either of the component's two attachment tests accepts it.
        GraphQLStoryAttachment attachment = MediaHelper.getFirstAttachment((GraphQLStory) storyHolder.feedUnit);
        if (attachment != null && (ProfileSongCallToActionComponent.isSupportedAttachment(attachment) || ProfileSongCallToActionComponent.isAlternateAttachment(attachment))) {
            ComponentBuilderCBuilderShape4_0S0400000 songBuilder = new ComponentBuilderCBuilderShape4_0S0400000(242);
            ComponentBuilderCBuilderShape4_0S0400000.A3u(songBuilder, componentContext, new ProfileSongCallToActionComponent(componentContext.androidContext));
            ((ProfileSongCallToActionComponent) songBuilder.A00).props = storyHolder;
            ((BitSet) songBuilder.A03).set(0);
            // This component has a single required prop, so checkRequiredProps gets a count of 1
            // and only bit 0, props, is set; no handler is passed.
            ComponentUtils2.checkRequiredProps(1, (BitSet) songBuilder.A03, (String[]) songBuilder.A01);
            return (ProfileSongCallToActionComponent) songBuilder.A00;
        }
        // Last fallback: when ProfileVideoCallToActionComponent.isApplicable rejects the holder,
        // no call-to-action is shown and null is returned.
        if (!ProfileVideoCallToActionComponent.isApplicable(storyHolder)) {
            return null;
        }
        // Built with props as bit 1 and handler as bit 0, then verified with the same two-prop
        // check used in selectComponentForActionLinks before being returned.
        ComponentBuilderCBuilderShape4_0S0400000 A3I = new ComponentBuilderCBuilderShape4_0S0400000(204);
        ComponentBuilderCBuilderShape4_0S0400000.A3I(A3I, componentContext, new ProfileVideoCallToActionComponent(componentContext.androidContext));
        ((ProfileVideoCallToActionComponent) A3I.A03).props = storyHolder;
        ((BitSet) A3I.A00).set(1);
        ((ProfileVideoCallToActionComponent) A3I.A03).handler = videoPlayerEventListeners;
        ((BitSet) A3I.A00).set(0);
        ComponentUtils2.checkRequiredProps(2, (BitSet) A3I.A00, (String[]) A3I.A01);
        return (ProfileVideoCallToActionComponent) A3I.A03;
    }
}
