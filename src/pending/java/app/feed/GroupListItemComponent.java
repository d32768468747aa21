/*
 * Renders one group as a tappable list row and, on tap, picks and opens a post composer for that
 * group. onCreateLayout builds the row from groupModel, labels it for accessibility and registers
 * a click handler whose event id dispatchOnEvent matches. On a tap, the handler gets two launcher
 * helpers through the provider made in the constructor and reinterprets the group model once,
 * caching the result on it. It then takes one of four paths: a marketplace route or the mall
 * composer for commerce-eligible groups, a jobs composer route for jobs groups with the permission
 * flag, or a fully configured group composer. Route paths return after opening a URI; composer
 * paths end by launching from an Activity found through the chosen context.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLGroupPurposeType;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape0S0200000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.lasso.R;

import java.util.AbstractCollection;

/**
 * Holds the group model and an injection provider; both are read again when the row is tapped, so
 * the model must still be set then.
 */
public final class GroupListItemComponent extends Component {

    /**
     * Shared by every instance and handed to the row builder when onCreateLayout finishes.
     */
    public static final CallerContext callerContext =
            CallerContext.A09("GroupsTetraListCellComponent");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape0S0100000 groupModel;

    /**
     * Created per instance; dispatchOnEvent fetches the group launcher with index 1 and the mall
     * launcher with index 0 through it.
     */
    public ScopedProvider2 injectionContext;

    public GroupListItemComponent(Context context) {
        super("GroupsTabComposerGroupItemComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        injectionContext = new ScopedProvider2(2, injector);
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        GSTModelShape0S0100000 groupModel = this.groupModel;
        // Returning null renders no row, so no click handler is registered for a model lacking
        // this value.
        if (groupModel == null || groupModel.A14(6) == null) {
            return null;
        }

        ListItemContainerBuilder backgrounddrawable = ListItemContainer.create(c);

        AccessibilityBuilder accessabilityBuilder = AccessibilityBuilders.create();
        accessabilityBuilder.setLabel(groupModel.A14(6));
        accessabilityBuilder.setRole(2);
        backgrounddrawable.setAccessibility(accessabilityBuilder);

        // The action slot holds a button whose image comes from AHs(500) on the A10(67) subtree,
        // or null when that subtree is absent.
        backgrounddrawable.setActionComponent(FriendsUnitFactory.build(
                ButtonFactory2.create(c)
                        .setImageUri(groupModel != null &&
                                groupModel.A10(67) != null ? groupModel.A10(67).AHs(500) : null)
                        .setActorMode(ActorMode.NON_ACTOR)
                        .setSize(ButtonSize.SIZE_40)
        ));

        // The main image slot stays empty; the only picture on the row is the one on the action
        // button.
        backgrounddrawable.setImage(null);

        backgrounddrawable.setContentDescription(c.getString(
                R.string.group_list_item__content_description,
                groupModel.A14(6)));

        // click handler, dispatched back through dispatchOnEvent
        backgrounddrawable.setClickHandler(ComponentEventDispatcher.newEventHandler(
                GroupListItemComponent.class,
                c,
                -1351902487,
                new Object[]{c}));

        return backgrounddrawable.build(callerContext);
    }

    @Override
    public final Object dispatchOnEvent(ComponentEvent event, Object eventData) {
        int eventId = event.id;
        if (eventId != -1351902487) {
            if (eventId == -1048037474) {
                ComponentEventDispatcher.handleEvent((ComponentContext2) event.params[0], (EventData) eventData);
                return null;
            }
            return null;
        }

        // Reads the model from the component carried by the event, not from this instance; it must
        // be non-null because its A00 field is read next.
        GSTModelShape0S0100000 groupModel = ((GroupListItemComponent) event.component).groupModel;
        ScopedProvider2 injectionContext = this.injectionContext;
        // Both helpers are fetched on every tap rather than held in fields.
        GroupComposerLaunchers groupComposerLaunchers =
                (GroupComposerLaunchers) ServiceLocator2.getInstance(1, 41339, injectionContext);
        MallComposerLaunchers mallComposerLaunchers =
                (MallComposerLaunchers) ServiceLocator2.getInstance(0, 41338, injectionContext);

        // the reinterpreted model is cached on the original one
        Object model = groupModel.A00;
        // Example: the first tap on a model finds A00 null, reinterprets and stores the result; a
        // second tap on the same model reuses it and goes straight to the eligibility check.
        if (model == null) {
            model = groupModel.reinterpret(GSTModelShape0S0100000.class, 1855144936);
            groupModel.A00 = model;
        }

        // A null reinterpretation counts as not eligible and sends the tap to the group branch.
        boolean isCommerceGroup = model != null
                && ComposerEligibility.isEligible(GSTModelShape0S0100000.A0F((TreeModel) model));

        ComposerLauncher composerLauncher;
        Context launchContext;
        if (isCommerceGroup) {
            GroupComposerEntryPoint groupComposerEntryPoint = GroupComposerEntryPoint.GROUP_MALL_INLINE_COMPOSER;

            // The route is used only when the group has an A0b value and the config flag is on;
            // otherwise the tap falls through to the mall composer launcher below.
            if ((model != null ? GSTModelShape0S0100000.A0b((TreeModel) model) : null) != null
                    && mallComposerLaunchers.configProvider.mobileConfig.getBoolean(281736969781543L)) {
                String marketplaceId = GSTModelShape0S0100000.A0b((TreeModel) model);
                // Placeholders are filled in order from the argument array: the A0b value fills
                // bsgGroupID, initComposerSession is true, referralSurface is group_mall,
                // isLowFriction is false and the rest are null.
                String uri = mallComposerLaunchers.routeMap.getUriForRoute(
                        mallComposerLaunchers.context,
                        new UrlTemplate(
                                (
                                        "marketplace_composer"
                                                + "?page_id=%s" /*pageID*/
                                                + "&post_id=%s" /*postID*/
                                                + "&assetIDs=%s" /*assetIDsString*/
                                                + "&baseStoryID=%s" /*baseStoryID*/
                                                + "&bsgGroupID=%s" /*bsgGroupID*/
                                                + "&shopCollectionID=%s" /*shopCollectionID*/
                                                + "&defaultCategoryID=%s" /*defaultCategoryID*/
                                                + "&hideVoiceSwitcher=%s" /*hideVoiceSwitcher*/
                                                + "&initComposerSession=%s" /*initComposerSession*/
                                                + "&marketplaceIDOverride=%s" /*marketplaceIDOverride*/
                                                + "&prepopulateItemID=%s" /*prepopulateItemID*/
                                                + "&price_currency=%s" /*currency*/
                                                + "&price_rawAmount=%s" /*rawAmount*/
                                                + "&referralSurface=%s" /*referralSurface*/
                                                + "&title=%s" /*title*/
                                                + "&description=%s" /*description*/
                                                + "&isPhotosFirst=%s" /*isPhotosFirst*/
                                                + "&isLowFriction=%s" /*isLowFriction*/
                                ),
                                new Object[]{
                                        null, /*pageID*/
                                        null, /*postID*/
                                        null, /*assetIDsString*/
                                        null, /*baseStoryID*/
                                        marketplaceId, /*bsgGroupID*/
                                        null, /*shopCollectionID*/
                                        null, /*defaultCategoryID*/
                                        null, /*hideVoiceSwitcher*/
                                        true, /*initComposerSession*/
                                        null, /*marketplaceIDOverride*/
                                        null, /*prepopulateItemID*/
                                        null, /*currency*/
                                        null, /*rawAmount*/
                                        "group_mall", /*referralSurface*/
                                        null, /*title*/
                                        null, /*description*/
                                        null, /*isPhotosFirst*/
                                        false /*isLowFriction*/
                                }
                        )
                );
                mallComposerLaunchers.browserLauncher.launch(mallComposerLaunchers.context, uri);
                // Returning here skips the composer launch at the end of the method.
                return null;
            }

            // Only records the mall launcher and its context; the launch itself happens once,
            // after both branches have chosen them.
            composerLauncher = mallComposerLaunchers.composerLauncher;
            ComposerConfigHelper.createBuilder(
                    model,
                    mallComposerLaunchers.targetContext,
                    groupComposerEntryPoint
            ).build();
            launchContext = mallComposerLaunchers.context;
        } else {
            GSTModelShape1S0000000 purposes = GSTModelShape0S0100000.A0F((TreeModel) model);
            boolean isJobsGroup = false;
            if (purposes != null) {
                // Stops at the first JOBS purpose; a null purposes tree leaves isJobsGroup false.
                for (Object purpose : purposes.AHq(284)) {
                    if (((GSTModelShape1S0000000) purpose).A4K() == GraphQLGroupPurposeType.JOBS) {
                        isJobsGroup = true;
                        break;
                    }
                }
            }

            boolean advertiseJobPermissionEnabled = false;
            if (isJobsGroup) {
                if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                    GSTModelShape0S0100000.A0o(model, 1719474650);
                }
                // The jobs route needs A15(4) true and the A10(109) subtree present with AHt(172)
                // true; for example, a jobs group with A15(4) false goes on to the regular group
                // composer.
                if (((GSTModelShape0S0100000) model).A15(4)) {
                    if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                        GSTModelShape0S0100000.A0o(model, 1719474650);
                    }
                    GSTModelShape1S0000000 viewerVisibility = ((GSTModelShape0S0100000) model).A10(109);
                    if (viewerVisibility != null && viewerVisibility.AHt(172)) {
                        advertiseJobPermissionEnabled = true;
                    }
                }
            }

            if (advertiseJobPermissionEnabled) {
                // The URI carries the A0b group id, an empty pageID, source group_composer and
                // null for every other parameter; after opening it the method returns without a
                // composer launch.
                String uri = groupComposerLaunchers.routeMap.getUriForRoute(
                        groupComposerLaunchers.context,
                        new UrlTemplate(
                                (
                                        "jobsGroupsComposer?address=%s" /*address*/
                                                + "&groupID=%s" /*groupID*/
                                                + "&groupPostID=%s" /*groupPostID*/
                                                + "&jobType=%s" /*jobType*/
                                                + "&latitude=%s" /*latitude*/
                                                + "&longitude=%s" /*longitude*/
                                                + "&pageID=%s" /*pageID*/
                                                + "&postPhotoID=%s" /*postPhotoID*/
                                                + "&postText=%s" /*postText*/
                                                + "&postTitle=%s" /*postTitle*/
                                                + "&refererMechanism=%s" /*refererMechanism*/
                                                + "&salaryAmount=%s" /*salaryAmount*/
                                                + "&salaryType=%s" /*salaryType*/
                                                + "&source=%s" /*source*/
                                                + "&waterfallSessionID=%s" /*waterfallSessionID*/
                                ),
                                new Object[]{
                                        null, // address,
                                        GSTModelShape0S0100000.A0b((TreeModel) model), // groupID,
                                        null, // groupPostID,
                                        null, // jobType,
                                        null, // latitude,
                                        null, // longitude,
                                        "", // pageID,
                                        null, // postPhotoID,
                                        null, // postText,
                                        null, // postTitle,
                                        null, // refererMechanism,
                                        null, // salaryAmount,
                                        null, // salaryType,
                                        "group_composer", // source,
                                        null // waterfallSessionID
                                }
                        )
                );
                groupComposerLaunchers.browserLauncher.launch(groupComposerLaunchers.context, uri);
                return null;
            }

            GroupComposerEntryPoint groupComposerEntryPoint = GroupComposerEntryPoint.GROUP_MALL_INLINE_COMPOSER;
            GroupsComposerHelper groupsComposerHelper = groupComposerLaunchers.groupsComposerHelper;

            boolean isCommerceEligible = model != null
                    && ComposerEligibility.isEligible(GSTModelShape0S0100000.A0F((TreeModel) model));
            boolean isCommerceStatusComposer = false;
            if (isCommerceEligible) {
                TreeJNI commerceTree = ComposerConfigHelper.getCommerceTree(model);
                isCommerceStatusComposer = commerceTree != null && commerceTree.getBooleanValue(1998106010);
            }

            ComposerConfigurationBuilder config;
            // The commerce tree's boolean chooses a STATUS composer built by ComposerConfigHelper
            // instead of the standard group configuration.
            if (isCommerceStatusComposer) {
                config = ComposerConfigHelper.createBuilder(
                        model,
                        groupsComposerHelper.targetContext,
                        groupComposerEntryPoint
                );
                config.setComposerType(ComposerType.STATUS);
                config.initialComposerState = null;
            } else {
                // Standard group configuration: the target data assembled below is attached along
                // with the icon, source and visitor tagging fields.
                config = ComposerConfigurationFactory.createForGroup(
                        ComposerSourceSurface.GROUP_FEED,
                        groupComposerEntryPoint.getEntryPointName());

                // setTargetType returns the builder that the remaining setters use.
                ComposerTargetDataBuilder targetDataBuilder = ComposerTargetData.A00();
                String groupId = GSTModelShape0S0100000.A0b((TreeModel) model);
                Preconditions6.assertNotNull(groupId);
                // Long.parseLong needs the A0b id as a decimal string within long range; for
                // example "123456789" becomes 123456789L, while a non-numeric id throws
                // NumberFormatException and ends the tap.
                targetDataBuilder.targetId = Long.parseLong(groupId);
                ComposerTargetDataBuilder targetData = targetDataBuilder.setTargetType(TargetType.GROUP);
                targetData.setTargetName(GSTModelShape0S0100000.A0e((TreeModel) model));

                if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                    GSTModelShape0S0100000.A0o(model, 1719474650);
                }
                BaseTreeModel coverPhoto = ((GSTModelShape0S0100000) model).A10(112);
                BaseTreeModel photo;
                GSTModelShape1S0000000 image;
                String imageUri;
                // Walks from the cover photo to its photo subtree and then to the image subtree; a
                // gap at any level leaves the profile picture URL null.
                if (coverPhoto != null
                        && (photo = (GSTModelShape1S0000000) coverPhoto.getTreeValue(
                        106642994, GSTModelShape1S0000000.class, 38635612)) != null
                        && (image = (GSTModelShape1S0000000) photo.getTreeValue(
                        100313435, GSTModelShape1S0000000.class, -1581934583)) != null) {
                    imageUri = image.AHs(500);
                } else {
                    imageUri = null;
                }
                targetData.setTargetProfilePicUrl(imageUri);
                // Privacy lock is always cleared for group targets built here.
                targetData.isPrivacyLocked = false;

                if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                    GSTModelShape0S0100000.A0o(model, 1719474650);
                }
                // A missing or unrecognised post status falls back to
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback passed to A06.
                targetData.setGroupPostStatus((GraphQLGroupPostStatus) ((GSTModelShape0S0100000) model)
                        .A06(-886749756, GraphQLGroupPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));

                // a single posting voice for a non-member hides the page voice switcher
                GSTModelShape1S0000000 postingActors = GSTModelShape0S0100000.A0M((TreeModel) model);
                AbstractCollection actorList;
                int actorCount;
                // A missing actor tree or list counts as zero voices, which makes
                // isSingleVoiceNonMember false.
                if (postingActors != null && (actorList = postingActors.AHq(113)) != null) {
                    actorCount = actorList.size();
                } else {
                    actorCount = 0;
                }
                // Example: one voice and a join state other than MEMBER gives true; two voices, or
                // one voice for a member, gives false.
                boolean isSingleVoiceNonMember = actorCount == 1
                        && GraphQLGroupJoinState.MEMBER != ((GSTModelShape0S0100000) model).A0t();

                // first posting voice whose actor is a Page
                GSTModelShape1S0000000 voices = GSTModelShape0S0100000.A0M((TreeModel) model);
                Object pageVoice = null;
                if (voices != null) {
                    Iterable voiceList = voices.AHq(113);
                    if (voiceList != null) {
                        GSTModelShape1S0000000 firstPageVoice = null;
                        for (Object item : voiceList) {
                            GSTModelShape1S0000000 voice = (GSTModelShape1S0000000) item;
                            Object actor = voice.AHr(84);
                            // A null actor yields a null type name, which never equals "Page", so
                            // such voices are skipped.
                            if ("Page".equals(actor != null ? ((TreeJNI) actor).getTypeName() : null)) {
                                firstPageVoice = voice;
                                break;
                            }
                        }
                        if (firstPageVoice != null) {
                            pageVoice = firstPageVoice.AHr(84);
                        }
                    }
                }
                // Example: voices [User, Page] give a Page voice and, with two voices, the
                // switcher is shown; a lone Page voice for a non-member hides it.
                targetData.shouldShowPageVoiceSwitcher = pageVoice != null && !isSingleVoiceNonMember;

                // Built only after the switcher decision, so every target field is in place.
                config.setInitialTargetData(targetData.build());
                config.groupIcon = GSTModelShape0S0100000.A0j((TreeModel) model);
                config.sourceSurface = "group_composer";
                config.sourceApp = "ANDROID_GROUP_COMPOSER";

                if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                    GSTModelShape0S0100000.A0o(model, 1719474650);
                }
                boolean hasVisitorsPopups;
                // Visitor friendship tagging is enabled only when A15(17) and A15(18) are both
                // true.
                if (((GSTModelShape0S0100000) model).A15(17)) {
                    if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                        GSTModelShape0S0100000.A0o(model, 1719474650);
                    }
                    hasVisitorsPopups = ((GSTModelShape0S0100000) model).A15(18);
                } else {
                    hasVisitorsPopups = false;
                }
                config.enableVisitorFriendshipResearchTagging = hasVisitorsPopups;

                config.isOculusGroup = GroupsComposerHelper.isOculusGroup(model);
                // When the same check holds, the A0b group id is also stored as the predefined app
                // attachment id.
                if (GroupsComposerHelper.isOculusGroup(model)) {
                    config.predefinedAppAttachmentId = GSTModelShape0S0100000.A0b((TreeModel) model);
                }
            }

            // Set again after the if/else so the STATUS composer path gets this flag too.
            config.isOculusGroup = GroupsComposerHelper.isOculusGroup(model);

            // Different-voice data is attached only when the A0N tree exists and one of its page
            // entries yields voice info.
            if (GSTModelShape0S0100000.A0N((TreeModel) model) != null) {
                DifferentVoiceHelper differentVoiceHelper = groupsComposerHelper.differentVoiceHelper;
                Object voiceModel = GSTModelShape0S0100000.A0N((TreeModel) model);
                ComposerDifferentVoiceData differentVoiceData = null;

                GSTModelShape0S0200000 pageData1;
                if (voiceModel != null) {
                    GSTModelShape0S0200000.A03(voiceModel, 885209340);
                    pageData1 = ((GSTModelShape0S0200000) voiceModel).A0F(0);
                } else {
                    pageData1 = null;
                }
                GSTModelShape0S0200000 pageData2;
                if (voiceModel != null) {
                    GSTModelShape0S0200000.A03(voiceModel, 885209340);
                    pageData2 = ((GSTModelShape0S0200000) voiceModel).A0F(3);
                } else {
                    pageData2 = null;
                }

                DifferentVoiceInfo differentVoiceInfo;
                // Entry 0 is preferred and entry 3 is used only when entry 0 is null; both are
                // read with the same accessors.
                if (pageData1 != null) {
                    differentVoiceInfo = DifferentVoiceFactory.create(
                            pageData1.A0J(1),
                            pageData1.A0J(2),
                            pageData1.A0I(0),
                            pageData1.A0G(1));
                } else if (pageData2 != null) {
                    differentVoiceInfo = DifferentVoiceFactory.create(
                            pageData2.A0J(1),
                            pageData2.A0J(2),
                            pageData2.A0I(0),
                            pageData2.A0G(1));
                } else {
                    differentVoiceInfo = null;
                }

                if (differentVoiceInfo != null) {
                    ViewerContextManager viewerContextManager = differentVoiceHelper.viewerContextManager;

                    DifferentVoiceDataBuilder differentVoiceDataBuilder = new DifferentVoiceDataBuilder();
                    differentVoiceDataBuilder.pageId = differentVoiceInfo.pageId;
                    differentVoiceDataBuilder.pagePic = differentVoiceInfo.pagePic;
                    differentVoiceDataBuilder.isSwitchVoiceFromProfile = true;
                    // Starts from a copy of the current viewer context and overrides only page
                    // info id, page id and name, so its other fields keep the viewer's values.
                    ViewerContextBuilder m = ViewerContext.newBuilder();
                    m.copyFrom(viewerContextManager.getViewerContext());
                    m.pageInfoId = differentVoiceInfo.pageInfoId;
                    m.pageId = differentVoiceInfo.pageId;
                    m.name = differentVoiceInfo.name;
                    differentVoiceDataBuilder.pageAdminViewerContext = m.build();
                    differentVoiceData = new ComposerDifferentVoiceData(differentVoiceDataBuilder);
                }
                // When no voice info was built, any differentVoiceData already on the config is
                // left unchanged.
                if (differentVoiceData != null) {
                    config.differentVoiceData = differentVoiceData;
                }
            }

            if (GSTModelShape0S0100000.A0h((TreeModel) model) != null) {
                // Share params are copied only when present; otherwise the config keeps its
                // current value.
                config.platformShareParams = GSTModelShape0S0100000.A0h((TreeModel) model);
            }

            config.isGroupTarget = true;
            // Written here so groupIcon is set on both configuration paths.
            config.groupIcon = GSTModelShape0S0100000.A0j((TreeModel) model);

            if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                GSTModelShape0S0100000.A0o(model, 1719474650);
            }
            // Each of these flags copies one A15 boolean from the model: index 5 for work group, 6
            // for work purpose, 2 for archived, 11 for post approval, 3 for anonymous posting and
            // 8 for event creation.
            config.isWorkGroup = ((GSTModelShape0S0100000) model).A15(5);

            if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                GSTModelShape0S0100000.A0o(model, 1719474650);
            }
            config.isWorkPurpose = ((GSTModelShape0S0100000) model).A15(6);

            if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                GSTModelShape0S0100000.A0o(model, 1719474650);
            }
            config.isArchived = ((GSTModelShape0S0100000) model).A15(2);

            if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                GSTModelShape0S0100000.A0o(model, 1719474650);
            }
            config.theme = GroupsTheme.fromModel(((GSTModelShape0S0100000) model).A10(79));

            if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                GSTModelShape0S0100000.A0o(model, 1719474650);
            }
            // The config stores the negation, so posting is enabled when A15(12) is false.
            config.isPostingEnabled = !((GSTModelShape0S0100000) model).A15(12);

            GSTModelShape0S0100000 typedModel = (GSTModelShape0S0100000) model;
            // True only for the ADMIN type; a missing or unrecognised value maps to
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE and reads as not admin.
            config.isViewerAdmin = GraphQLGroupAdminType.ADMIN
                    == (GraphQLGroupAdminType) typedModel.A06(360284791,
                    GraphQLGroupAdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);

            if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                GSTModelShape0S0100000.A0o(model, 1719474650);
            }
            boolean areJobFeaturesEnabled = false;
            // Needs A15(1) true and the A10(110) subtree present with AHt(172) true; if either is
            // missing the flag stays false.
            if (typedModel.A15(1)) {
                if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                    GSTModelShape0S0100000.A0o(model, 1719474650);
                }
                GSTModelShape1S0000000 jobAdmin = typedModel.A10(110);
                if (jobAdmin != null && jobAdmin.AHt(172)) {
                    areJobFeaturesEnabled = true;
                }
            }
            config.shouldUseJobNodeInTargetEndpoint = areJobFeaturesEnabled;

            if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                GSTModelShape0S0100000.A0o(model, 1719474650);
            }
            config.hasPostApproval = typedModel.A15(11);

            if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                GSTModelShape0S0100000.A0o(model, 1719474650);
            }
            config.isAnonymousPostingEnabled = typedModel.A15(3);

            if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                GSTModelShape0S0100000.A0o(model, 1719474650);
            }
            config.isEventCreationAllowed = typedModel.A15(8);

            GroupForumPrivacyHelper forumPrivacyHelper = groupsComposerHelper.forumPrivacyHelper;
            if (!GSTModelShape0S0100000.A0o(model, 1855144936)) {
                GSTModelShape0S0100000.A0o(model, 1719474650);
            }
            config.enableForumPrivacySharing =
                    forumPrivacyHelper.shouldEnableGroupForumPrivacySharing(typedModel.A10(20));

            config.build();

            // Records the group launcher and its context for the shared launch step below.
            composerLauncher = groupComposerLaunchers.composerLauncher;
            launchContext = groupComposerLaunchers.context;
        }

        // Both non-returning branches have set the launcher and context; the launch uses the
        // Activity that ContextUtil.findContextOfType resolves from that context.
        composerLauncher.launch((Activity) ContextUtil.findContextOfType(launchContext, Activity.class));
        return null;
    }
}
