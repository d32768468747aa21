/*
 * Supplies message-thread tokens to a typeahead. Each onQueryChanged replaces mThreadTokens and
 * mSearchResultsThreadIDs with a fresh result list, and matchesFilter then accepts only tokens
 * whose thread name is in that latest set. An empty query loads threads through the fetcher's own
 * thread query. A non-empty query runs a search capped at 20 results and turns each returned edge
 * into a group-thread token or a single-user token. mSelectedThreadIds only grows: it is topped up
 * from the share cache's failed keys on each query change, and filterResults marks matching tokens
 * as selected.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.facecast.display.sharedialog.utils.FacecastShareCache;
import com.facebook.facecast.typeahead.SimpleMessengerThreadToken;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.user.model.Name;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MessengerThreadTypeaheadSource implements TokenSelectionStrategy {
    public final MessengerThreadFetcher mMessengerThreadFetcher;
    public final Set mSelectedThreadIds;
    public final Set mSearchResultsThreadIDs;
    /**
     * filterResults ignores its argument and returns this list itself, so callers hold the live
     * list that the next onQueryChanged clears.
     */
    public final List mThreadTokens;
    public ScopedProvider2 mInjector;

    @Override
    public List filterResults(List list) {
        for (SimpleMessengerThreadToken simpleMessengerThreadToken : (List<SimpleMessengerThreadToken>) this.mThreadTokens) {
            // Tokens are only ever flagged here, never unflagged, so mSelected stays true on a
            // token object once set.
            if (this.mSelectedThreadIds.contains(simpleMessengerThreadToken.getThreadName())) {
                ((SelectableToken) simpleMessengerThreadToken).mSelected = true;
            }
        }
        return this.mThreadTokens;
    }

    public MessengerThreadTypeaheadSource(InjectorContext injectorContext, MessengerThreadFetcher messengerThreadFetcher) {
        this.mInjector = new ScopedProvider2(1, injectorContext);
        this.mSearchResultsThreadIDs = new HashSet();
        this.mSelectedThreadIds = new HashSet();
        this.mMessengerThreadFetcher = messengerThreadFetcher;
        this.mThreadTokens = new ArrayList();
    }

    @Override
    public TypeaheadFetcher getDataFetcher() {
        return this.mMessengerThreadFetcher;
    }

    @Override
    public void onQueryChanged(String query) {
        // Both collections are cleared before fetching, so a failed or empty fetch leaves no
        // matches from the previous query.
        this.mSearchResultsThreadIDs.clear();
        this.mThreadTokens.clear();
        // The selected set is never cleared, so ids added for earlier queries stay selected.
        this.mSelectedThreadIds.addAll(((FacecastShareCache) ServiceLocator2.getInstance(0, 26175, this.mInjector)).mFailedKeys);
        MessengerThreadFetcher messengerThreadFetcher = this.mMessengerThreadFetcher;
        List list;
        try {
            if (TextUtils.isEmpty(query)) {
                // get() blocks the calling thread until the query finishes; any exception,
                // including interruption, goes to the catch below.
                list = messengerThreadFetcher.parseThreadTokens((GraphServiceTreeModel) ((GraphQLResultHolder) (GraphQLResult) MessengerThreadFetcher.fetchThreadsQuery(messengerThreadFetcher, query).get()).mResult);
            } else {
                GraphQlQueryString searchQuery = new GraphQlQueryString(123);
                if (!TextUtils.isEmpty(query)) {
                    searchQuery.setStringParamById(query, 112);
                }
                searchQuery.setIntParam("result_limit", 20);
                GraphServiceTreeModel messagesTopicFromQuery = (GraphServiceTreeModel) ((GraphQLResultHolder) (GraphQLResult) ((AnalyticsHelper) ServiceLocator2.getInstance(0, 8766, messengerThreadFetcher.mInjector)).execute(GraphQlRequest.fromQuery(searchQuery)).get()).mResult;
                ArrayList arrayList = new ArrayList();
                list = arrayList;
                // Every level of the response is null-checked; if any level is missing, the result
                // is an empty list, not an error.
                if (!(messagesTopicFromQuery == null || messagesTopicFromQuery.getChild(407) == null || messagesTopicFromQuery.getChild(407).getChild(1625) == null || messagesTopicFromQuery.getChild(407).getChild(1625).getChildList(101) == null)) {
                    for (Object edge : messagesTopicFromQuery.getChild(407).getChild(1625).getChildList(101)) {
                        SimpleMessengerThreadToken simpleMessengerThreadToken = null;
                        // If reinterpret returns null for an edge, that edge produces no token.
                        GraphServiceTreeModel messageThread = (GraphServiceTreeModel) ((GraphServiceTreeModel) edge).reinterpret(3386882, GraphServiceTreeModel.class, 1275891257);
                        if (messageThread != null) {
                            ArrayList participants = new ArrayList();
                            if ("MessageThread".equals(messageThread.getTypeName())) {
                                String stringValue = messageThread.getChild(1825) == null ? null : messageThread.getChild(1825).getStringField(467);
                                String str = messageThread.getChild(711) == null ? null : messageThread.getChild(711).getStringField(500);
                                String name = messageThread.getStringField(283);
                                // The count gates token creation below: a thread with a count of 1
                                // or less yields no token, even when its participants were parsed.
                                int count = messageThread.getIntField(32);
                                GraphServiceTreeModel participantsNode = messageThread.getChild(1211);
                                participants = new ArrayList();
                                if (participantsNode != null) {
                                    for (Object participantItem : participantsNode.getChildList(102)) {
                                        GraphServiceTreeModel participant = (GraphServiceTreeModel) participantItem;
                                        GraphServiceTreeModel messengerUser = null;
                                        if (participant != null && participant.getChild(1079) != null) {
                                            messengerUser = participant.getChild(1079).getChild(967);
                                        }
                                        if (messengerUser != null) {
                                            GraphServiceTreeModel participantInfo = (GraphServiceTreeModel) messengerUser.reinterpret(1782764648, GraphServiceTreeModel.class, 892822393);
                                            if (!(messengerUser.getStringField(283) == null || participantInfo == null || participantInfo.getStringField(500) == null)) {
                                                // Long.parseLong throws NumberFormatException on a
                                                // null or non-numeric id, and the outer catch then
                                                // empties the result for the whole query, not just
                                                // for this thread.
                                                participants.add(new SimpleUserToken(new Name(messengerUser.getStringField(283)), participantInfo.getStringField(500), UserKey.fromUserId(Long.valueOf(Long.parseLong(messengerUser.getStringField(199))))));
                                            }
                                        }
                                    }
                                }
                                // Only threads with more than one participant, at least one of them
                                // present and not flagged (field 106), produce a token
                                if (count > 1) {
                                    GraphServiceTreeModel participantsNode2 = messageThread.getChild(1211);
                                    // Starts true only when the participants node exists, so a
                                    // thread without that node still gets a token; e.g. three
                                    // participants that all have field 106 set leave it true and
                                    // no token is built.
                                    boolean allExcluded = participantsNode2 != null;
                                    if (participantsNode2 != null) {
                                        for (Object participantItem : participantsNode2.getChildList(102)) {
                                            GraphServiceTreeModel participant2 = (GraphServiceTreeModel) participantItem;
                                            if (!(participant2 == null || participant2.getChild(1079) == null || participant2.getChild(1079).getChild(967) == null || participant2.getChild(1079).getChild(967).getBooleanField(106))) {
                                                allExcluded = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (!allExcluded) {
                                        // Group-thread tokens carry no user id and a false
                                        // single-user flag, and their tile is built from the
                                        // parsed participants.
                                        simpleMessengerThreadToken = new SimpleMessengerThreadToken(null, stringValue, str, name, false, count, participants, MessengerThreadFetcher.buildGroupTile(participants), messageThread.getBooleanField(60));
                                    }
                                }
                            } else if ("User".equals(messageThread.getTypeName()) && !messageThread.getBooleanField(106)) {
                                String userId = messageThread.getStringField(199);
                                String imageUrl = messageThread.getChild(1473) == null ? null : messageThread.getChild(1473).getStringField(500);
                                String name2 = messageThread.getStringField(283);
                                // Single-user tokens have a count of 0 and an empty participant
                                // list; users with field 106 set were skipped by the condition
                                // above.
                                simpleMessengerThreadToken = new SimpleMessengerThreadToken(userId, null, imageUrl, name2, true, 0, participants, MessengerThreadFetcher.buildGroupTile(participants), messageThread.getBooleanField(60));
                            }
                        }
                        if (simpleMessengerThreadToken != null) {
                            arrayList.add(simpleMessengerThreadToken);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure is logged and replaced by an empty list, so the loop below still runs and
            // both collections stay empty.
            Logger2.error("FacecastMessengerThreadFetchHelper", "Unable to fetch messenger tokens", e);
            list = new ArrayList();
        }
        // Duplicate thread names collapse in the search set, but each token is still added to the
        // token list.
        for (SimpleMessengerThreadToken simpleMessengerThreadToken2 : (List<SimpleMessengerThreadToken>) list) {
            this.mSearchResultsThreadIDs.add(simpleMessengerThreadToken2.getThreadName());
            this.mThreadTokens.add(simpleMessengerThreadToken2);
        }
    }

    @Override
    public boolean isSelectedToken(ItemSelectable token) {
        // Casts without a type check, so a token of any other type throws ClassCastException.
        return this.mSelectedThreadIds.contains(((SimpleMessengerThreadToken) token).getThreadName());
    }

    @Override
    public boolean matchesFilter(ItemSelectable token) {
        if (token instanceof SimpleMessengerThreadToken) {
            return this.mSearchResultsThreadIDs.contains(((SimpleMessengerThreadToken) token).getThreadName());
        }
        return false;
    }
}
