/*
 * Builds a thread-list GraphQL request, runs it through an AnalyticsHelper taken from the
 * injector, and turns the response tree into SimpleMessengerThreadToken objects.
 * fetchSearchResults starts the unfiltered request without blocking and hands the future to
 * MessengerThreadsCallback on an injected executor. MessengerThreadTypeaheadSource calls
 * fetchThreadsQuery and parseThreadTokens directly and blocks on the result. parseThreadTokens
 * walks the response, drops threads and participants whose nodes are missing, and gives each token
 * a participant list and a group tile from buildGroupTile. The only state is the injector provider
 * created in the constructor.
 */
package app.feed;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.facecast.typeahead.SimpleMessengerThreadToken;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.user.model.Name;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tiles.GroupThreadTileViewData;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Fetches message threads and turns the response into thread tokens.
 */
public final class MessengerThreadFetcher implements TypeaheadFetcher {
    /**
     * Created with size 4 in the constructor. Slot 0 is read as the AnalyticsHelper that executes
     * queries and slot 1 as the ExecutorService that runs callbacks.
     */
    public ScopedProvider2 mInjector;

    /**
     * Returns at once. The response is handled by MessengerThreadsCallback on the injected
     * executor, not on the calling thread.
     */
    @Override
    public void fetchSearchResults(TokenResultsCallback resultsCallback) {
        // A null query means the thread list is requested with no participant filter.
        FutureCallbacks.addCallback(fetchThreadsQuery(this, null), new MessengerThreadsCallback(this, resultsCallback), (ExecutorService) ServiceLocator2.getInstance(1, 8293, this.mInjector));
    }

    /**
     * Uses at most the first three members. For example, 5 members give 3 user keys and 3 picture
     * URIs. An empty list gives a default tile. The list and its elements must be non-null,
     * because ImmutableList rejects nulls.
     */
    public static GroupThreadTileViewData buildGroupTile(List members) {
        // The members are copied into an ImmutableList before the emptiness check, so that check
        // sees the copy, never the raw argument.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.addAll(members);
        ImmutableList list = builder.build();
        if (ListUtils.isNullOrEmpty(list)) {
            return new GroupThreadTileViewData();
        }
        ImmutableList.Builder builder2 = ImmutableList.builder();
        ImmutableList.Builder builder3 = ImmutableList.builder();
        int l = Math.min(3, list.size());
        // Keys and URIs are added in the same loop, so position i in both lists refers to the same
        // member.
        for (int i = 0; i < l; i++) {
            builder2.add(((SimpleUserToken) list.get(i)).mUserKey);
            builder3.add(Uri.parse(((SimpleUserToken) list.get(i)).getPictureUrl()));
        }
        // The first argument is always null here. Only the key and URI lists carry data.
        return new GroupThreadTileViewData(null, builder2.build(), builder3.build());
    }

    public MessengerThreadFetcher(InjectorContext injectorContext) {
        this.mInjector = new ScopedProvider2(4, injectorContext);
    }

    /**
     * Static and given the fetcher explicitly, so the typeahead source can run the same request
     * and block on the returned handle.
     */
    public static FutureTaskHandle fetchThreadsQuery(MessengerThreadFetcher messengerThreadFetcher, String str) {
        GraphQlQueryString threadsQuery = new GraphQlQueryString(122);
        // The participant filter is sent only for a non-empty string.
        if (!TextUtils.isEmpty(str)) {
            threadsQuery.setStringParam("with_participants", str);
        }
        // This integer parameter is set on every request, whether or not the participant filter
        // was added.
        threadsQuery.setIntParamById(20, 54);
        return ((AnalyticsHelper) ServiceLocator2.getInstance(0, 8766, messengerThreadFetcher.mInjector)).execute(GraphQlRequest.fromQuery(threadsQuery));
    }

    /**
     * Never returns null. If any level of the response path is missing, the list is empty.
     */
    public final List parseThreadTokens(GraphServiceTreeModel response) {
        ArrayList results = new ArrayList();
        // Each level of the path 2115, then 955, then list 100 is checked before the next one is
        // read, so a partial response yields an empty list rather than a NullPointerException.
        if (!(response == null || response.getChild(2115) == null || response.getChild(2115).getChild(955) == null || response.getChild(2115).getChild(955).getChildList(100) == null)) {
            for (Object edge : response.getChild(2115).getChild(955).getChildList(100)) {
                // A null reinterpret result leaves the token null, and the edge is dropped at the
                // end of the loop.
                GraphServiceTreeModel thread = (GraphServiceTreeModel) ((GraphServiceTreeModel) edge).reinterpret(3386882, GraphServiceTreeModel.class, 1667786016);
                SimpleMessengerThreadToken simpleMessengerThreadToken = null;
                // Threads missing child 1824, 72 or 1210 are skipped.
                if (thread != null && thread.getChild(1824) != null && thread.getChild(72) != null && thread.getChild(1210) != null) {
                    // May be null. It is read only for the picture field below, which becomes null
                    // in that case.
                    GraphServiceTreeModel groupImage = (GraphServiceTreeModel) thread.reinterpret(100313435, GraphServiceTreeModel.class, 1412076934);
                    GraphServiceTreeModel participantsNode = thread.getChild(1210);
                    // Threads whose participants are all missing or flagged (field 106) are skipped
                    boolean z = participantsNode != null;
                    // z is cleared by the first participant that has both nested nodes and is not
                    // flagged by field 106, and the loop stops there.
                    if (participantsNode != null) {
                        Iterator it = participantsNode.getChildList(99).iterator();
                        while (it.hasNext()) {
                            GraphServiceTreeModel participant = (GraphServiceTreeModel) it.next();
                            if (!(participant == null || participant.getChild(1078) == null || participant.getChild(1078).getChild(966) == null || participant.getChild(1078).getChild(966).getBooleanField(106))) {
                                z = false;
                                break;
                            }
                        }
                    }
                    if (!z) {
                        GraphServiceTreeModel headerNode = thread.getChild(72);
                        GraphServiceTreeModel participantsNode2 = thread.getChild(1210);
                        // Collects the participant tokens in order: the single header entry first,
                        // when present, then each usable participant edge.
                        ArrayList arrayList = new ArrayList();
                        // The header entry is used only when the header list has exactly one
                        // element, the participant list is empty, and the 1077 then 965 nodes
                        // exist under that element.
                        if (!(headerNode.getChildList(98).size() != 1 || !participantsNode2.getChildList(99).isEmpty() || ((GraphServiceTreeModel) headerNode.getChildList(98).get(0)).getChild(1077) == null || ((GraphServiceTreeModel) headerNode.getChildList(98).get(0)).getChild(1077).getChild(965) == null)) {
                            GraphServiceTreeModel participantNode2 = ((GraphServiceTreeModel) headerNode.getChildList(98).get(0)).getChild(1077).getChild(965);
                            GraphServiceTreeModel participantInfo = (GraphServiceTreeModel) participantNode2.reinterpret(1782764648, GraphServiceTreeModel.class, 977617444);
                            // A token needs both a name (field 283) and a picture URL (field 500
                            // on the reinterpreted node). Without either, the entry is silently
                            // left out.
                            if (!(participantNode2.getStringField(283) == null || participantInfo == null || participantInfo.getStringField(500) == null)) {
                                // parseLong throws on a null or non-numeric id, and that
                                // propagates out of this method. onQueryChanged catches it and
                                // falls back to an empty list.
                                arrayList.add(new SimpleUserToken(new Name(participantNode2.getStringField(283)), participantInfo.getStringField(500), UserKey.fromUserId(Long.parseLong(participantNode2.getStringField(199)))));
                            }
                        }
                        for (Object participantItem : participantsNode2.getChildList(99)) {
                            GraphServiceTreeModel participantEdge = (GraphServiceTreeModel) participantItem;
                            // Edges missing either nested node are skipped, not treated as an
                            // error.
                            if (!(participantEdge == null || participantEdge.getChild(1078) == null || participantEdge.getChild(1078).getChild(966) == null)) {
                                GraphServiceTreeModel participantNode3 = participantEdge.getChild(1078);
                                GraphServiceTreeModel participantNode4 = participantNode3.getChild(966);
                                GraphServiceTreeModel participantInfo2 = (GraphServiceTreeModel) participantNode4.reinterpret(1782764648, GraphServiceTreeModel.class, 2024494610);
                                // Same rule as for the header entry: a missing name or picture URL
                                // drops this participant but keeps the thread.
                                if (!(participantNode4.getStringField(283) == null || participantInfo2 == null || participantInfo2.getStringField(500) == null)) {
                                    arrayList.add(new SimpleUserToken(new Name(participantNode4.getStringField(283)), participantInfo2.getStringField(500), UserKey.fromUserId(Long.parseLong(participantNode4.getStringField(199)))));
                                }
                            }
                        }
                        // Child 1824 is known to be non-null because of the check at the top of
                        // this branch. Only its fields may be null.
                        String stringValue = thread.getChild(1824).getStringField(320);
                        String stringValue2 = thread.getChild(1824).getStringField(467);
                        String stringValue3 = groupImage == null ? null : groupImage.getStringField(500);
                        String stringValue4 = thread.getStringField(283);
                        boolean booleanValue = thread.getBooleanValue(-1646020054);
                        int intValue = thread.getIntField(32);
                        // Built from the same participant list, so only its first three members
                        // appear on the tile.
                        GroupThreadTileViewData groupAvatar = buildGroupTile(arrayList);
                        boolean booleanValue2 = thread.getBooleanField(60);
                        // The token keeps a reference to arrayList itself, the same list that was
                        // passed to buildGroupTile.
                        simpleMessengerThreadToken = new SimpleMessengerThreadToken(stringValue, stringValue2, stringValue3, stringValue4, booleanValue, intValue, arrayList, groupAvatar, booleanValue2);
                    }
                }
                // A null token means the thread was skipped, so the results keep the response
                // order of the usable threads only.
                if (simpleMessengerThreadToken != null) {
                    results.add(simpleMessengerThreadToken);
                }
            }
        }
        return results;
    }
}
