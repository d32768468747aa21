/*
 * Routes a loaded profile feed result to one of four chaining sections, chosen by profileType.
 * onCreateLayout wraps dataModel in a feature chaining component whose child is memoized with the
 * single event id that onEvent handles. onEvent receives a ComponentTask and reads its state,
 * result and loader from it. It may finish the hosting activity when the result's type-specific
 * flag is set, and then builds the matching section. isEquivalentTo compares profileType,
 * viewModel and dataModel, so sections whose three props are equal count as equivalent.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;

/**
 * Section that routes the loaded profile feed data to the chaining section matching the profile type.
 */
public final class ProfileVideoChainingComponent extends BaseSection {
    /**
     * dataModel is read by onCreateLayout and profileType and viewModel by onEvent; all three take
     * part in isEquivalentTo.
     */
    @Comparable(type = 13)
    public ComposerCallbackArg dataModel;
    @Comparable(type = 13)
    public String profileType;
    @Comparable(type = 13)
    public IMContextualProfileViewModel viewModel;

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        // Only one event id is handled; any other id returns null instead of a layout.
        switch (componentEvent.id) {
            case 1935729872:
                // obj is the task carrying the load state, the fetched model and the loader, while
                // args[0] is the context memoized in onCreateLayout.
                ComponentTask componentTask = (ComponentTask) obj;
                ComponentInstance componentInstance = componentEvent.instance;
                ComponentContext3 componentContext = (ComponentContext3) componentEvent.args[0];
                LoadingState loadingState = componentTask.state;
                GSTModelShape1S0000000 result = (GSTModelShape1S0000000) componentTask.result;
                ComponentLoader chainingProps = componentTask.loader;
                // Props are read from the instance that registered the event, not from this.
                ProfileVideoChainingComponent component = (ProfileVideoChainingComponent) componentInstance;
                IMContextualProfileViewModel viewModel = component.viewModel;
                String profileType = component.profileType;
                LayoutResultBuilder layoutResultBuilder = ComponentLayout2.builder();
                // A section is added only when the state's ordinal is 2; for any other state the
                // result comes from an empty builder.
                if (loadingState.ordinal() == 2) {
                    // The flag starts true, so the activity below is finished in several cases:
                    // the profile is missing, the type-specific object or its node is missing, or
                    // the type matches no case. For example, a HASHTAG result with no hashtag node
                    // keeps the flag true.
                    boolean visibleFeedItemIsEmpty = true;
                    if (result.getProfile() != null) {
                        switch (profileType) {
                            case "FACEBOOK_USER_PROFILE":
                            case "FACEBOOK_PROFILE":
                                // Each case reads boolean 88 from a different node id, so
                                // supporting a new profile type takes a case here and one in the
                                // section switch below, using the same type strings.
                                if (result.getProfile().getFacebookProfile() != null && result.getProfile().getFacebookProfile().getNode(1662) != null)  {
                                    visibleFeedItemIsEmpty = result.getProfile().getFacebookProfile().getNode(1662).getBoolean(88);
                                }
                                break;
                            case "HASHTAG":
                                if (result.getProfile().getHashtag() != null && result.getProfile().getHashtag().getNode(1660) != null)  {
                                    visibleFeedItemIsEmpty = result.getProfile().getHashtag().getNode(1660).getBoolean(88);
                                }
                                break;
                            case "LASSO_PROFILE":
                                if (result.getProfile().getLassoProfile() != null && result.getProfile().getLassoProfile().getNode(1661) != null)  {
                                    visibleFeedItemIsEmpty = result.getProfile().getLassoProfile().getNode(1661).getBoolean(88);
                                }
                                break;
                            case "LASSO_UGC_SOUNDTRACK":
                            case "LIBRARY_MUSIC":
                                if (result.getProfile().getLibraryMusic() != null && result.getProfile().getLibraryMusic().getNode(1659) != null)  {
                                    visibleFeedItemIsEmpty = result.getProfile().getLibraryMusic().getNode(1659).getBoolean(88);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // Finishing happens before the section is built, and the section is still
                    // added to the layout afterward.
                    if (visibleFeedItemIsEmpty) {
                        viewModel.host.headerSource.fragment.getActivity().finish();
                    }
                    Section section;
                    // The type strings here match the first switch; the two user-profile strings
                    // share one builder and the two music strings share another.
                    switch (profileType) {
                        case "FACEBOOK_USER_PROFILE":
                        case "FACEBOOK_PROFILE":
                            UserProfileChainingSectionBuilder userProfileBuilder = new UserProfileChainingSectionBuilder();
                            // init receives a fresh section built on the Android context, and the
                            // builder's section fields are then assigned directly.
                            UserProfileChainingSectionBuilder.init(userProfileBuilder, componentContext, new FbUserProfileVideoChainingSection(componentContext.androidContext));
                            userProfileBuilder.section.videoModel = result;
                            // Each required index is set right after its prop is assigned, and
                            // checkArgs gets the required-prop count (2 here) together with the
                            // bitset and requiredProps. A new prop therefore needs its assignment,
                            // its set call and a raised count.
                            userProfileBuilder.required.set(1);
                            userProfileBuilder.section.loader = chainingProps;
                            userProfileBuilder.required.set(0);
                            ComponentBuilder.checkArgs(2, userProfileBuilder.required, userProfileBuilder.requiredProps);
                            section = userProfileBuilder.section;
                            break;
                        case "LASSO_PROFILE":
                            LassoProfileChainingSectionBuilder lassoBuilder = new LassoProfileChainingSectionBuilder();
                            LassoProfileChainingSectionBuilder.init(lassoBuilder, componentContext, new LassoProfileChainingSection(componentContext.androidContext));
                            lassoBuilder.section.dataModel = result;
                            lassoBuilder.required.set(1);
                            lassoBuilder.section.chainingProps = chainingProps;
                            lassoBuilder.required.set(0);
                            ComponentBuilder.checkArgs(2, lassoBuilder.required, lassoBuilder.requiredProps);
                            section = lassoBuilder.section;
                            break;
                        case "HASHTAG":
                            HashtagChainingSectionBuilder hashtagBuilder = new HashtagChainingSectionBuilder();
                            HashtagChainingSectionBuilder.init(hashtagBuilder, componentContext, new HashtagVideoChainingSection(componentContext.androidContext));
                            hashtagBuilder.section.profileVideoModel = result;
                            hashtagBuilder.required.set(1);
                            hashtagBuilder.section.chainingProps = chainingProps;
                            hashtagBuilder.required.set(0);
                            ComponentBuilder.checkArgs(2, hashtagBuilder.required, hashtagBuilder.requiredProps);
                            section = hashtagBuilder.section;
                            break;
                        case "LASSO_UGC_SOUNDTRACK":
                        case "LIBRARY_MUSIC":
                            MusicChainingSectionBuilder musicBuilder = new MusicChainingSectionBuilder();
                            MusicChainingSectionBuilder.init(musicBuilder, componentContext, new MusicChainingSection(componentContext.androidContext));
                            musicBuilder.section.dataModel = result;
                            musicBuilder.required.set(1);
                            // Only the music section also receives profileType, as required index
                            // 2, which is why its checkArgs count is 3.
                            musicBuilder.section.profileType = profileType;
                            musicBuilder.required.set(2);
                            musicBuilder.section.chainingProps = chainingProps;
                            musicBuilder.required.set(0);
                            ComponentBuilder.checkArgs(3, musicBuilder.required, musicBuilder.requiredProps);
                            section = musicBuilder.section;
                            break;
                        // An unrecognized profileType leaves section null, and that null is still
                        // passed to addComponent.
                        default:
                            section = null;
                            break;
                    }
                    layoutResultBuilder.addComponent(section);
                }
                // Returned both when a section was added and when the state's ordinal was not 2.
                return layoutResultBuilder.result;
            default:
                return null;
        }
    }

    public ProfileVideoChainingComponent() {
        super("FbShortsProfileVideoChainingSection");
    }

    @Override
    public final ComponentLayout2 onCreateLayout(ComponentContext3 componentContext) {
        ComposerCallbackArg renderParams = dataModel;
        LayoutResultBuilder layoutResultBuilder = ComponentLayout2.builder();
        // The feature component receives dataModel as its render params and, as its child, a
        // memoized handle built from the event id and the current context.
        ComponentFactory6.Builder featureChainingComponentBuilder = ComponentFactory6.create(componentContext);
        featureChainingComponentBuilder.setRenderParams(renderParams);
        // 1935729872 is the event id handled in onEvent
        featureChainingComponentBuilder.setComponent(ComponentHelper2.memoize(componentContext, 1935729872, new Object[]{componentContext}));
        layoutResultBuilder.append(featureChainingComponentBuilder);
        return layoutResultBuilder.result;
    }

    @Override
    public final boolean isEquivalentTo(BaseSection section) {
        // Reference equality short-circuits, and a null argument or a different class is never
        // equivalent.
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        ProfileVideoChainingComponent profileVideoChainingComponent = (ProfileVideoChainingComponent) section;
        // Each field is compared null-safely: two nulls match, one null does not, and otherwise
        // equals decides. The order is profileType, viewModel, dataModel, returning at the first
        // mismatch.
        if (this.profileType != null) {
            if (!this.profileType.equals(profileVideoChainingComponent.profileType)) {
                return false;
            }
        } else if (profileVideoChainingComponent.profileType != null) {
            return false;
        }
        if (this.viewModel != null) {
            if (!this.viewModel.equals(profileVideoChainingComponent.viewModel)) {
                return false;
            }
        } else if (profileVideoChainingComponent.viewModel != null) {
            return false;
        }
        if (this.dataModel != null) {
            return this.dataModel.equals(profileVideoChainingComponent.dataModel);
        } else {
            return profileVideoChainingComponent.dataModel == null;
        }
    }

    @Override
    public final boolean isEquivalent(Object other) {
        // Casts and delegates, so a non-null argument that is not a BaseSection throws
        // ClassCastException.
        return isEquivalentTo((BaseSection) other);
    }
}
