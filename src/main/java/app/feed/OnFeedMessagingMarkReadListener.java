/*
 * Applies the outcome of sending one message to the fragment's list. Each callback derives a new
 * list from the fragment's current one with the helper's appendMessage, passing the row id, a
 * FAILED or SENT status and the two strings handed in by addMessage, then renders and stores it
 * inside a block synchronized on the fragment. On success it also sends a mark-as-read mutation
 * unless the helper already reports it marked, and notifies the story helper and event bus. While
 * storyHelper.complete is false it appends the rows built from the message wrapper and then sets
 * the flag.
 */
package app.feed;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class OnFeedMessagingMarkReadListener implements MessagingActionListenerCallback {
    public final ComponentContext2 componentContext;
    public final OnFeedMessagingBottomSheetFragment fragment;
    public final long messageId;
    public final String storyId;
    public final String actionUrl;
    public final String trackingId;
    
    /**
     * As called from addMessage, s is the story's page id, m the pending row's id, m2 addMessage's
     * message argument and m3 its s2 argument, so storyId holds a page id.
     */
    public OnFeedMessagingMarkReadListener(final OnFeedMessagingBottomSheetFragment fragment, final String s, final long m, final String m2, final String m3, final ComponentContext2 componentContext) {
        this.fragment = fragment;
        this.storyId = s;
        this.messageId = m;
        this.actionUrl = m2;
        this.trackingId = m3;
        this.componentContext = componentContext;
    }
    
    @Override
    public final void onFailure(final Throwable t) {
        // Rendering and storing happen under one lock so no other send callback can run between
        // them and have its update overwritten.
        synchronized (this.fragment) {
            final OnFeedMessagingBottomSheetFragment fragment = this.fragment;
            final ImmutableList appendMessage = ((OnFeedMessagingHelper)ServiceLocator2.getService(2, 41192, fragment.injector)).appendMessage(fragment.messages, this.messageId, Constants.FAILED, this.actionUrl, this.trackingId);
            OnFeedMessagingBottomSheetFragment.renderMessages(this.fragment, this.componentContext, appendMessage);
            this.fragment.messages = appendMessage;
        }
    }
    
    @Override
    public final void onComplete() {
    }
    
    @Override
    public final void onSuccess(final String s) {
        final OnFeedMessagingHelper helper = (OnFeedMessagingHelper)ServiceLocator2.getService(2, 41192, this.fragment.injector);
        // This is the value passed as s to the constructor, the page id when created by
        // addMessage.
        final String threadId = this.storyId;
        // Mark the ad thread as read on the server
        if (!helper.markedAsRead) {
            final GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(73);
            input.A0G(threadId, 101);
            final GraphQlQueryParamSet set = new GraphQlQueryParamSet();
            set.setParam("input", input);
            // checkArgument(true) always passes.
            Preconditions.checkArgument(true);
            final GraphQLMutation markReadParams = new GraphQLMutation((Class)null, GSTModelShape1S0000000.class, 1117864063, 305850285L, false, true, 96, "CtmAdMarkThreadAsRead", null, "input", true, 305850285L);
            markReadParams.setParams(set);
            final GraphQLRequest2 mutation = GraphQLRequest2.createMutation(markReadParams);
            // The mutation result goes to MarkThreadReadCallback on a scheduled executor; the
            // status update below does not wait for it.
            FutureCallbacks.addCallback(((GraphQLService2)ServiceLocator2.getService(1, 8766, helper.provider)).executeMutation(mutation), new MarkThreadReadCallback(helper), (ScheduledExecutorService)ServiceLocator2.getService(3, 8254, helper.provider));
        }
        this.fragment.storyHelper.notifyMessageSent(this.fragment.storyInfo.storyId);
        ((EventBus3)ServiceLocator2.getService(0, 16581, this.fragment.injector)).post(new MessageStatusEvent(new ArrayNode(JsonNodeFactory.instance), Constants.SENT, Constants.PENDING));
        synchronized (this.fragment) {
            final OnFeedMessagingBottomSheetFragment fragment2 = this.fragment;
            final ImmutableList appendMessage = ((OnFeedMessagingHelper)ServiceLocator2.getService(2, 41192, fragment2.injector)).appendMessage(fragment2.messages, this.messageId, Constants.SENT, this.actionUrl, this.trackingId);
            OnFeedMessagingBottomSheetFragment.renderMessages(this.fragment, this.componentContext, appendMessage);
            // The list is stored after rendering, under the fragment lock held by the send callbacks.
            this.fragment.messages = appendMessage;
        }
        final OnFeedMessagingBottomSheetFragment fragment = this.fragment;
        // Setting complete at the end means a later success skips this step for as long as the
        // same story helper keeps the flag.
        if (!fragment.storyHelper.complete) {
            final OnFeedMessagingHelper messagesHelper = (OnFeedMessagingHelper)ServiceLocator2.getService(2, 41192, fragment.injector);
            final GQLTypeModelWTreeShape1S0000000 wrapper = fragment.messagesWrapper;
            final OnFeedMessagingStoryInfo info = fragment.storyInfo;
            final ImmutableList.Builder builder = ImmutableList.builder();
            if (wrapper != null) {
                // Rows are converted outside the lock; a null from toMessage drops an entry, and a
                // null wrapper yields no rows.
                final Iterator iterator = wrapper.AFM(195).iterator();
                while (iterator.hasNext()) {
                    final ListItemModel listItem = OnFeedMessagingHelper.toMessage(messagesHelper, (GQLTypeModelWTreeShape1S0000000)iterator.next(), info);
                    if (listItem != null) {
                        builder.add(listItem);
                    }
                }
            }
            final ImmutableCollection collection = builder.build();
            // Each row is appended by copying the current list, so n rows make n copies; the lock
            // is held across all of them, so other callbacks see either none or all of the new
            // rows.
            synchronized (this.fragment) {
                final Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    final ListItemModel listItem = (ListItemModel)iterator.next();
                    final OnFeedMessagingBottomSheetFragment fragment3 = this.fragment;
                    final ImmutableList a03 = fragment3.messages;
                    final ImmutableList.Builder messagesBuilder = ImmutableList.builder();
                    messagesBuilder.addAll(a03);
                    messagesBuilder.add(listItem);
                    fragment3.messages = messagesBuilder.build();
                }
            }
            final OnFeedMessagingBottomSheetFragment fragment4 = this.fragment;
            // Rendered outside this lock, reading fragment.messages at that moment; renderMessages
            // takes the lock itself.
            OnFeedMessagingBottomSheetFragment.renderMessages(fragment4, this.componentContext, fragment4.messages);
            this.fragment.storyHelper.complete = true;
        }
    }
}
