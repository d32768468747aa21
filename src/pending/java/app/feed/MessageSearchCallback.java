/*
 * Callback for a thread message search. On success it walks the result's edges and turns each
 * matched message into a UserPickerItem. It stores those items, with a next-page cursor, as a
 * ThreadMessagesSearchStream on the picker session for the request id. Both success and failure
 * set the session state to 2 and publish it. A session no longer present in sessionStates is
 * ignored.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.messaginginblue.peoplepicker.data.model.message.MatchedMessage;
import com.facebook.messaginginblue.peoplepicker.data.model.result.ThreadMessagesSearchStream;
import com.facebook.messaginginblue.peoplepicker.data.model.user.UserPickerItem;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class MessageSearchCallback implements ResultCallback8 {
   public final PendingFutureCanceller searchController;
   public final PickerSearchHelper threadController;
   public final long requestId;

   public MessageSearchCallback(PendingFutureCanceller searchController, PickerSearchHelper threadController, long requestId) {
      this.searchController = searchController;
      this.threadController = threadController;
      this.requestId = requestId;
   }

   @Override
   public final void onSuccess(Object value) {
      GraphQLResultHolder result = (GraphQLResult)value;
      // A null result leaves the session untouched, so nothing is published and its state does not
      // change.
      if(result != null) {
         PickerSearchHelper helper = this.threadController;
         long id = this.requestId;
         GSTModelShape1S0000000 data = (GSTModelShape1S0000000)result.data;
         SearchResultsBuilder resultsBuilder = new SearchResultsBuilder();
         GSTModelShape1S0000000 pageInfo;
         // Each nested level is null-checked before the page-info object is read, and any missing
         // level leaves pageInfo null.
         if(data != null && data.AHd(986) != null && data.AHd(986).AHd(1600) != null
               && data.AHd(986).AHd(1600).AHd(1272) != null) {
            pageInfo = data.AHd(986).AHd(1600).AHd(1272);
         } else {
            pageInfo = null;
         }

         // The cursor is taken only when page info exists and its AHt(56) flag is true. Otherwise
         // nextCursor stays null, for example when the flag is false.
         resultsBuilder.nextCursor = pageInfo != null && pageInfo.AHt(56) ? pageInfo.AHs(136) : null;
         ImmutableList.Builder builder = ImmutableList.builder();
         ImmutableList edges;
         if(data != null && data.AHd(986) != null && data.AHd(986).AHd(1600) != null
               && !data.AHd(986).AHd(1600).AHq(144).isEmpty()) {
            edges = data.AHd(986).AHd(1600).AHq(144);
         } else {
            edges = null;
         }

         if(edges != null && !edges.isEmpty()) {
            Iterator iterator = edges.iterator();
            while(iterator.hasNext()) {
               GSTModelShape1S0000000 edge = (GSTModelShape1S0000000)iterator.next();
               // Null edges, and edges missing either the node or the match, are skipped one by
               // one rather than failing the batch.
               if(edge != null) {
                  GSTModelShape1S0000000 node = (GSTModelShape1S0000000)edge.A01(3386882, GSTModelShape1S0000000.class, 1960555059);
                  GSTModelShape1S0000000 match = (GSTModelShape1S0000000)edge.A01(-1205067842, GSTModelShape1S0000000.class, -429879582);
                  if(node != null && match != null) {
                     GSTModelShape1S0000000 messageNode;
                     if(node.AHd(1650) == null) {
                        messageNode = null;
                     } else {
                        messageNode = node.AHd(1650);
                     }

                     UserPickerItem item = null;
                     if(messageNode != null) {
                        // The match's AHq(209) list is passed in along with the node and its
                        // message node when building the matched message.
                        MatchedMessage message = PickerHelper.createMatchedMessage(node, messageNode, match.AHq(209));
                        String messageId;
                        String messageName;
                        // Only matches that carry both an id and a name become picker items.
                        if(message != null && (messageId = message.A03) != null && (messageName = message.A04) != null) {
                           // Every item built here gets kind 1 and uses the message's A05 as its
                           // image URL.
                           PickerItemData itemData = new PickerItemData();
                           itemData.imageUrl = message.A05;
                           itemData.kind = 1;
                           itemData.matchedMessage = message;
                           itemData.id = messageId;
                           // These checks cannot fail, because both values were tested non-null in
                           // the condition above.
                           Preconditions6.checkNotNull(messageId, "id");
                           itemData.name = messageName;
                           Preconditions6.checkNotNull(messageName, "name");
                           item = new UserPickerItem(itemData);
                        }
                     }

                     if(item != null) {
                        builder.add(item);
                     }
                  }
               }
            }
         }

         // An empty or missing edge list still yields an empty results list, so the stream is
         // published with no items.
         resultsBuilder.searchResults = builder.build();
         Preconditions6.checkNotNull(resultsBuilder.searchResults, "searchResults");
         ThreadMessagesSearchStream stream = new ThreadMessagesSearchStream(resultsBuilder);
         // The session is looked up only at completion time, so results for a session removed in
         // the meantime are discarded.
         PickerSelection selection = (PickerSelection)helper.picker.sessionStates.get(id);
         if(selection != null) {
            // Success and failure both set state 2; the two paths differ only in whether the
            // stream or the error field is filled.
            selection.state = 2;
            selection.messageSearchStream = stream;
            PeoplePickerState.publishSessionState(selection);
         }
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      // On failure the error is recorded, and any earlier messageSearchStream is left as it was.
      PickerSearchHelper helper = this.threadController;
      long id = this.requestId;
      PickerSelection selection = (PickerSelection)helper.picker.sessionStates.get(id);
      if(selection != null) {
         selection.state = 2;
         selection.error = error;
         PeoplePickerState.publishSessionState(selection);
      }

   }
}
