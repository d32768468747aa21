/*
 * Decodes a hundred different Parcelable types through one Parcelable.Creator class, with the
 * integer index given to the constructor choosing which type each instance handles. Android calls
 * createFromParcel to rebuild an object from a Parcel and newArray to allocate a typed array. Both
 * methods switch on the same stored index, so index N must name the same type in both. Most
 * indexes pass the whole Parcel to the type's own Parcel constructor, which then decides the read
 * order. A few indexes read the fields here, return shared instances or enum constants, or wrap a
 * helper's result. An index outside 0 to 99 gives null from createFromParcel and an empty Object
 * array from newArray.
 */
package com.facebook.redex;

import shared.FeedPropsParcelHelper;
import app.feed.TreeParcelHelper;
import shared.TreeParcelReader;
import app.feed.VpsEventType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.events.tickets.common.model.OrderItemRegistrationDataModel;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.exoplayer.ipc.VideoCacheStatus;
import com.facebook.exoplayer.ipc.VideoPlayerServiceEvent;
import com.facebook.exoplayer.ipc.VpsCacheErrorEvent;
import com.facebook.exoplayer.ipc.VpsManifestParseErrorEvent;
import com.facebook.exoplayer.ipc.VpsPrefetchCacheEvictEvent;
import com.facebook.exoplayer.ipc.VpsPrefetchStartEvent;
import com.facebook.exoplayer.ipc.VpsVideoCacheDatabaseFullEvent;
import com.facebook.expression.effect.interactive.metadata.InteractiveEffectMetadata;
import com.facebook.facecast.broadcast.analytics.model.FacecastBroadcastAnalyticsBasicData;
import com.facebook.facecast.broadcast.sharesheet.metadata.FacecastSharesheetMetadata;
import com.facebook.facecast.display.protocol.LiveVideoInviteFriendsParams;
import com.facebook.facecast.display.protocol.LiveVideosWatchingEventsLoggingMethod$Params;
import com.facebook.facecast.display.sharedialog.utils.GameshowShareDialogModel;
import com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel;
import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;
import com.facebook.facecast.livingroom.invite.LivingRoomShareDialogModel;
import com.facebook.facecast.model.FacecastGroup;
import com.facebook.facecast.protocol.AnswerCopyrightViolationMethod$Params;
import com.facebook.facecast.showpages.ShowListItemInfo;
import com.facebook.facecast.showpages.model.EpisodeData;
import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.facecast.typeahead.SimpleMessengerThreadToken;
import com.facebook.facedetection.model.TagDescriptor;
import com.facebook.fbavatar.EditorParams;
import com.facebook.fbavatar.choices.CategoryChoicesFragmentProps;
import com.facebook.fbavatar.framework.categories.CategoryFilter;
import com.facebook.fbavatar.logging.AvatarScubaLoggerParams;
import com.facebook.fbavatar.navigation.NavigationParams;
import com.facebook.fbavatar.nux.AvatarInterstitialNuxFetchResult;
import com.facebook.fbavatar.nux.AvatarNuxData;
import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;
import com.facebook.fblibraries.fblogin.SsoSource;
import com.facebook.fbpay.api.FBPayTransactionDetailsButtonModel;
import com.facebook.fbpay.api.FBPayTransactionDetailsHeaderViewModel;
import com.facebook.fbpay.api.FBPayTransactionDetailsItem;
import com.facebook.fbpay.api.FBPayTransactionDetailsItemsViewModel;
import com.facebook.fbpay.api.FBPayTransactionDetailsProfileViewModel;
import com.facebook.fbpay.api.FbPayExpandedViewActionViewModel;
import com.facebook.fbpay.api.FbPayStarsTransaction;
import com.facebook.fbpay.api.FbPaySubscription;
import com.facebook.fbpay.api.FbPayTransactionDetailsDisclosureViewModel;
import com.facebook.fbpay.api.FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel;
import com.facebook.fbpay.api.FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel;
import com.facebook.fbpay.api.GamesBalanceDetailsData;
import com.facebook.fbpay.hub.p2pwidget.api.FbPayP2pFriend;
import com.facebook.fbpay.hub.p2pwidget.api.FbPayP2pWidgetSendRequest;
import com.facebook.fbreact.fragment.params.SegmentParam;
import com.facebook.fbservice.results.DataFetchDisposition;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.fbtrace.FbTraceNode;
import com.facebook.feed.browserads.model.BrowserAdAttachmentInfo;
import com.facebook.feed.browserads.model.BrowserAdInfo;
import com.facebook.feed.browserads.model.BrowserAdStoryNegativeFeedbackAction;
import com.facebook.feed.rows.core.props.FeedPropsParcelUtil$Wrapper;
import com.facebook.feed.tab.FeedTab;
import com.facebook.feed.thirdparty.instagram.InstagramGalleryDeepLinkBinder$InstagramDeepLinkBinderConfig;
import com.facebook.feedback.comments.model.CommentComposerSproutsProps;
import com.facebook.feedback.ui.model.VisualPollOptionTabbedFeedbackData;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.feedplugins.groupcommerce.messaging.GroupCommerceMessageThreadParams;
import com.facebook.feedplugins.share.utils.SocialPlayerShareDialogModel;
import com.facebook.flatbuffers.helpers.FlatBufferModelHelper$LazyHolder;
import com.facebook.fos.headers.HeadersConfigurationRequestParams;
import com.facebook.fos.headersv2.fb4aorca.HeadersV2ConfigurationRequestParams;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.friending.jewel.model.PymkFilterOption;
import com.facebook.friending.jewel.model.PymkFilterSelection;
import com.facebook.friends.constants.FriendRequestMakeRef;
import com.facebook.friends.methods.BlockUserMethod$Params;
import com.facebook.games.tab.GamesTab;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.goodwill.composer.GoodwillComposerEvent;
import com.facebook.goodwill.composer.GoodwillComposerEvent$GoodwillPhoto;
import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams;
import com.facebook.goodwill.publish.GoodwillPublishLifeEventParam;
import com.facebook.goodwill.publish.GoodwillPublishNotificationConfig;
import com.facebook.goodwill.publish.GoodwillPublishPhoto;
import com.facebook.goodwill.publish.PublishGoodwillVideoParamV2;
import com.facebook.goodwill.publish.PublishGoodwillVideoParams;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.OrganicImpression;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.graphql.modelutil.parcel.TreeParcelable;
import com.facebook.graphql.query.JsonPathValue;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.groupcommerce.model.GroupCommerceCategory;
import com.facebook.groups.chatrooms.helpers.api.GroupsChatroomsPluginContext;
import com.facebook.groups.constants.MemberBioFragmentParams;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.facebook.groups.grouppurposes.casual.create.suggestion.GroupSuggestionModel;
import com.facebook.groups.memberlist.intent.api.GroupsMemberListForAdminFilterType;
import com.facebook.groups.memberlist.intent.api.GroupsMemberListMemberSectionType;
import com.facebook.groups.workgroup.shiftrequest.model.ShiftRequestCreationModel;
import com.google.common.base.Objects;

/**
 * Implements the raw Parcelable.Creator, so both methods are typed only as Object and Object[].
 * The concrete type comes from creatorIndex alone, not from anything in the parcel.
 */
public class PCreatorEBaseShape3S0000000_3 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed; it is the instance's only state, so a given
     * instance always expects the same record layout. No range check is made, so a value outside 0
     * to 99 is accepted here and only shows up later as a null or empty result.
     */
    public final int creatorIndex;

    /**
     * Stores the index as given. For example, an instance built with 56 decodes FbTraceNode
     * records, while one built with 150 returns null from every read.
     */
    public PCreatorEBaseShape3S0000000_3(int i) {
        super();
        this.creatorIndex = i;
    }

    /**
     * Reads exactly one record from the parcel's current position. Each branch must consume the
     * same fields, in the same order, that the matching writer wrote for that type. Reading too
     * few or too many shifts every later value read from the same Parcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Branches on the creator's index, never on data in the parcel, except for the extra tag
        // read inside index 11.
        switch (this.creatorIndex) {
            // Indexes 0 through 10 each hand the Parcel straight to the type's Parcel constructor,
            // which reads its own fields.
            case 0:
                return new EventTicketingEventInfo(parcel);
            case 1:
                return new EventTicketingMerchantInfo(parcel);
            case 2:
                return new EventTicketingMetadata(parcel);
            case 3:
                return new EventTicketingPurchaseData(parcel);
            case 4:
                return new EventTicketingUrgencyModel(parcel);
            case 5:
                return new EventTicketingViewerInfo(parcel);
            case 6:
                return new EventTicketsFormattedString(parcel);
            case 7:
                return new OrderItemRegistrationDataModel(parcel);
            case 8:
                return new OrderRegistrationDataModel(parcel);
            case 9:
                return new BuyTicketsLoggingInfo(parcel);
            case 10:
                return new VideoCacheStatus(parcel);
            // The int tag is turned into a VpsEventType, and the inner switch runs on that
            // constant's ordinal, not on the raw int. Reordering the enum's constants therefore
            // changes which branch runs. Because the tag is consumed first, each event constructor
            // starts reading at the payload.
            case 11:
                // The event type tag precedes the event payload
                switch (VpsEventType.fromVal(parcel.readInt()).ordinal()) {
                    // Ordinals 1, 5, 6, 7 and 8 each build a distinct event type from the rest of
                    // the parcel.
                    case 1:
                        return new VpsPrefetchCacheEvictEvent(parcel);
                    case 5:
                        return new VpsCacheErrorEvent(parcel);
                    case 6:
                        return new VpsPrefetchStartEvent(parcel);
                    case 7:
                        return new VpsVideoCacheDatabaseFullEvent(parcel);
                    case 8:
                        return new VpsManifestParseErrorEvent(parcel);
                    // Ordinal 9 leaves the inner switch, then the outer break below skips ahead.
                    // The method then returns null, having consumed only the tag.
                    case 9:
                        break;
                    // Ordinals 0, 2, 3 and 4, and any above 9, throw IllegalArgumentException. A
                    // tag in these cases fails with an exception instead of returning null.
                    default:
                        throw new IllegalArgumentException("Unknown event type");
                }
                // Reached only from ordinal 9; control jumps past the remaining cases to the final
                // return null.
                break;
            case 12:
                // Indexes 12 through 24 delegate the whole read to each type's Parcel constructor.
                return new InteractiveEffectMetadata(parcel);
            case 13:
                return new FacecastBroadcastAnalyticsBasicData(parcel);
            case 14:
                return new FacecastSharesheetMetadata(parcel);
            case 15:
                return new LiveVideoInviteFriendsParams(parcel);
            case 16:
                return new LiveVideosWatchingEventsLoggingMethod$Params(parcel);
            case 17:
                return new GameshowShareDialogModel(parcel);
            case 18:
                return new LiveStreamingShareDialogModel(parcel);
            case 19:
                return new FacecastFormPrivacyModel(parcel);
            case 20:
                return new LivingRoomShareDialogModel(parcel);
            case 21:
                return new FacecastGroup(parcel);
            case 22:
                return new AnswerCopyrightViolationMethod$Params(parcel);
            case 23:
                return new ShowListItemInfo(parcel);
            case 24:
                return new EpisodeData(parcel);
            case 25:
                // Reads a nested parcelable with FacecastGroup's class loader, so its creator can
                // be resolved, casts it to FacecastGroup and wraps it. If a null parcelable was
                // written, the token is constructed with null.
                return new SimpleGroupToken((FacecastGroup) parcel.readParcelable(FacecastGroup.class.getClassLoader()));
            case 26:
                // Indexes 26 through 29 delegate to the types' Parcel constructors.
                return new SimpleMessengerThreadToken(parcel);
            case 27:
                return new TagDescriptor(parcel);
            case 28:
                return new EditorParams(parcel);
            case 29:
                return new CategoryChoicesFragmentProps(parcel);
            case 30:
                // Java evaluates constructor arguments left to right, so the first string read
                // becomes the first argument. A writer must emit the three strings in that same
                // order, or the fields end up swapped.
                return new CategoryFilter(parcel.readString(), parcel.readString(), parcel.readString());
            case 31:
                // Indexes 31 through 51 each pass the Parcel to the type's own constructor.
                return new AvatarScubaLoggerParams(parcel);
            case 32:
                return new NavigationParams(parcel);
            case 33:
                return new AvatarInterstitialNuxFetchResult(parcel);
            case 34:
                return new AvatarNuxData(parcel);
            case 35:
                return new FirstPartySsoSessionInfo(parcel);
            case 36:
                return new InstagramSSOSessionInfo(parcel);
            case 37:
                return new SsoSource(parcel);
            case 38:
                return new FBPayTransactionDetailsButtonModel(parcel);
            case 39:
                return new FBPayTransactionDetailsHeaderViewModel(parcel);
            case 40:
                return new FBPayTransactionDetailsItem(parcel);
            case 41:
                return new FBPayTransactionDetailsItemsViewModel(parcel);
            case 42:
                return new FBPayTransactionDetailsProfileViewModel(parcel);
            case 43:
                return new FbPayExpandedViewActionViewModel(parcel);
            case 44:
                return new FbPayStarsTransaction(parcel);
            case 45:
                return new FbPaySubscription(parcel);
            case 46:
                return new FbPayTransactionDetailsDisclosureViewModel(parcel);
            case 47:
                return new FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel(parcel);
            case 48:
                return new FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel(parcel);
            case 49:
                return new GamesBalanceDetailsData(parcel);
            case 50:
                return new FbPayP2pFriend(parcel);
            case 51:
                return new FbPayP2pWidgetSendRequest(parcel);
            case 52: {
                // The layout is an int, then a presence flag, then a string only when the flag
                // equals 1. For example, ints 7 and 0 give SegmentParam(7, null) and nothing more
                // is read. Ints 7 and 1 followed by "abc" give SegmentParam(7, "abc"). A flag of 2
                // or any other value is treated like 0.
                int readInt = parcel.readInt();
                String readString5 = parcel.readInt() == 1 ? parcel.readString() : null;
                return new SegmentParam(readInt, readString5);
            }
            case 53:
                // Indexes 53 through 55 delegate to Parcel constructors.
                return new DataFetchDisposition(parcel);
            case 54:
                return new OperationResult(parcel);
            case 55:
                return new ServiceException(parcel);
            case 56: {
                // All three strings are read before the check, so the parcel always moves past the
                // full record. This holds even when the sentinel is returned and the last two
                // strings are dropped.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                // Objects.equal is null-safe, so a null first string just fails the comparison and
                // a new node is built. When the first string equals "invalid_id", the shared
                // FbTraceNode.INVALID instance is returned, so an identity check against INVALID
                // still holds after a round trip.
                if (Objects.equal(readString, "invalid_id")) {
                    return FbTraceNode.INVALID;
                }
                return new FbTraceNode(readString, readString2, readString3);
            }
            case 57:
                // Indexes 57 through 59 delegate to Parcel constructors.
                return new BrowserAdAttachmentInfo(parcel);
            case 58:
                return new BrowserAdInfo(parcel);
            case 59:
                return new BrowserAdStoryNegativeFeedbackAction(parcel);
            case 60:
                // FeedPropsParcelHelper.read consumes this record, and its result is wrapped
                // unchanged. How much of the parcel is read depends entirely on that helper.
                return new FeedPropsParcelUtil$Wrapper(FeedPropsParcelHelper.read(parcel));
            case 61:
                // Returns the shared FeedTab.INSTANCE and reads nothing. Every decoded FeedTab is
                // the same object, and any field written for this index would be left unread.
                return FeedTab.INSTANCE;
            case 62:
                // Indexes 62 through 73 delegate to Parcel constructors.
                return new InstagramGalleryDeepLinkBinder$InstagramDeepLinkBinderConfig(parcel);
            case 63:
                return new CommentComposerSproutsProps(parcel);
            case 64:
                return new VisualPollOptionTabbedFeedbackData(parcel);
            case 65:
                return new OnFeedMessagingStoryInfo(parcel);
            case 66:
                return new GroupCommerceMessageThreadParams(parcel);
            case 67:
                return new SocialPlayerShareDialogModel(parcel);
            case 68:
                return new FlatBufferModelHelper$LazyHolder(parcel);
            case 69:
                return new HeadersConfigurationRequestParams(parcel);
            case 70:
                return new HeadersV2ConfigurationRequestParams(parcel);
            case 71:
                return new FreddieMessengerUIConfigParams(parcel);
            case 72:
                return new PymkFilterOption(parcel);
            case 73:
                return new PymkFilterSelection(parcel);
            case 74:
                // The int is used as an index into values(), so it maps to the constant with that
                // ordinal; for example, 0 gives the first declared constant. An int outside the
                // array throws ArrayIndexOutOfBoundsException. Inserting or reordering constants
                // changes which constant a stored value maps to.
                return FriendRequestMakeRef.values()[parcel.readInt()];
            case 75:
                // Index 75 delegates to the Parcel constructor.
                return new BlockUserMethod$Params(parcel);
            case 76:
                // Like index 61, returns the shared GamesTab.INSTANCE and consumes nothing from
                // the parcel.
                return GamesTab.INSTANCE;
            case 77:
                // Indexes 77 through 89 delegate to Parcel constructors.
                return new VideoPlayerParams(parcel);
            case 78:
                return new GoodwillComposerEvent(parcel);
            case 79:
                return new GoodwillComposerEvent$GoodwillPhoto(parcel);
            case 80:
                return new GoodwillInspirationComposerLoggingParams(parcel);
            case 81:
                return new GoodwillPublishLifeEventParam(parcel);
            case 82:
                return new GoodwillPublishNotificationConfig(parcel);
            case 83:
                return new GoodwillPublishPhoto(parcel);
            case 84:
                return new PublishGoodwillVideoParamV2(parcel);
            case 85:
                return new PublishGoodwillVideoParams(parcel);
            case 86:
                return new GraphQLError(parcel);
            case 87:
                return new GraphQLResult(parcel);
            case 88:
                return new OrganicImpression(parcel);
            case 89:
                return new SponsoredImpression(parcel);
            case 90:
                try {
                    // TreeParcelReader reads the tree, receiving a fresh value from
                    // TreeParcelHelper.RANDOM on each call, and the result is cast to Tree. A null
                    // result breaks out and reaches the final return null.
                    Tree readFromParcel = (Tree) TreeParcelReader.INSTANCE.readFromParcel(parcel, TreeParcelHelper.RANDOM.nextInt());
                    if (readFromParcel != null) {
                        return new TreeParcelable(readFromParcel);
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            case 91: {
                String readString4 = parcel.readString();
                // JsonPathValue is built with its no-argument constructor, and its mValue field is
                // then set directly to the single string read, which is null if a null string was
                // written.
                JsonPathValue jsonPathValue = new JsonPathValue();
                jsonPathValue.mValue = readString4;
                return jsonPathValue;
            }
            case 92:
                // Indexes 92 through 96 delegate to Parcel constructors.
                return new GroupCommerceCategory(parcel);
            case 93:
                return new GroupsChatroomsPluginContext(parcel);
            case 94:
                return new MemberBioFragmentParams(parcel);
            case 95:
                return new GroupsFeedTypeValueParams(parcel);
            case 96:
                return new GroupSuggestionModel(parcel);
            case 97:
                // Decodes by ordinal as index 74 does, with the same out-of-range and reordering
                // rules. Index 98 below repeats this for GroupsMemberListMemberSectionType.
                return GroupsMemberListForAdminFilterType.values()[parcel.readInt()];
            case 98:
                return GroupsMemberListMemberSectionType.values()[parcel.readInt()];
            case 99:
                // Index 99 delegates to the Parcel constructor.
                return new ShiftRequestCreationModel(parcel);
            // An unknown index reads nothing and falls through to the null return.
            default:
                break;
        }
        // Shared exit for the default case, for ordinal 9 in index 11 and for a null tree in index
        // 90; each returns null.
        return null;
    }

    /**
     * Returns an array of length i whose element type is the one createFromParcel builds for the
     * same index, with every slot null. i goes straight into the allocation, so a negative value
     * throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must stay aligned case for case with the switch in createFromParcel. If the two drift
        // apart, arrays would be allocated with the wrong element type for the objects decoded.
        switch (this.creatorIndex) {
            case 0:
                return new EventTicketingEventInfo[i];
            case 1:
                return new EventTicketingMerchantInfo[i];
            case 2:
                return new EventTicketingMetadata[i];
            case 3:
                return new EventTicketingPurchaseData[i];
            case 4:
                return new EventTicketingUrgencyModel[i];
            case 5:
                return new EventTicketingViewerInfo[i];
            case 6:
                return new EventTicketsFormattedString[i];
            case 7:
                return new OrderItemRegistrationDataModel[i];
            case 8:
                return new OrderRegistrationDataModel[i];
            case 9:
                return new BuyTicketsLoggingInfo[i];
            case 10:
                return new VideoCacheStatus[i];
            case 11:
                // Index 11 uses VideoPlayerServiceEvent as the element type for every event
                // variant decoded above. createFromParcel builds the concrete event types.
                return new VideoPlayerServiceEvent[i];
            case 12:
                return new InteractiveEffectMetadata[i];
            case 13:
                return new FacecastBroadcastAnalyticsBasicData[i];
            case 14:
                return new FacecastSharesheetMetadata[i];
            case 15:
                return new LiveVideoInviteFriendsParams[i];
            case 16:
                return new LiveVideosWatchingEventsLoggingMethod$Params[i];
            case 17:
                return new GameshowShareDialogModel[i];
            case 18:
                return new LiveStreamingShareDialogModel[i];
            case 19:
                return new FacecastFormPrivacyModel[i];
            case 20:
                return new LivingRoomShareDialogModel[i];
            case 21:
                return new FacecastGroup[i];
            case 22:
                return new AnswerCopyrightViolationMethod$Params[i];
            case 23:
                return new ShowListItemInfo[i];
            case 24:
                return new EpisodeData[i];
            case 25:
                return new SimpleGroupToken[i];
            case 26:
                return new SimpleMessengerThreadToken[i];
            case 27:
                return new TagDescriptor[i];
            case 28:
                return new EditorParams[i];
            case 29:
                return new CategoryChoicesFragmentProps[i];
            case 30:
                return new CategoryFilter[i];
            case 31:
                return new AvatarScubaLoggerParams[i];
            case 32:
                return new NavigationParams[i];
            case 33:
                return new AvatarInterstitialNuxFetchResult[i];
            case 34:
                return new AvatarNuxData[i];
            case 35:
                return new FirstPartySsoSessionInfo[i];
            case 36:
                return new InstagramSSOSessionInfo[i];
            case 37:
                return new SsoSource[i];
            case 38:
                return new FBPayTransactionDetailsButtonModel[i];
            case 39:
                return new FBPayTransactionDetailsHeaderViewModel[i];
            case 40:
                return new FBPayTransactionDetailsItem[i];
            case 41:
                return new FBPayTransactionDetailsItemsViewModel[i];
            case 42:
                return new FBPayTransactionDetailsProfileViewModel[i];
            case 43:
                return new FbPayExpandedViewActionViewModel[i];
            case 44:
                return new FbPayStarsTransaction[i];
            case 45:
                return new FbPaySubscription[i];
            case 46:
                return new FbPayTransactionDetailsDisclosureViewModel[i];
            case 47:
                return new FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel[i];
            case 48:
                return new FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel[i];
            case 49:
                return new GamesBalanceDetailsData[i];
            case 50:
                return new FbPayP2pFriend[i];
            case 51:
                return new FbPayP2pWidgetSendRequest[i];
            case 52:
                return new SegmentParam[i];
            case 53:
                return new DataFetchDisposition[i];
            case 54:
                return new OperationResult[i];
            case 55:
                return new ServiceException[i];
            case 56:
                // Slots start as null; none is set to FbTraceNode.INVALID even though that
                // sentinel can be returned by createFromParcel.
                return new FbTraceNode[i];
            case 57:
                return new BrowserAdAttachmentInfo[i];
            case 58:
                return new BrowserAdInfo[i];
            case 59:
                return new BrowserAdStoryNegativeFeedbackAction[i];
            case 60:
                return new FeedPropsParcelUtil$Wrapper[i];
            case 61:
                // The array starts empty of values; slots are not filled with FeedTab.INSTANCE.
                return new FeedTab[i];
            case 62:
                return new InstagramGalleryDeepLinkBinder$InstagramDeepLinkBinderConfig[i];
            case 63:
                return new CommentComposerSproutsProps[i];
            case 64:
                return new VisualPollOptionTabbedFeedbackData[i];
            case 65:
                return new OnFeedMessagingStoryInfo[i];
            case 66:
                return new GroupCommerceMessageThreadParams[i];
            case 67:
                return new SocialPlayerShareDialogModel[i];
            case 68:
                return new FlatBufferModelHelper$LazyHolder[i];
            case 69:
                return new HeadersConfigurationRequestParams[i];
            case 70:
                return new HeadersV2ConfigurationRequestParams[i];
            case 71:
                return new FreddieMessengerUIConfigParams[i];
            case 72:
                return new PymkFilterOption[i];
            case 73:
                return new PymkFilterSelection[i];
            case 74:
                // Enum arrays here and for indexes 97 and 98 start with null slots, not constants.
                return new FriendRequestMakeRef[i];
            case 75:
                return new BlockUserMethod$Params[i];
            case 76:
                return new GamesTab[i];
            case 77:
                return new VideoPlayerParams[i];
            case 78:
                return new GoodwillComposerEvent[i];
            case 79:
                return new GoodwillComposerEvent$GoodwillPhoto[i];
            case 80:
                return new GoodwillInspirationComposerLoggingParams[i];
            case 81:
                return new GoodwillPublishLifeEventParam[i];
            case 82:
                return new GoodwillPublishNotificationConfig[i];
            case 83:
                return new GoodwillPublishPhoto[i];
            case 84:
                return new PublishGoodwillVideoParamV2[i];
            case 85:
                return new PublishGoodwillVideoParams[i];
            case 86:
                return new GraphQLError[i];
            case 87:
                return new GraphQLResult[i];
            case 88:
                return new OrganicImpression[i];
            case 89:
                return new SponsoredImpression[i];
            case 90:
                // TreeParcelable matches the wrapper that index 90 builds around the decoded Tree,
                // not Tree itself.
                return new TreeParcelable[i];
            case 91:
                return new JsonPathValue[i];
            case 92:
                return new GroupCommerceCategory[i];
            case 93:
                return new GroupsChatroomsPluginContext[i];
            case 94:
                return new MemberBioFragmentParams[i];
            case 95:
                return new GroupsFeedTypeValueParams[i];
            case 96:
                return new GroupSuggestionModel[i];
            case 97:
                return new GroupsMemberListForAdminFilterType[i];
            case 98:
                return new GroupsMemberListMemberSectionType[i];
            case 99:
                return new ShiftRequestCreationModel[i];
            // An unknown index ignores i and returns a zero-length Object array. For example, an
            // instance built with 120 asked for newArray(5) returns length 0, so the requested
            // size is not honoured here.
            default:
                return new Object[0];
        }
    }
}
