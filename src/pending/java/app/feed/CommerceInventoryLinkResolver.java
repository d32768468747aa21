/*
 * Resolves a commerce inventory route for a group through the route map, taking the group id from
 * the action link or from a Group-typed attachment node. The inventory store supplies the flag
 * saying whether the viewer is a page viewer of that group's inventory. Both services are fetched
 * from the dependencies' scoped provider on each call.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

public final class CommerceInventoryLinkResolver implements LinkLabelProvider {
    public final CommerceDependencies dependencies;

    public CommerceInventoryLinkResolver(InjectorContext injector) {
        this.dependencies = new CommerceDependencies(injector);
    }

    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink link, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        String groupID = link.getGroup() != null ? link.getGroup().getString(491) : null;
        // The attachment fallback applies only when the link gave no id and the node's type name
        // is exactly "Group"; otherwise a null or empty id returns null below.
        if (Strings.isNullOrEmpty(groupID) && storyAttachment != null && storyAttachment.getNode() != null && "Group".equals(storyAttachment.getNode().getTypeName())) {
            groupID = storyAttachment.getNode().getId();
        }
        if (Strings.isNullOrEmpty(groupID)) {
            return null;
        }
        CommerceDependencies commerceDependencies = this.dependencies;
        ScopedProvider2 scopedProvider = commerceDependencies.scopedProvider;
        ReactRouteUriMap routeUriMap = (ReactRouteUriMap) ServiceLocator2.get(0, 25618, scopedProvider);
        Context context = commerceDependencies.context;
        GroupInventoryStore inventoryStore = (GroupInventoryStore) ServiceLocator2.get(1, 25150, scopedProvider);
        // The format arguments are the group id, the fixed referral surface BUY_SELL_GROUP_MALL, a
        // null UI component and the page viewer flag.
        Object[] objArr = new Object[4];
        objArr[0] = groupID;
        objArr[1] = "BUY_SELL_GROUP_MALL";
        objArr[2] = null;
        // The flag is false whenever the store or the group's inventory is missing, so a group
        // with no loaded inventory is never marked as page-viewed.
        objArr[3] = Boolean.valueOf(inventoryStore != null && inventoryStore.getInventory(groupID) != null && ((GroupInventoryStore) ServiceLocator2.get(1, 25150, commerceDependencies.scopedProvider)).getInventory(groupID).isPageViewer);
        return routeUriMap.getUriForRoute(context, new UrlTemplate("commerce_inventory?groupID=%s&referralSurface=%s&referralUIComponent=%s&isPageViewer=%s", objArr));
    }
}
