/*
 * Converts a GraphQL share result into a flat list of ListEntry items: an optional header entry
 * for each section, followed by one entry for each thread summary that could be built. A section's
 * header is its header node's text, or else its section type's enum name. Each summary follows
 * either a group path or a one-to-one path; both build a ThreadSummary with ThreadSummaryBuilder
 * and take their participants from toThreadParticipants. Summaries missing a required field are
 * dropped silently. The method returns null when the root data or its nested node is missing, and
 * a possibly empty list otherwise.
 */
package app.feed;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.graphql.enums.GraphQLMessengerBroadcastSectionType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ThreadListParser {

    /**
     * Read only on the one-to-one path, once per such summary, to get the logged-in user's id.
     */
    @LoggedInUser
    public final LazyProvider2 loggedInUserProvider;
    public final Executor executor;

    public ThreadListParser(InjectorContext injector) {
        this.loggedInUserProvider = ExperimentProvider.getLoggedInUserProvider(injector);
        this.executor = ExecutorProvider.getBackgroundExecutor(injector);
    }

    /**
     * requireHeader decides whether the first section gets a header. Later sections always get one
     * when their text is non-empty.
     */
    public final ImmutableList parseThreadSummaries(GraphQLResult result, boolean requireHeader) {
        ImmutableList.Builder entriesBuilder = ImmutableList.builder();
        // The cast assumes the result is a GraphQLResultHolder; any other GraphQLResult throws
        // ClassCastException.
        GSTModelShape1S0000000 shares = (GSTModelShape1S0000000) ((GraphQLResultHolder) result).data;

        if (shares != null && shares.AHd(2170) != null) {
            GSTModelShape1S0000000 sharePeeker = shares.AHd(2170).getModel(-589934142, GSTModelShape1S0000000.class, 980865082);
            if (sharePeeker != null) {
                ImmutableList sections = sharePeeker.getModelList(104993457, GSTModelShape1S0000000.class, -1067107663);
                // The loop iterates by index because the index decides whether a header is
                // emitted. The sections list is assumed non-null.
                for (int i = 0; i < sections.size(); i++) {
                    GSTModelShape1S0000000 section = (GSTModelShape1S0000000) sections.get(i);
                    GSTModelShape1S0000000 headerNode = section.getModel(110371416, GSTModelShape1S0000000.class, 1488536068);
                    String headerText = headerNode != null ? headerNode.AHs(461) : null;
                    // A missing or empty header text falls back to the section type's enum name,
                    // when a type is present.
                    if (TextUtils.isEmpty(headerText)) {
                        GraphQLMessengerBroadcastSectionType sectionType = section.getEnumValue(650530900, GraphQLMessengerBroadcastSectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        headerText = sectionType != null ? sectionType.name() : null;
                    }

                    // With three sections and requireHeader false, headers go before the second
                    // and third sections only. With true, they go before all three. Empty text
                    // never adds a header.
                    if ((i > 0 || requireHeader) && !TextUtils.isEmpty(headerText)) {
                        entriesBuilder.add(new ListEntry(headerText));
                    }

                    ImmutableList summaries = section.getModelList(-738997328, GSTModelShape1S0000000.class, 2138252852);
                    for (Iterator iterator = summaries.iterator(); iterator.hasNext();) {
                        GSTModelShape1S0000000 summary = (GSTModelShape1S0000000) iterator.next();
                        ThreadSummary threadSummary;
                        // Two shapes of thread. With field 650 the key comes from a single id via
                        // ThreadKey.forGroupThread and participant names come from field 411. Otherwise the
                        // key comes from the other user's id plus the logged-in user's id via
                        // ThreadKey.forOneToOneThread, with names from field 283.
                        if (summary.AHd(650) != null) {
                            GSTModelShape1S0000000 messageThread = summary.AHd(650);
                            threadSummary = null;
                            if (messageThread != null) {
                                String threadKeyString = messageThread.AHs(467);
                                if (threadKeyString != null) {
                                    // Long.parseLong throws on a non-numeric id, and the exception
                                    // aborts the whole parse, not just this summary.
                                    ThreadKey threadKey = ThreadKey.forGroupThread(Long.parseLong(threadKeyString));
                                    GSTModelShape1S0000000 allParticipants = summary.AHd(75);
                                    // Without the participants node no summary is built, so the
                                    // thread is dropped.
                                    if (allParticipants != null) {
                                        ImmutableList isOneOnOnePeer = allParticipants.AHq(327);
                                        // Passing true makes participant names come from field 411
                                        // instead of 283.
                                        ImmutableList build = toThreadParticipants(isOneOnOnePeer, true);
                                        ThreadSummaryBuilder builder = new ThreadSummaryBuilder().withKey(threadKey);
                                        builder.setParticipants(build);
                                        builder.customization = ThreadCustomization2.NONE;
                                        // The name is set only when present, so the builder's
                                        // default stays otherwise.
                                        if (summary.AHs(469) != null) {
                                            builder.name = summary.AHs(469);
                                        }
                                        GSTModelShape1S0000000 image = summary.getModel(100313435, GSTModelShape1S0000000.class, -1563679928);
                                        // The image URI is set only when the image node and its
                                        // URL are both present.
                                        if (image != null && image.AHs(500) != null) {
                                            builder.imageUri = Uri.parse(image.AHs(500));
                                        }
                                        threadSummary = new ThreadSummary(builder);
                                    }
                                }
                            }
                        } else {
                            // The logged-in id is read before any field is checked and is parsed
                            // with the other id on the next key, so a non-numeric value in either
                            // throws.
                            String loggedInUserId = ((User) this.loggedInUserProvider.get()).mUserId;
                            GSTModelShape1S0000000 threadKeyPeeker = summary.getModel(-1429891371, GSTModelShape1S0000000.class, -1687697847);
                            threadSummary = null;
                            if (threadKeyPeeker != null) {
                                String otherUserId = threadKeyPeeker.AHs(320);
                                if (otherUserId != null) {
                                    ThreadKey threadKey = ThreadKey.forOneToOneThread(Long.parseLong(otherUserId), Long.parseLong(loggedInUserId));
                                    GSTModelShape1S0000000 allParticipants = summary.AHd(75);
                                    if (allParticipants != null) {
                                        ImmutableList threadParticipants = allParticipants.AHq(327);
                                        String profilePictureUrl = null;
                                        GSTModelShape1S0000000 otherUser = null;
                                        // One participant is taken as the other user. With two,
                                        // the first whose id (field 199) is present and differs
                                        // from the logged-in id is taken. So [me, 42] picks 42,
                                        // and [me, me] picks none. An empty list or more than two
                                        // participants also picks none, and the summary is
                                        // dropped.
                                        if (!threadParticipants.isEmpty()) {
                                            if (threadParticipants.size() == 1) {
                                                otherUser = ((GSTModelShape1S0000000) threadParticipants.get(0)).AHd(972);
                                            } else if (threadParticipants.size() == 2) {
                                                // Use the participant that is not the logged-in user
                                                GSTModelShape1S0000000 participant0 = (GSTModelShape1S0000000) threadParticipants.get(0);
                                                GSTModelShape1S0000000 user0 = participant0.AHd(972);
                                                GSTModelShape1S0000000 participant1 = (GSTModelShape1S0000000) threadParticipants.get(1);
                                                GSTModelShape1S0000000 user1 = participant1.AHd(972);
                                                if (user0 == null || user0.AHs(199) == null || user0.AHs(199).equals(loggedInUserId)) {
                                                    otherUser = (user1 == null || user1.AHs(199) == null || user1.AHs(199).equals(loggedInUserId)) ? null : user1;
                                                } else {
                                                    otherUser = user0;
                                                }
                                            }
                                        }
                                        if (otherUser != null) {
                                            GSTModelShape1S0000000 profilePictureNode = otherUser.getModel(1782764648, GSTModelShape1S0000000.class, 1800092387);
                                            if (profilePictureNode != null) {
                                                profilePictureUrl = profilePictureNode.AHs(500);
                                            }
                                            // The participant list keeps every raw participant,
                                            // including the logged-in user, with names taken from
                                            // field 283.
                                            ImmutableList participants = toThreadParticipants(threadParticipants, false);
                                            ThreadSummaryBuilder builder = new ThreadSummaryBuilder().withKey(threadKey);
                                            // The thread name is the other user's field 283 and
                                            // may be null.
                                            builder.name = otherUser.AHs(283);
                                            builder.setParticipants(participants);
                                            builder.customization = ThreadCustomization2.NONE;
                                            if (profilePictureUrl != null) {
                                                builder.imageUri = Uri.parse(profilePictureUrl);
                                            }
                                            threadSummary = new ThreadSummary(builder);
                                        }
                                    }
                                }
                            }
                        }

                        // Summaries that failed a check stay null and add no entry.
                        if (threadSummary != null) {
                            entriesBuilder.add(new ListEntry(threadSummary));
                        }
                    }
                }
                // Reached once the nested node exists, even with no sections, and then yields an
                // empty list rather than null.
                return entriesBuilder.build();
            }
        }
        // Null means the data, node 2170 or its nested model was missing, as opposed to merely
        // empty.
        return null;
    }

    /**
     * Keeps participant order and skips any participant without a user node. The flag picks the
     * name field: 411 for group threads, 283 otherwise. Each ParticipantInfo carries only the user
     * key and the name, with the remaining values left null, false or UNSET.
     */
    public static ImmutableList toThreadParticipants(ImmutableList participants, boolean isGroupThread) {
        ImmutableList.Builder participantsBuilder = ImmutableList.builder();
        for (Iterator iterator = participants.iterator(); iterator.hasNext();) {
            GSTModelShape1S0000000 participant = (GSTModelShape1S0000000) iterator.next();
            GSTModelShape1S0000000 user = participant.AHd(972);
            if (user != null) {
                String userKey = user.AHs(199);
                ParticipantInfo participantInfo = new ParticipantInfo(UserKey.fromId(userKey), user.AHs(isGroupThread ? 411 : 283), null, null, null, false, ParticipantSource.UNSET);
                ThreadParticipantBuilder threadParticipantBuilder = new ThreadParticipantBuilder();
                threadParticipantBuilder.participantInfo = participantInfo;
                Preconditions6.checkNotNull(participantInfo, "participantInfo");
                participantsBuilder.add(new ThreadParticipant(threadParticipantBuilder));
            }
        }
        return participantsBuilder.build();
    }
}
