/*
 * Turns a GraphQL result into the list for a recent-threads section: a header item followed by one
 * SuggestionId per thread that yields a ThreadSummary. The nested data is reached through A01 and
 * A04 lookups, and a missing level or an empty thread list makes the whole result null. Each
 * thread needs a key node and a participants node, which buildParticipants and buildKey convert,
 * and the thread's AHt(96) flag picks how the key, participant names, title and image are chosen.
 * Threads missing required data are skipped.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Builds the recent section.
 */
public final class RecentThreadsSectionBuilder {
  @LoggedInUser
  public final User loggedInUser;
  /**
   * Read only for the header title string resource.
   */
  public final Context context;

  /**
   * Null means there is nothing to show, while a non-null list always starts with the header, so
   * it can hold just the header when every thread is skipped.
   */
  public final ImmutableList buildRecentSection(GraphQLResult graphQLResult) {
    GSTModelShape1S0000000 node = (GSTModelShape1S0000000) ((BaseGraphQLResult) graphQLResult).data;
    if (node == null) {
      return null;
    }

    node = (GSTModelShape1S0000000) node.A01(-816631278, GSTModelShape1S0000000.class, 671554576);
    if (node == null) {
      return null;
    }
    node = (GSTModelShape1S0000000) node.A01(1754948465, GSTModelShape1S0000000.class, 935773745);
    if (node == null) {
      return null;
    }

    ImmutableCollection thread_edges = node.A04(104993457,
        GSTModelShape1S0000000.class, 7683654);
    if (ListUtils.isNullOrEmpty(thread_edges)) {
      return null;
    }

    ImmutableList.Builder encodedContentListBuilder = ImmutableList.builder();
    SuggestionId recentSectionHeader = new SuggestionId(context
        .getResources().getString(R.string.recent_section_title));

    encodedContentListBuilder.add(recentSectionHeader);
    Iterator iterator1 = thread_edges.iterator();
    while (iterator1.hasNext()) {
      GSTModelShape1S0000000 thread = (GSTModelShape1S0000000) iterator1.next();
      GSTModelShape1S0000000 threadKeyNode = (GSTModelShape1S0000000) thread.A01(-154811731, GSTModelShape1S0000000.class, -2023418165);
      if (threadKeyNode == null) {
        continue;
      }
      GSTModelShape1S0000000 participantsNode = (GSTModelShape1S0000000) thread.A01(-1224321666, GSTModelShape1S0000000.class, 2017216882);
      if (participantsNode == null) {
        continue;
      }
      final ImmutableList participantInfo = participantsNode.A04(104993457,
          GSTModelShape1S0000000.class, 476987750);
      // True sends the thread down the group path: a group key from AHs(467), participant names
      // from field 411, and title and image from the thread itself; false uses the one-to-one
      // path, which takes its title from a participant.
      boolean isSinglePageThread = thread.AHt(96);
      final ImmutableList participants = buildParticipants(participantInfo, isSinglePageThread);
      if (participants != null) {
        final ThreadKey key = buildKey(threadKeyNode, isSinglePageThread);
        if (key != null) {
          final ThreadSummaryBuilder builder = new ThreadSummaryBuilder().setThreadKey(key);
          builder.customization = ThreadCustomization2.NONE;
          builder.setParticipants(participants);
          GSTModelShape1S0000000 topLevelObj = null;
          if (isSinglePageThread) {
            if (thread.AHs(283) != null) {
              builder.name = thread.AHs(283);
            }
            topLevelObj = (GSTModelShape1S0000000) thread.A01(100313435, GSTModelShape1S0000000.class, -155459684);
          } else {
            // The name and image come from a participant: with one entry, that entry's AHd(971);
            // with two, the first whose AHs(199) is non-null and differs from the logged-in user's
            // A0k. Example: ids "10" and "20" with A0k "10" picks the second; three or more
            // entries leave it null and the thread is skipped.
            if (!participantInfo.isEmpty()) {
              if (participantInfo.size() == 1) {
                topLevelObj = ((GSTModelShape1S0000000) participantInfo.get(0)).AHd(971);
              } else if (participantInfo.size() == 2) {
                final GSTModelShape1S0000000 participant1 = ((GSTModelShape1S0000000) participantInfo.get(0)).AHd(971);
                final GSTModelShape1S0000000 participant2 = ((GSTModelShape1S0000000) participantInfo.get(1)).AHd(971);
                if (participant1 != null && participant1.AHs(199) != null && !participant1.AHs(199).equals(loggedInUser.A0k)) {
                  topLevelObj = participant1;
                } else if (participant2 != null && participant2.AHs(199) != null && !participant2.AHs(199).equals(loggedInUser.A0k)) {
                  topLevelObj = participant2;
                }
              }
            }
            // Unlike the group path, a one-to-one thread with no non-empty name is dropped.
            if (topLevelObj == null || StringUtil.isNullOrEmpty(topLevelObj.AHs(283))) {
              continue;
            }
            builder.name = topLevelObj.AHs(283);
            // From here topLevelObj is the participant's A01 child, which only supplies the image.
            topLevelObj = (GSTModelShape1S0000000) topLevelObj.A01(1782764648, GSTModelShape1S0000000.class, 1648953705);
          }
          // The image is optional; without a non-empty AHs(500) the summary is built with no
          // imageUri.
          if (topLevelObj != null && !StringUtil.isNullOrEmpty(topLevelObj.AHs(500))) {
            builder.imageUri = Uri.parse(topLevelObj.AHs(500));
          }
          ThreadSummary threadSummary = new ThreadSummary(builder);
          encodedContentListBuilder.add(new SuggestionId(threadSummary));
        }
      }
    }
    return encodedContentListBuilder.build();
  }

    // Returns null when the list is empty or holds a participant that is not a user.
    private ImmutableList<ThreadParticipant> buildParticipants(
            ImmutableList<GSTModelShape1S0000000> participantInfo, boolean isSinglePageThread) {
        if (participantInfo.isEmpty()) {
            return null;
        }
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        for (GSTModelShape1S0000000 participant : participantInfo) {
            GSTModelShape1S0000000 user = participant.AHd(971);
            if (user == null || !StringUtil.equalsSafely(user.getTypeName(), "User")) {
                return null;
            }
            // A user with a null or empty AHs(199) is left out without rejecting the list, so a
            // User with id "5" and a User with id "" give one participant, and all-empty ids give
            // an empty but non-null list.
            if (!StringUtil.isNullOrEmpty(user.AHs(199))) {
                // The display name comes from field 411 for group threads and field 283 otherwise.
                ParticipantInfo threadParticipant = new ParticipantInfo(
                        UserKey.fromId(user.AHs(199)),
                        user.AHs(isSinglePageThread ? 411 : 283),
                        null, null, null, false, ParticipantSource.UNSET);
                ThreadParticipantBuilder participantBuilder = new ThreadParticipantBuilder();
                participantBuilder.participantInfo = threadParticipant;
                NullChecks.checkNotNull(threadParticipant, "participantInfo");
                listBuilder.add(new ThreadParticipant(participantBuilder));
            }
        }
        return listBuilder.build();
    }

    /**
     * Returns a group key parsed from AHs(467), or a one-to-one key from AHs(320) and the
     * logged-in user's A0k, or null when the needed id is missing. Long.parseLong throws
     * NumberFormatException on a non-numeric id, and nothing here catches it.
     */
    private ThreadKey buildKey(GSTModelShape1S0000000 threadCore, boolean isSinglePageThread) {
        if (isSinglePageThread) {
            if (threadCore.AHs(467) != null) {
                return ThreadKey.forGroupThread(Long.parseLong(threadCore.AHs(467)));
            }
            return null;
        } else if (threadCore.AHs(320) != null) {
            return ThreadKey.forOneToOneThread(Long.parseLong(threadCore.AHs(320)), Long.parseLong(loggedInUser.A0k));
        } else {
            return null;
        }
    }

    public RecentThreadsSectionBuilder(InjectorContext il, Context context) {
        this.loggedInUser = ExperimentProvider.getLoggedInUser(il);
        this.context = context;
    }
}
