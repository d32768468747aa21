/*
 * Implements FreddieMutationApi by turning thread actions into server requests: membership and
 * admin changes, renames, group creation, read state, messages, media and reactions. Most methods
 * fetch a helper component from the shared ScopedProvider2, fill a GQLCallInput tree, execute it
 * on GraphQLService2 and attach a result callback on an executor taken from that component, so
 * outcomes arrive asynchronously. Many of them reuse the same logging block of source, session id
 * and entry point. leaveThread instead starts a BlueServiceOperationFactory operation, and the
 * watermark methods delegate to ReadWatermarkUpdater. fetchGifs, uploadPhoto, fetchSticker and
 * sendShareAttachment hand a ListenableFuture back to the caller instead of using a callback.
 * sendMessage picks the first accepting ActionStrategy or falls back to a single-photo upload,
 * then posts the item to ThreadEventBus; updateReaction edits the item's reactions and the thread
 * store locally before any request is sent.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.calls.GQLCallInputCInputShapeNested;
import com.facebook.graphql.calls.GQLCallInputCInputShapeRoot;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaginginblue.common.models.params.removemember.MessengerRemoveMemberParams;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Holds no state besides services; requests are built anew in every call that sends one, so
 * concurrent calls share only the components looked up from that provider.
 */
public final class FreddieThreadMutator implements FreddieMutationApi {
    public FreddieThreadMutator(InjectorContext injectorLike) {
        // The provider is created once per instance from the injector; the methods below resolve
        // their helper components from it with getService on each call rather than keeping them in
        // fields.
        this.services = new ScopedProvider2(14, injectorLike);
    }

    /**
     * Public and non-final, so replacing it changes where every later lookup in this class goes.
     */
    public ScopedProvider2 services;

    /**
     * Adds the users in immutableList to the thread; the future's result is handed to
     * AddMembersCallback, constructed with the tracker component and addMembersListener.
     */
    @Override
    public final void addMembers(FreddieMessengerParams messengerParams, ImmutableList immutableList, AddMembersListener addMembersListener) {
        // The component only supplies its state provider here: both the GraphQL service and the
        // callback executor are looked up from readReceiptTracker.state, not from this.services.
        ReadReceiptTracker readReceiptTracker = (ReadReceiptTracker) ServiceLocator2.getService(7, 26087, this.services);
        GQLCallInputCInputShapeRoot request = new GQLCallInputCInputShapeRoot(250);
        // The id list is passed through unchanged, so element type and order are whatever the
        // caller supplied; an empty list still sends a request.
        request.setList("new_member_ids_list", immutableList);
        GQLCallInputCInputShapeNested client = new GQLCallInputCInputShapeNested(182);
        String source = "source:";
        // Lowercasing with Locale.US keeps the tag independent of the device locale, e.g. a source
        // of "Inbox" becomes "source:inbox"; getSource() must not return null or this line throws
        // NullPointerException.
        client.putStringByIndex(source + messengerParams.loggerParams.getSource().toLowerCase(Locale.US), 64);
        client.putStringByIndex(messengerParams.loggerParams.getSessionId(), 67);
        client.putStringByIndex(String.valueOf(messengerParams.loggerParams.getEntryPoint()), 69);
        // The logging block is nested into the root input after it is filled; the same three-field
        // block is rebuilt in setThreadName, demoteAdmin, promoteAdmin, removeMember and, with one
        // extra optional field, sendMessage.
        request.putObjectByIndex(client, 12);
        // Uses the numeric threadKey.id rendered in decimal, whereas markThreadRead and
        // sendMessage use threadKey.toIdString().
        request.putStringByIndex(String.valueOf(messengerParams.threadKey.id), 86);
        AddMembersRequest addMembersRequest = new AddMembersRequest();
        addMembersRequest.addInput("entry", request);
        GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(addMembersRequest);

        // Carries the caller's viewer context on the request; it is assigned before execute is
        // called below.
        graphQLRequest.viewerContext = messengerParams.viewerContext;
        // Every execute call written in this class passes FreddieResultPolicy.DEFAULT except
        // sendMessage, which passes SEND_MESSAGE.
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getService(0, 8766, readReceiptTracker.state)).execute(graphQLRequest, FreddieResultPolicy.DEFAULT), new AddMembersCallback(readReceiptTracker, addMembersListener), (ExecutorService) ServiceLocator2.getService(1, 8261, readReceiptTracker.state));
    }

    /**
     * Renames the thread to str; there is no caller callback, so the result only reaches
     * SetNameListener, which is given the SetNameComponent.
     */
    @Override
    public final void setThreadName(FreddieMessengerParams messengerParams, String str) {
        SetNameComponent setNameComponent = (SetNameComponent) ServiceLocator2.getService(3, 33099, this.services);
        GQLCallInputCInputShapeRoot requestParams = new GQLCallInputCInputShapeRoot(244);
        // The new name is sent as given, with no trimming or validation in this method.
        requestParams.setString("new_name", str);
        GQLCallInputCInputShapeNested inputParams = new GQLCallInputCInputShapeNested(182);
        String source = "source:";
        inputParams.putStringByIndex(source + messengerParams.loggerParams.getSource().toLowerCase(Locale.US), 64);
        inputParams.putStringByIndex(messengerParams.loggerParams.getSessionId(), 67);
        inputParams.putStringByIndex(String.valueOf(messengerParams.loggerParams.getEntryPoint()), 69);
        requestParams.putObjectByIndex(inputParams, 12);
        requestParams.putStringByIndex(String.valueOf(messengerParams.threadKey.id), 86);
        // Besides the prefixed, lowercased copy in the logging block, the raw source is also
        // stored on the root input; e.g. "Inbox" appears both as "source:inbox" and as "Inbox".
        requestParams.putStringByIndex(messengerParams.loggerParams.getSource(), 120);
        SetNameRequest setNameRequest = new SetNameRequest();
        setNameRequest.addInput("entry", requestParams);
        GraphQLRequest2 setNameGraphQLRequest = GraphQLRequest2.create(setNameRequest);
        setNameGraphQLRequest.viewerContext = messengerParams.viewerContext;
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getService(0, 8766, setNameComponent.services)).execute(setNameGraphQLRequest, FreddieResultPolicy.DEFAULT), new SetNameListener(setNameComponent), (ExecutorService) ServiceLocator2.getService(1, 8261, setNameComponent.services));
    }

    /**
     * Creates a group thread from the fbids in list with use_existing_group set to true; the
     * result goes to CreateGroupCallback wrapping searchCallback.
     */
    @Override
    public final void createGroupThread(List list, SearchCallback searchCallback) {
        GroupCreationComponent groupCreationComponent = (GroupCreationComponent) ServiceLocator2.getService(2, 26073, this.services);
        FreddieResultPolicy resultPolicy = FreddieResultPolicy.DEFAULT;
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            GraphQlCallInput threadKey = new GQLCallInputCInputShapeNested(225);
            // Each element must be a String fbid, or this cast throws ClassCastException; an empty
            // list yields an empty participants list and the request is still sent.
            threadKey.setString("fbid", (String) iterator.next());
            builder.add(threadKey);
        }
        ImmutableList encArgs = builder.build();
        GraphQlCallInput encryptedThreadKey = new GQLCallInputCInputShapeRoot(248);
        encryptedThreadKey.setList("participants", encArgs);
        encryptedThreadKey.setBoolean("use_existing_group", true);
        GraphQLService2 graphQLService = (GraphQLService2) ServiceLocator2.getService(0, 8766, groupCreationComponent.services);
        CreateGroupRequest createGroupRequest = new CreateGroupRequest();
        createGroupRequest.addInput("input", encryptedThreadKey);
        // Unlike addMembers and the admin and member methods, this request gets no viewer context
        // and no logging block, and its input is named "input" rather than "entry".
        FutureCallbacks.addCallback(graphQLService.execute(GraphQLRequest2.create(createGroupRequest), resultPolicy), new CreateGroupCallback(searchCallback), (ExecutorService) ServiceLocator2.getService(1, 8261, groupCreationComponent.services));
    }

    /**
     * Demotes user str from admin; the request has the same shape as promoteAdmin and removeMember
     * and differs only in the root input type and the user-id field name.
     */
    @Override
    public final void demoteAdmin(FreddieMessengerParams messengerParams, String str, DemoteAdminListener demoteAdminListener) {
        MediaUploadTracker mediaUploadTracker = (MediaUploadTracker) ServiceLocator2.getService(5, 26086, this.services);
        GQLCallInputCInputShapeRoot demoteUserParams = new GQLCallInputCInputShapeRoot(251);
        demoteUserParams.setString("user_to_be_demoted_id", str);
        GQLCallInputCInputShapeNested source = new GQLCallInputCInputShapeNested(182);
        // String.concat produces the same "source:" plus lowercased text as the + used in
        // addMembers.
        source.putStringByIndex("source:".concat(String.valueOf(messengerParams.loggerParams.getSource().toLowerCase(Locale.US))), 64);
        source.putStringByIndex(messengerParams.loggerParams.getSessionId(), 67);
        source.putStringByIndex(String.valueOf(messengerParams.loggerParams.getEntryPoint()), 69);
        demoteUserParams.putObjectByIndex(source, 12);
        demoteUserParams.putStringByIndex(String.valueOf(messengerParams.threadKey.id), 86);
        DemoteAdminRequest demoteAdminRequest = new DemoteAdminRequest();
        demoteAdminRequest.addInput("entry", demoteUserParams);
        GraphQLRequest2 request = GraphQLRequest2.create(demoteAdminRequest);
        request.viewerContext = messengerParams.viewerContext;
        // Service and executor come from mediaUploadTracker.state; DemoteAdminCallback receives
        // the tracker and demoteAdminListener.
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getService(0, 8766, mediaUploadTracker.state)).execute(request, FreddieResultPolicy.DEFAULT), new DemoteAdminCallback(mediaUploadTracker, demoteAdminListener), (ExecutorService) ServiceLocator2.getService(1, 8261, mediaUploadTracker.state));
    }

    /**
     * Reports GRAPHQL, the same value sendMessage passes to logMutation for its sends.
     */
    @Override
    public final MutationTransport getTransport() {
        return MutationTransport.GRAPHQL;
    }

    /**
     * Leaves thread j by starting the "mib_remove_member" operation with only the thread id set;
     * the operation's future is handled by RemoveThreadCallback.
     */
    @Override
    public final void leaveThread(long j) {
        RemoveThreadComponent removeThreadComponent = (RemoveThreadComponent) ServiceLocator2.getService(10, 33026, this.services);
        // The thread id is carried as a decimal string, e.g. 42L becomes "42", inside parcelable
        // params placed in a Bundle.
        String valueOf = Long.toString(j);
        Bundle bundle = new Bundle();
        RemoveMemberParamsBuilder lpsCreateThreadParams = new RemoveMemberParamsBuilder();
        lpsCreateThreadParams.threadId = valueOf;
        Preconditions6.checkNotEmpty(valueOf, "threadId");
        bundle.putParcelable("mib_remove_member_params_key", new MessengerRemoveMemberParams(lpsCreateThreadParams));
        // The callback executor here is looked up with a different id than the one the GraphQL
        // methods use for their callbacks.
        FutureCallbacks.addCallback(((BlueServiceOperationFactory) ServiceLocator2.getService(0, 8730, removeThreadComponent.services)).newInstance("mib_remove_member", bundle, 1, RemoveThreadComponent.OPERATION_TYPE).start(), new RemoveThreadCallback(removeThreadComponent), (ExecutorService) ServiceLocator2.getService(1, 8293, removeThreadComponent.services));
    }

    /**
     * Marks the thread read up to timestamp j; the watermark is sent as decimal text under
     * message_watermark_timestamp.
     */
    @Override
    public final void markThreadRead(FreddieMessengerParams messengerParams, long j) {
        // MarkReadComponent exposes its GraphQL service and executor as fields, so unlike the
        // other component-based methods no further lookups are needed.
        MarkReadComponent markReadComponent = (MarkReadComponent) ServiceLocator2.getService(0, 33098, this.services);

        GQLCallInputCInputShapeRoot input = new GQLCallInputCInputShapeRoot(249);
        input.putStringByIndex(messengerParams.loggerParams.getSource(), 120);
        input.setString("read_state", "MARK_READ");
        input.setString("message_watermark_timestamp", String.valueOf(j));
        // toIdString() is used here rather than the numeric threadKey.id that the membership
        // mutations send.
        input.setString("thread_id_or_other_user_fbid", messengerParams.threadKey.toIdString());

        MarkReadRequest request = new MarkReadRequest();
        request.addInput("input", input);

        GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(request);
        graphQLRequest.viewerContext = messengerParams.viewerContext;

        GraphQLService2 graphQLService = markReadComponent.service;
        // The result goes to MarkReadListener, which only receives the component; this method has
        // no callback to notify the caller.
        FutureCallbacks.addCallback(graphQLService.execute(graphQLRequest, FreddieResultPolicy.DEFAULT), new MarkReadListener(markReadComponent), markReadComponent.executor);
    }

    /**
     * Delegates to ReadWatermarkUpdater with thread id j as decimal text and watermark j2;
     * resetReadWatermark calls the same updater with 0.
     */
    @Override
    public final void updateReadWatermark(long j, long j2) {
        ReadWatermarkUpdater readWatermarkUpdater = (ReadWatermarkUpdater) ServiceLocator2.getService(9, 33032, this.services);
        readWatermarkUpdater.update(String.valueOf(j), j2);
    }

    /**
     * Promotes user str to admin, built like demoteAdmin; PromoteAdminCallback receives the
     * RetryTracker and the LivingRoomHolder listener.
     */
    @Override
    public final void promoteAdmin(FreddieMessengerParams messengerParams, String str, LivingRoomHolder livingRoomHolder) {
        RetryTracker retryTracker = (RetryTracker) ServiceLocator2.getService(4, 26084, this.services);
        GQLCallInputCInputShapeRoot promoteUserParams = new GQLCallInputCInputShapeRoot(252);
        promoteUserParams.setString("user_to_be_promoted_id", str);
        GQLCallInputCInputShapeNested source = new GQLCallInputCInputShapeNested(182);
        source.putStringByIndex("source:".concat(String.valueOf(messengerParams.loggerParams.getSource().toLowerCase(Locale.US))), 64);
        source.putStringByIndex(messengerParams.loggerParams.getSessionId(), 67);
        source.putStringByIndex(String.valueOf(messengerParams.loggerParams.getEntryPoint()), 69);
        promoteUserParams.putObjectByIndex(source, 12);
        promoteUserParams.putStringByIndex(String.valueOf(messengerParams.threadKey.id), 86);
        PromoteAdminRequest promoteAdminRequest = new PromoteAdminRequest();
        promoteAdminRequest.addInput("entry", promoteUserParams);
        GraphQLRequest2 request = GraphQLRequest2.create(promoteAdminRequest);
        request.viewerContext = messengerParams.viewerContext;
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getService(0, 8766, retryTracker.state)).execute(request, FreddieResultPolicy.DEFAULT), new PromoteAdminCallback(retryTracker, livingRoomHolder), (ExecutorService) ServiceLocator2.getService(1, 8261, retryTracker.state));
    }

    /**
     * Removes member str from the thread, built like demoteAdmin; RemoveMemberCallback gets the
     * DeliveryTracker and removeMemberListener.
     */
    @Override
    public final void removeMember(FreddieMessengerParams messengerParams, String str, RemoveMemberListener removeMemberListener) {
        DeliveryTracker deliveryTracker = (DeliveryTracker) ServiceLocator2.getService(6, 26083, this.services);
        GQLCallInputCInputShapeRoot removeUserParams = new GQLCallInputCInputShapeRoot(253);
        removeUserParams.setString("member_to_be_removed_id", str);
        GQLCallInputCInputShapeNested source = new GQLCallInputCInputShapeNested(182);
        source.putStringByIndex("source:".concat(String.valueOf(messengerParams.loggerParams.getSource().toLowerCase(Locale.US))), 64);
        source.putStringByIndex(messengerParams.loggerParams.getSessionId(), 67);
        source.putStringByIndex(String.valueOf(messengerParams.loggerParams.getEntryPoint()), 69);
        removeUserParams.putObjectByIndex(source, 12);
        removeUserParams.putStringByIndex(String.valueOf(messengerParams.threadKey.id), 86);
        RemoveMemberRequest removeMemberRequest = new RemoveMemberRequest();
        removeMemberRequest.addInput("entry", removeUserParams);
        GraphQLRequest2 request = GraphQLRequest2.create(removeMemberRequest);
        request.viewerContext = messengerParams.viewerContext;
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getService(0, 8766, deliveryTracker.state)).execute(request, FreddieResultPolicy.DEFAULT), new RemoveMemberCallback(deliveryTracker, removeMemberListener), (ExecutorService) ServiceLocator2.getService(1, 8261, deliveryTracker.state));
    }

    /**
     * Builds a media-picker input of type "GIF" carrying str, and carrying j only when j is
     * nonzero: j = 0 omits that field, j = 57 sends "57". SendMessageHelper.sendMessageMutation
     * runs it with shareParams, and its future is returned.
     */
    @Override
    public final ListenableFuture fetchGifs(String str, long j, int i, int i2, String str2, ShareParams shareParams) {
        SendMessageHelper sendMessageHelper = (SendMessageHelper) ServiceLocator2.getService(1, 26085, this.services);
        GQLCallInputCInputShapeNested mediaPickerParams = new GQLCallInputCInputShapeNested(184);
        mediaPickerParams.putStringByIndex("GIF", 63);
        mediaPickerParams.putStringByIndex(str, 43);
        if (j != 0) {
            mediaPickerParams.putStringByIndex(String.valueOf(j), 42);
        }
        return SendMessageHelper.sendMessageMutation(sendMessageHelper, mediaPickerParams, shareParams);
    }

    /**
     * Sends listItem to the thread. A matching ActionStrategy builds a GraphQL mutation, otherwise
     * a single local photo is uploaded first. In every case the item is then posted to
     * ThreadEventBus without waiting for the server. When str is non-null it is added to the reply
     * inputs.
     */
    @Override
    public final void sendMessage(FreddieMessengerParams messengerParams, ListItem listItem, String str, SendMessageCallback3 sendMessageCallback3) {
        SendMessageHelper sendMessageHelper = (SendMessageHelper) ServiceLocator2.getService(1, 26085, this.services);
        FreddieLogger mutationDetails = (FreddieLogger) ServiceLocator2.getService(6, 26035, sendMessageHelper.state);
        // Starts a performance marker keyed by the thread id; the returned id may be null, in
        // which case the REPLY_FORMAT annotation below is skipped, and the same id is handed to
        // the send callbacks.
        Integer messageId = mutationDetails.markerStart2(String.valueOf(messengerParams.threadId));
        String rawThreadKey = messengerParams.threadKey.toIdString();
        // SEND_MESSAGE is used both for the direct GraphQL send and, through SendPhotoCallback,
        // for the photo path.
        FreddieResultPolicy resultPolicy = FreddieResultPolicy.SEND_MESSAGE;

        GQLCallInputCInputShapeNested replyProcessingInputs = new GQLCallInputCInputShapeNested(186);
        replyProcessingInputs.putStringByIndex(messengerParams.loggerParams.getSource(), 96);
        // A null str leaves that field out instead of storing null.
        if (str != null) {
            replyProcessingInputs.putStringByIndex(str, 36);
        }

        GQLCallInputCInputShapeNested logPayload = new GQLCallInputCInputShapeNested(182);
        logPayload.putStringByIndex("source:" + messengerParams.loggerParams.getSource().toLowerCase(Locale.US), 64);
        logPayload.putStringByIndex(messengerParams.loggerParams.getSessionId(), 67);
        logPayload.putStringByIndex(String.valueOf(messengerParams.loggerParams.getEntryPoint()), 69);

        // Tap history from SessionTracker is attached to the logging block only when
        // describeAllTaps returns non-null.
        String describeAllTaps = ((SessionTracker) ServiceLocator2.getService(12, 8582, sendMessageHelper.state)).describeAllTaps();
        if (describeAllTaps != null) {
            logPayload.putStringByIndex(describeAllTaps, 68);
        }

        GQLCallInputCInputShapeRoot buildMessage = new GQLCallInputCInputShapeRoot(243);
        String str2 = listItem.messageId;
        // An item without messageId fails here with NullPointerException, before any request is
        // made or any event is posted.
        Preconditions.checkNotNull(str2);
        buildMessage.putStringByIndex(str2, 95);
        buildMessage.putStringByIndex(rawThreadKey, 86);
        buildMessage.putObjectByIndex(logPayload, 12);
        buildMessage.putObjectByIndex(replyProcessingInputs, 22);

        // When the item carries an ImmutableMapWrapper under SingletonProvider.INSTANCE, the
        // second element of the pair PairUtil builds from its map is stored on the root input;
        // otherwise that field is left out.
        ImmutableMapWrapper valueCatalog = (ImmutableMapWrapper) listItem.get(SingletonProvider.INSTANCE);
        if (valueCatalog != null) {
            buildMessage.putStringByIndex((String) PairUtil.create(valueCatalog.map).second, 87);
        }

        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getService(7, 42134, sendMessageHelper.state);
        EmptyPayloadEncoder messageEventLoggerFactory = new EmptyPayloadEncoder();
        // ActionSelectorImpl supplies the strategies, tried in the order its strategies collection
        // iterates; the EmptyPayloadEncoder is only passed into its constructor.
        ActionSelectorImpl actionSelectorImpl = new ActionSelectorImpl(provider, messengerParams, messageEventLoggerFactory);
        FreddieLoggerParams freddieLoggerParams = messengerParams.loggerParams;
        MutationTransport mutationTransport = MutationTransport.GRAPHQL;
        Iterator it = actionSelectorImpl.strategies.iterator();

        // The first strategy that accepts the item builds the mutation input
        GQLCallInputCInputShapeRoot resultInput = null;
        // Once a strategy accepts, it logs the mutation with its media type and the loop breaks,
        // so later strategies are never consulted. If that strategy's applyToInput returns null,
        // resultInput stays null and the photo path below is tried anyway.
        while (true) {
            if (!it.hasNext()) {
                break;
            }

            ActionStrategy actionStrategy = (ActionStrategy) it.next();
            if (actionStrategy.accepts(listItem)) {
                resultInput = actionStrategy.applyToInput(listItem, buildMessage);
                APAProviderShape0S0000000 provider2 = actionSelectorImpl.provider;
                MessageEventLoggerFactory messageEventLoggerFactory2 = new MessageEventLoggerImpl(provider2, freddieLoggerParams);
                String str3 = listItem.messageId;
                Preconditions.checkNotNull(str3);
                messageEventLoggerFactory2.logMutation(str3, actionStrategy.getMediaType(listItem), mutationTransport);

                FreddieLogger freddieLogger = (FreddieLogger) ServiceLocator2.getService(0, 26035, actionSelectorImpl.services);
                String replyFormat = actionStrategy.getMediaType(listItem).toString();
                // The reply format is the accepting strategy's media type as text, recorded on the
                // marker started above.
                if (messageId != null) {
                    QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator2.getService(1, 8690, freddieLogger.injector);
                    quickPerformanceLogger.markerAnnotate(35913732, messageId.intValue(), "REPLY_FORMAT", replyFormat);
                }
                break;
            } else {
                continue;
            }
        }

        UploadFutureHolder uploadFutureHolder = null;
        // Only a PhotoListItem with exactly one photo that is not yet uploaded and has a
        // mediaResource gets sent on this path. Any other item, or an empty holders list, makes no
        // request, and sendMessageCallback3 is handed to no callback. The item is still posted to
        // the event bus below.
        if (resultInput == null) {
            // No strategy handled the item: upload a single local photo directly
            PhotoUploadHolder photoUploadHolder = (PhotoUploadHolder) ServiceLocator2.getService(5, 26028, sendMessageHelper.state);
            FreddieLoggerParams loggerParams = messengerParams.loggerParams;
            MutationTransport mutationTransport2 = MutationTransport.GRAPHQL;
            Iterator it2 = photoUploadHolder.holders.iterator();

            while (true) {
                if (it2.hasNext()) {
                    ExecutorHolder executorHolder = (ExecutorHolder) it2.next();
                    boolean isPhoto = false;
                    // The check depends only on listItem, not on executorHolder, so either the
                    // first holder starts the upload or every holder is skipped.
                    if (listItem instanceof PhotoListItem) {
                        PhotoListItem photoListItem = (PhotoListItem) listItem;
                        if (photoListItem.photos.size() == 1) {
                            Photo photo = (Photo) photoListItem.photos.get(0);
                            if (!photo.isUploaded && photo.mediaResource != null) {
                                isPhoto = true;
                            }
                        }
                    }
                    // continue returns to the hasNext() test, so a non-qualifying item walks
                    // through all holders and then reaches the null check below with no upload
                    // started.
                    if (!isPhoto) continue;

                    APAProviderShape0S0000000 provider3 = photoUploadHolder.provider;
                    MessageEventLoggerFactory messageEventLoggerFactory3 = new MessageEventLoggerImpl(provider3, loggerParams);
                    String str4 = listItem.messageId;
                    Preconditions.checkNotNull(str4);
                    messageEventLoggerFactory3.logMutation(str4, ThreadMediaType.PHOTO, mutationTransport2);

                    Photo photo = (Photo) ((PhotoListItem) listItem).photos.get(0);
                    String path = Uri.parse(photo.uri).getPath();
                    File file = new File(path);
                    UploadConfig config = executorHolder.helper.config;
                    UploadTask uploadTask = new UploadTask(config);
                    String fileName = photo.fileName;
                    FileUploadSource fileUploadSource = new FileUploadSource(file, fileName);
                    SettableFuture settableFuture = SettableFuture.create();
                    // The upload runs on the holder's own executor; the SettableFuture passed to
                    // UploadRunnable is the future that SendPhotoCallback is attached to.
                    executorHolder.executor.execute(new UploadRunnable(executorHolder, uploadTask, fileUploadSource, settableFuture));
                    ListenableFuture uploadFuture = settableFuture;
                    uploadFutureHolder = new UploadFutureHolder(uploadFuture);
                }

                // The callback receives buildMessage, not a strategy result, along with the upload
                // holder and resultPolicy, and runs on the listening executor from
                // sendMessageHelper.state.
                if (uploadFutureHolder != null) {
                    FutureCallbacks.addCallback(uploadFutureHolder.future, new SendPhotoCallback(sendMessageHelper, sendMessageCallback3, messengerParams, listItem, uploadFutureHolder, buildMessage, resultPolicy), (ListeningExecutorService) ServiceLocator2.getService(1, 8262, sendMessageHelper.state));
                }
                // Leaves the loop after a single pass here, whether or not an upload was started.
                break;
            }
        } else {
            String sourceString = messengerParams.loggerParams.getSource();
            GraphQLService2 graphQLService = (GraphQLService2) ServiceLocator2.getService(0, 8766, sendMessageHelper.state);
            // viewerContext stays null when the params carry none; initGraphQLParams receives it
            // together with the strategy's input.
            ViewerContext viewerContext = null;
            if (messengerParams != null) {
                ViewerContext tempViewerContext = messengerParams.viewerContext;
                if (tempViewerContext != null) {
                    viewerContext = tempViewerContext;
                }
            }
            GraphQLRequest2 sendMessageRequest = SendMessageHelper.initGraphQLParams(sendMessageHelper, resultInput, viewerContext);
            ListenableFuture graphQLExecFuture = graphQLService.execute(sendMessageRequest, resultPolicy);
            // The callback depends only on the source: "IMBE" in any letter case, e.g. "imbe",
            // selects ImbeSendCallback, and anything else, including a null source, selects
            // DefaultSendCallback. Both get the marker id and messengerParams.
            ResultCallback8 sendMessageFutureCallback = "IMBE".equalsIgnoreCase(sourceString) ? new ImbeSendCallback(sendMessageHelper, sendMessageCallback3, listItem, messageId, messengerParams) : new DefaultSendCallback(sendMessageHelper, sendMessageCallback3, listItem, messageId, messengerParams);
            FutureCallbacks.addCallback(graphQLExecFuture, sendMessageFutureCallback, (ListeningExecutorService) ServiceLocator2.getService(1, 8262, sendMessageHelper.state));
        }

        // A MultiTypeMessage is split up: each non-null part is posted on its own, in photo,
        // sticker, text order, and the wrapper itself is not posted. This happens right after the
        // send starts, whatever its outcome.
        if (listItem instanceof MultiTypeMessage) {
            MultiTypeMessage multiTypeMessage = (MultiTypeMessage) listItem;

            PhotoListItem photoMessage = multiTypeMessage.photoMessage;
            if (photoMessage != null) {
                ThreadEventBus threadEventBus = (ThreadEventBus) ServiceLocator2.getService(10, 25792, sendMessageHelper.state);
                threadEventBus.post(messengerParams.threadKey, photoMessage);
            }

            LinkItem stickerMessage = multiTypeMessage.stickerMessage;
            if (stickerMessage != null) {
                ThreadEventBus threadEventBus = (ThreadEventBus) ServiceLocator2.getService(10, 25792, sendMessageHelper.state);
                threadEventBus.post(messengerParams.threadKey, stickerMessage);
            }

            ImmutableListItem textMessage = multiTypeMessage.textMessage;
            if (textMessage != null) {
                ThreadEventBus threadEventBus = (ThreadEventBus) ServiceLocator2.getService(10, 25792, sendMessageHelper.state);
                threadEventBus.post(messengerParams.threadKey, textMessage);
            }
        } else {
            // Any other item is posted once, as is, under the thread key.
            ThreadEventBus threadEventBus = (ThreadEventBus) ServiceLocator2.getService(10, 25792, sendMessageHelper.state);
            threadEventBus.post(messengerParams.threadKey, listItem);
        }
    }

    /**
     * Sets (bool true) or clears (bool false) the viewer's reaction str on listItem. It rewrites
     * the item's reaction multimap and updates FreddieUserStateCache and the thread store. Only if
     * an experiment flag is on does it then send an add or remove mutation. bool must be non-null
     * because it is unboxed.
     */
    @Override
    public final void updateReaction(FreddieMessengerParams messengerParams, ListItem listItem, Boolean bool, String str) {
        ReactionComponent reactionComponent = (ReactionComponent) ServiceLocator2.getService(13, 33097, this.services);

        // With this flag off, the method returns before touching local state or the server.
        if (!reactionComponent.reactionFlags.isEnabled()) {
            return;
        }

        MessageAttachmentMultimap reactions;
        // Uses the item's existing reaction multimap when present, otherwise a new empty
        // HashMultimap; an existing multimap is the very object the item's ReactionState holds, so
        // the edits below change it in place.
        if ((listItem.get(ReactionKey.INSTANCE) == null ? null : ((ReactionState) listItem.get(ReactionKey.INSTANCE)).reactions) == null) {
            reactions = new HashMultimap();
        } else {
            ReactionState reactionState = null;
            if (listItem.get(ReactionKey.INSTANCE) != null) {
                reactionState = (ReactionState) listItem.get(ReactionKey.INSTANCE);
            }
            reactions = reactionState.reactions;
        }

        // Drop the viewer's existing reaction, if any
        Map.Entry entry = null;
        // Ownership is judged by ReactionMatcher against messengerParams, and the search stops at
        // the first match, so only that one entry is removed.
        Iterator it = reactions.entries().iterator();
        while (it.hasNext()) {
            Map.Entry item = (Map.Entry) it.next();
            if (((ReactionMatcher) ServiceLocator2.getService(0, 25784, reactionComponent.services)).matches(((ReactionRecord) item.getValue()).ownerKey, messengerParams)) {
                entry = item;
                break;
            }
        }

        // Removal happens for both set and clear, so setting a new reaction replaces the viewer's
        // earlier one. Under the cache's lock, a stored session for the message is dropped and the
        // key marked active, but only when messageKey and str are non-null and a session exists.
        if (entry != null) {
            reactions.remove(entry.getKey(), entry.getValue());
            FreddieUserStateCache freddieUserStateCache = reactionComponent.userStateCache;
            String messageKey = listItem.messageKey;
            synchronized (freddieUserStateCache) {
                if (messageKey != null && str != null && freddieUserStateCache.sessions.containsKey(messageKey)) {
                    freddieUserStateCache.sessions.remove(messageKey);
                    freddieUserStateCache.activeKeys.add(messageKey);
                }
            }
        }

        // Adds str mapped to the viewer's ReactionRecord from the thread's cached user-state map;
        // if there is no map for the thread's cache key, the value stored is null.
        if (bool.booleanValue()) {
            FreddieUserStateCache freddieUserStateCache = reactionComponent.userStateCache;
            ImmutableMap mapForKey = freddieUserStateCache.getMapForKey(messengerParams.threadKey.getCacheKey());
            reactions.put(str, mapForKey != null ? (ReactionRecord) mapForKey.get(((ReactionMatcher) ServiceLocator2.getService(0, 25784, reactionComponent.services)).keyFor(messengerParams)) : null);
            freddieUserStateCache = reactionComponent.userStateCache;
            String messageKey = listItem.messageKey;
            // Records str as the session value for the message and marks the key active, again
            // only when messageKey and str are both non-null; this lock is taken separately from
            // the one above.
            synchronized (freddieUserStateCache) {
                if (messageKey != null && str != null) {
                    freddieUserStateCache.sessions.put(messageKey, str);
                    freddieUserStateCache.activeKeys.add(messageKey);
                }
            }
        }
        // The edited multimap goes into a new ReactionState attached with with(). The result must
        // be non-null and not a ContactItem, or checkState throws IllegalStateException. The
        // thread store is then updated with this one item.
        ReactionKey obj = ReactionKey.INSTANCE;
        ReactionStateBuilder builder = new ReactionStateBuilder();
        builder.reactions = reactions;
        listItem = listItem.with(obj, new ReactionState(builder));
        Preconditions.checkState(listItem != null);
        Preconditions.checkState(!(listItem instanceof ContactItem));
        reactionComponent.threadStore.updateMessages(messengerParams.threadId, ImmutableList.of(listItem));
        QuickExperimentClient quickExperiment = reactionComponent.experiments;
        QuickExperimentConfigWrapper config = quickExperiment.config;
        // Remote sync is gated by this experiment flag; when it is off, the local changes above
        // stay and no request is sent.
        if (!config.isEnabled(288763537334318L)) {
            return;
        }

        if (bool.booleanValue()) {
            String src = messengerParams.loggerParams.getSource();
            // str is translated through ReactionTypeMap.TYPES; a value with no mapping is reported
            // to ErrorReporter2 and no add request is sent, although the local state already shows
            // the reaction.
            String reactionType = (String) ReactionTypeMap.TYPES.get(str);
            GraphQLRequest2 reactionsMutationGraphQLRequest;
            if (reactionType == null) {
                ((ErrorReporter2) ServiceLocator2.getService(1, 41602, reactionComponent.services)).report("FreddieMessageReactionMutatorImpl", StringFormatUtil.formatStrLocaleSafe("Invalid reaction type %s", str));
                reactionsMutationGraphQLRequest = null;
            } else {
                // The add request carries the message key, the raw logger source and the mapped
                // reaction type.
                GQLCallInputCInputShapeRoot input = new GQLCallInputCInputShapeRoot(241);
                input.putStringByIndex(listItem.messageKey, 84);
                input.putStringByIndex(src, 120);
                input.setString("reaction", reactionType);
                ReactionAddRequest reactionAddRequest = new ReactionAddRequest();
                reactionAddRequest.addInput("input", input);
                reactionsMutationGraphQLRequest = GraphQLRequest2.create(reactionAddRequest);
            }

            if (reactionsMutationGraphQLRequest != null) {
                GraphQLService2 graphQLService = reactionComponent.service;
                ListenableFuture graphQLExecuteFuture = graphQLService.execute(reactionsMutationGraphQLRequest, FreddieResultPolicy.DEFAULT);
                FutureCallbacks.addCallback(graphQLExecuteFuture, new ReactionAddListener(reactionComponent), reactionComponent.executor);
            }
        } else {
            // Clearing sends a remove request with only the message key and the logger source,
            // held in the variable named threadKey; no reaction type is included.
            String threadKey = messengerParams.loggerParams.getSource();
            GQLCallInputCInputShapeRoot input = new GQLCallInputCInputShapeRoot(242);
            input.putStringByIndex(listItem.messageKey, 84);
            input.putStringByIndex(threadKey, 120);
            ReactionRemoveRequest reactionRemoveRequest = new ReactionRemoveRequest();
            reactionRemoveRequest.addInput("input", input);
            GraphQLRequest2 reactionsMutationGraphQLRequest2 = GraphQLRequest2.create(reactionRemoveRequest);
            ListenableFuture graphQLExecuteFuture = reactionComponent.service.execute(reactionsMutationGraphQLRequest2, FreddieResultPolicy.DEFAULT);
            FutureCallbacks.addCallback(graphQLExecuteFuture, new ReactionRemoveListener(reactionComponent), reactionComponent.executor);
        }
    }

    /**
     * Uploads the file at path str under name str2. It returns a future that, once the upload
     * finishes, continues into UploadResultCallback with shareParams. If the upload fails,
     * Futures.transformAsync fails the returned future with the same exception without calling
     * that callback.
     */
    @Override
    public final ListenableFuture uploadPhoto(String str, int i, int i2, String str2, ShareParams shareParams) {
        SendMessageHelper sendMessageHelper = (SendMessageHelper) ServiceLocator2.getService(1, 26085, this.services);
        File file = new File(str);
        FileUploadSource source = new FileUploadSource(file, str2);
        ScopedProvider2 scopedProvider = sendMessageHelper.state;
        UploadComponent fileCallable = (UploadComponent) ServiceLocator2.getService(11, 25185, scopedProvider);
        UploadTask task = new UploadTask(fileCallable.config);
        UploadCallable fileCallable2 = new UploadCallable(sendMessageHelper, task, source);
        // The upload callable and the follow-up step both run on the listening executor looked up
        // from sendMessageHelper.state.
        ListenableFuture future = ((ListeningExecutorService) ServiceLocator2.getService(1, 8262, scopedProvider)).submit(fileCallable2);
        return Futures.transformAsync(future, new UploadResultCallback(sendMessageHelper, shareParams), (ListeningExecutorService) ServiceLocator2.getService(1, 8262, sendMessageHelper.state));
    }

    /**
     * Sends sticker id j as decimal text in a "STICKER" media-picker input through
     * sendMessageMutation and returns its future; unlike fetchGifs, j is sent even when it is 0.
     */
    @Override
    public final ListenableFuture fetchSticker(long j, ShareParams shareParams) {
        SendMessageHelper sendMessageHelper = (SendMessageHelper) ServiceLocator2.getService(1, 26085, this.services);
        GQLCallInputCInputShapeNested mediaPickerParams = new GQLCallInputCInputShapeNested(184);
        mediaPickerParams.putStringByIndex("STICKER", 63);
        mediaPickerParams.putStringByIndex(String.valueOf(j), 123);
        return SendMessageHelper.sendMessageMutation(sendMessageHelper, mediaPickerParams, shareParams);
    }

    @Override
    public final ListenableFuture sendShareAttachment(String str, ShareParams shareParams) {
        SendMessageHelper sendMessageHelper = (SendMessageHelper) ServiceLocator2.getService(1, 26085, this.services);
        GQLCallInputCInputShapeNested mediaPickerParams = new GQLCallInputCInputShapeNested(184);
        // TextUtils.isEmpty treats null and "" alike, so a share with no sharableXma is sent as
        // "TEXT" and any non-empty value as "SHARABLE_XMA"; str goes into the same input either
        // way.
        String str2 = TextUtils.isEmpty(shareParams.sharableXma) ? "TEXT" : "SHARABLE_XMA";
        mediaPickerParams.putStringByIndex(str2, 63);
        mediaPickerParams.putStringByIndex(str, 138);
        return SendMessageHelper.sendMessageMutation(sendMessageHelper, mediaPickerParams, shareParams);
    }

    /**
     * Calls the same updater as updateReadWatermark for thread j, but with a watermark of 0.
     */
    @Override
    public final void resetReadWatermark(long j) {
        ReadWatermarkUpdater readWatermarkUpdater = (ReadWatermarkUpdater) ServiceLocator2.getService(9, 33032, this.services);
        readWatermarkUpdater.update(String.valueOf(j), 0L);
    }
}
