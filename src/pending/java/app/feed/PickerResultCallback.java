/*
 * Callback for a thread search that maps each matched edge to a group or one-to-one picker item
 * and stores the resulting list as the session's suggestions. Group threads are kept only for two
 * subtypes, while one-to-one threads are never filtered. Every item also carries the match's kind
 * and its converted matched message. Both success and failure clear the shared searchStarted flag,
 * then refresh and publish the session for the request id, but only if that session still exists.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLMessengerGroupThreadSubType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.messaginginblue.peoplepicker.data.model.group.GroupPickerItem;
import com.facebook.messaginginblue.peoplepicker.data.model.user.UserPickerItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PickerResultCallback implements ResultCallback8 {
   public final ThreadSearchFetcher provider;
   public final PickerSelectionHelper controller;
   public final long requestId;

   public PickerResultCallback(ThreadSearchFetcher provider, PickerSelectionHelper controller, long requestId) {
      this.provider = provider;
      this.controller = controller;
      this.requestId = requestId;
   }

   @Override
   public final void onSuccess(Object value) {
      GraphQLResultHolder result = (GraphQLResult)value;
      if(result != null) {
         PickerSelectionHelper helper = this.controller;
         long id = this.requestId;
         // The helper is resolved once per callback. Each getService call below resolves the name
         // resolver again from the helper's scope.
         PickerHelper pickerHelper = (PickerHelper)ServiceLocator2.getService(1, 33175, this.provider.serviceRegistry);
         GSTModelShape1S0000000 data = (GSTModelShape1S0000000)result.data;
         ImmutableList.Builder builder = ImmutableList.builder();
         ImmutableList edges;
         // Edges are read only when every nested level exists and the list is non-empty; otherwise
         // edges stays null.
         if(data != null && data.AHd(989) != null && data.AHd(989).AHd(1599) != null
               && !data.AHd(989).AHd(1599).AHq(143).isEmpty()) {
            edges = data.AHd(989).AHd(1599).AHq(143);
         } else {
            edges = null;
         }

         if(edges != null && !edges.isEmpty()) {
            Iterator iterator = edges.iterator();
            while(iterator.hasNext()) {
               GSTModelShape1S0000000 edge = (GSTModelShape1S0000000)iterator.next();
               if(edge != null) {
                  GSTModelShape1S0000000 thread = (GSTModelShape1S0000000)edge.A01(3386882, GSTModelShape1S0000000.class, -46767305);
                  GSTModelShape1S0000000 match = (GSTModelShape1S0000000)edge.A01(-1205067842, GSTModelShape1S0000000.class, -791346857);
                  // Edges lacking a thread, a match or a type name are skipped.
                  if(thread != null && match != null && thread.getTypeName() != null) {
                     Object item = null;
                     if(thread.getTypeName().equalsIgnoreCase("MessengerViewerGroupThread")) {
                        // Group threads of any other subtype produce no item.
                        if(thread.A4c() == GraphQLMessengerGroupThreadSubType.ADMIN_MODEL_V2_THREAD
                              || thread.A4c() == GraphQLMessengerGroupThreadSubType.FB_GROUP_CHAT) {
                           // resolveName derives a name from the participants object, and
                           // resolveDisplayName combines the thread's own name with that result.
                           // If the combined name is null, the checks below throw
                           // NullPointerException.
                           String resolvedName = ((PickerNameResolver)ServiceLocator2.getService(0, 33176, pickerHelper.scope)).resolveName(thread.AHd(71));
                           String name = ((PickerNameResolver)ServiceLocator2.getService(0, 33176, pickerHelper.scope)).resolveDisplayName(thread.AHs(469), resolvedName);
                           GroupPickerItemData groupData = new GroupPickerItemData();
                           String threadId = thread.AHs(199);
                           Preconditions.checkNotNull(threadId);
                           groupData.id = threadId;
                           Preconditions6.checkNotNull(threadId, "id");
                           Preconditions.checkNotNull(name);
                           groupData.name = name;
                           Preconditions6.checkNotNull(name, "name");
                           if(thread.AHs(469) != null) {
                              groupData.displayName = resolvedName;
                           }

                           // A thread image wins over members. The URL itself is not null-checked
                           // here, unlike the thread id and name.
                           if(thread.AHd(704) != null) {
                              groupData.imageUrl = thread.AHd(704).AHs(500);
                           } else {
                              groupData.members = ((PickerNameResolver)ServiceLocator2.getService(0, 33176, pickerHelper.scope)).resolveMembers(thread.AHd(71));
                           }

                           // For both thread types, kind comes from the match's A3k(2) value and
                           // matchedMessage from PickerHelper.toMatchedMessage.
                           groupData.kind = match.A3k(2);
                           groupData.matchedMessage = PickerHelper.toMatchedMessage(match);
                           item = new GroupPickerItem(groupData);
                        }
                     } else if(thread.getTypeName().equalsIgnoreCase("MessengerViewer1To1Thread")) {
                        String resolvedName = ((PickerNameResolver)ServiceLocator2.getService(0, 33176, pickerHelper.scope)).resolveName(thread.AHd(71));
                        String name = ((PickerNameResolver)ServiceLocator2.getService(0, 33176, pickerHelper.scope)).resolveDisplayName(thread.AHs(469), resolvedName);
                        GSTModelShape1S0000000 participants = thread.AHd(71);
                        // participantId is the AHs(199) id of the first participant entry. It is
                        // null if participants is missing, its list is empty, or the list starts
                        // with null, and it becomes the subtitle.
                        String participantId = participants != null && !participants.AHq(236).isEmpty() && participants.AHq(236).get(0) != null
                              ? ((GSTModelShape1S0000000)participants.AHq(236).get(0)).AHs(199) : null;
                        PickerItemData itemData = new PickerItemData();
                        String threadId = thread.AHs(199);
                        Preconditions.checkNotNull(threadId);
                        itemData.id = threadId;
                        Preconditions6.checkNotNull(threadId, "id");
                        Preconditions.checkNotNull(name);
                        itemData.name = name;
                        Preconditions6.checkNotNull(name, "name");
                        itemData.subtitle = participantId;
                        // members is resolved even when a thread image exists. Without an image,
                        // for example, members [a, b] gives imageUrl a, and an empty list leaves
                        // imageUrl unset.
                        ImmutableList members = ((PickerNameResolver)ServiceLocator2.getService(0, 33176, pickerHelper.scope)).resolveMembers(thread.AHd(71));
                        if(thread.AHd(704) != null) {
                           itemData.imageUrl = thread.AHd(704).AHs(500);
                        } else if(!members.isEmpty()) {
                           itemData.imageUrl = (String)members.get(0);
                        }

                        itemData.kind = match.A3k(2);
                        itemData.matchedMessage = PickerHelper.toMatchedMessage(match);
                        item = new UserPickerItem(itemData);
                     }

                     if(item != null) {
                        builder.add(item);
                     }
                  }
               }
            }
         }

         // Items keep response order, and an empty result still replaces the earlier suggestions
         // with an empty list.
         ImmutableList items = builder.build();
         PeoplePickerState picker = helper.picker;
         PickerSelection selection = (PickerSelection)picker.sessionStates.get(id);
         if(selection != null) {
            // searchStarted is reset only when the session still exists.
            picker.searchStarted.set(false);
            selection.suggestions = items;
            PeoplePickerState.refreshSessionState(picker, selection);
            PeoplePickerState.publishSessionState(selection);
         }
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      // On failure the suggestions are left as they were, and only error is set before the refresh
      // and publish.
      PickerSelectionHelper helper = this.controller;
      long id = this.requestId;
      PeoplePickerState picker = helper.picker;
      PickerSelection selection = (PickerSelection)picker.sessionStates.get(id);
      if(selection != null) {
         picker.searchStarted.set(false);
         selection.error = error;
         PeoplePickerState.refreshSessionState(picker, selection);
         PeoplePickerState.publishSessionState(selection);
      }

   }
}
