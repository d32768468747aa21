/*
 * Callback for a contact-list query. It converts the returned nodes into picker items and stores
 * them, through updateCheckedItems, as the checked items of the session for the request id. Users
 * are kept only when they are friends or match the id of the service-located User, and group
 * threads only for two subtypes. On both success and failure, if the session still exists, the
 * shared fetchInProgress flag is cleared and the session is refreshed and then published.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLMessengerGroupThreadSubType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.messaginginblue.peoplepicker.data.model.group.GroupPickerItem;
import com.facebook.messaginginblue.peoplepicker.data.model.user.UserPickerItem;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PickerItemsCallback implements ResultCallback8 {
   public final ContactListFetcher provider;
   public final PickerQueryHelper controller;
   public final long requestId;

   public PickerItemsCallback(ContactListFetcher provider, PickerQueryHelper controller, long requestId) {
      this.provider = provider;
      this.controller = controller;
      this.requestId = requestId;
   }

   @Override
   public final void onSuccess(Object value) {
      GraphQLResultHolder result = (GraphQLResult)value;
      if(result != null) {
         PickerQueryHelper helper = this.controller;
         long id = this.requestId;
         // contactStore supplies the name resolution calls and the scope used for the User lookups
         // below.
         PickerNameResolver resolver = this.provider.contactStore;
         GSTModelShape1S0000000 data = (GSTModelShape1S0000000)result.data;
         ImmutableList.Builder builder = ImmutableList.builder();
         ImmutableList nodes = null;
         // The node list sits under two nested objects and the first element of a list. Any null
         // or empty level leaves nodes null, so no items are produced.
         if(data != null) {
            GSTModelShape1S0000000 container = (GSTModelShape1S0000000)data.A01(-1816028076, GSTModelShape1S0000000.class, 731201085);
            container = container == null ? null : (GSTModelShape1S0000000)container.A01(1132407141, GSTModelShape1S0000000.class, 539211940);
            if(container != null && !container.AHq(235).isEmpty()) {
               GSTModelShape1S0000000 first = (GSTModelShape1S0000000)container.AHq(235).get(0);
               if(first != null && first.AHd(1623) != null) {
                  nodes = first.AHd(1623).A04(104993457, GSTModelShape1S0000000.class, -582257642);
               }
            }
         }

         if(nodes != null && !nodes.isEmpty()) {
            Iterator iterator = nodes.iterator();
            while(iterator.hasNext()) {
               GSTModelShape1S0000000 node = (GSTModelShape1S0000000)iterator.next();
               if(node != null) {
                  String typeName = node.getTypeName();
                  // Nodes with no type name are skipped, and type matching ignores case.
                  if(typeName != null) {
                     Object item = null;
                     if(typeName.equalsIgnoreCase("User")) {
                        // A user qualifies if its friendship status is ARE_FRIENDS or its AHs(199)
                        // id equals A0k of the service-located User. Any other user produces no
                        // item.
                        if(node.A4E() == GraphQLFriendshipStatus.ARE_FRIENDS
                              || StringUtil.areEqual(node.AHs(199), ((User)ServiceLocator2.getService(1, 8856, resolver.scope)).A0k)) {
                           PickerItemData itemData = new PickerItemData();
                           String userId = node.AHs(199);
                           // These checks throw NullPointerException on a null id or name, which
                           // ends onSuccess before anything is stored in the session.
                           Preconditions.checkNotNull(userId);
                           itemData.id = userId;
                           Preconditions6.checkNotNull(userId, "id");
                           String userName = node.AHs(283);
                           Preconditions.checkNotNull(userName);
                           itemData.name = userName;
                           Preconditions6.checkNotNull(userName, "name");
                           itemData.subtitle = node.AHs(411);
                           // The image URL is copied only when the image object exists, and in
                           // that case the URL must be non-null or the check throws.
                           if(node.AHd(1447) != null) {
                              String imageUrl = node.AHd(1447).AHs(500);
                              Preconditions.checkNotNull(imageUrl);
                              itemData.imageUrl = imageUrl;
                           }

                           item = new UserPickerItem(itemData);
                        }
                     } else if(typeName.equalsIgnoreCase("MessengerViewerGroupThread") && node.AHs(199) != null
                           && (node.A4c() == GraphQLMessengerGroupThreadSubType.ADMIN_MODEL_V2_THREAD
                           || node.A4c() == GraphQLMessengerGroupThreadSubType.FB_GROUP_CHAT)) {
                        // A group thread needs a non-null id and one of the two listed subtypes.
                        // Its name comes from resolveDisplayName first, then the
                        // participant-derived name, then A05 of the service-located User.
                        String resolvedName = resolver.resolveName(node.AHd(71));
                        String name = resolver.resolveDisplayName(node.AHs(469), resolvedName);
                        if(name == null) {
                           name = resolvedName;
                           if(resolvedName == null) {
                              name = ((User)ServiceLocator2.getService(1, 8856, resolver.scope)).A05();
                           }
                        }

                        GroupPickerItemData groupData = new GroupPickerItemData();
                        groupData.id = node.AHs(199);
                        Preconditions6.checkNotNull(groupData.id, "id");
                        Preconditions.checkNotNull(name);
                        groupData.name = name;
                        Preconditions6.checkNotNull(name, "name");
                        // displayName is set to the participant-derived name only when the thread
                        // has its own AHs(469) name.
                        if(node.AHs(469) != null) {
                           groupData.displayName = resolvedName;
                        }

                        // A thread image takes precedence, and without one the participant member
                        // list is stored instead, so this branch never sets both imageUrl and
                        // members.
                        if(node.AHd(704) != null) {
                           String imageUrl = node.AHd(704).AHs(500);
                           Preconditions.checkNotNull(imageUrl);
                           groupData.imageUrl = imageUrl;
                        } else {
                           groupData.members = resolver.resolveMembers(node.AHd(71));
                        }

                        item = new GroupPickerItem(groupData);
                     }

                     if(item != null) {
                        builder.add(item);
                     }
                  }
               }
            }
         }

         // Items keep the order of the nodes in the response.
         ImmutableList items = builder.build();
         PeoplePickerState picker = helper.picker;
         PickerSelection selection = (PickerSelection)picker.sessionStates.get(id);
         if(selection != null) {
            // fetchInProgress is cleared only when the session exists, and otherwise the flag is
            // left as it is.
            picker.fetchInProgress.set(false);
            // The return value of updateCheckedItems, computed from the new items and the
            // session's params, replaces checkedItems.
            selection.checkedItems = PeoplePickerState.updateCheckedItems(picker, items, selection.params);
            PeoplePickerState.refreshSessionState(picker, selection);
            PeoplePickerState.publishSessionState(selection);
         }
      }
   }

   /**
    * Failure records the error and leaves checkedItems unchanged, then applies the same flag
    * reset, refresh and publish as success.
    */
   @Override
   public final void onFailure(Throwable error) {
      PickerQueryHelper helper = this.controller;
      long id = this.requestId;
      PeoplePickerState picker = helper.picker;
      PickerSelection selection = (PickerSelection)picker.sessionStates.get(id);
      if(selection != null) {
         picker.fetchInProgress.set(false);
         selection.error = error;
         PeoplePickerState.refreshSessionState(picker, selection);
         PeoplePickerState.publishSessionState(selection);
      }

   }
}
