/*
 * Builds a RenderContext from a message thread model by filling one ThreadDataBuilder section by
 * section inside a single transform call. The builder comes from the ThreadStateProvider when it
 * has one for the thread, so any field this code writes only when a value is found keeps whatever
 * that earlier state held. Participants are read first, because the thread name, subtitle and
 * title all depend on the built participant list and the nickname map. After them come folder,
 * connectivity, mute flags, reply restriction, thread type, marketplace seller, buyer, listing,
 * banner and delivery data, persistent menu, admin ids and approval mode. Viewer checks, list
 * joining and feature gates are looked up through ServiceLocator2, using either this class's
 * serviceContext or the helper's.
 */
package app.feed;

import android.content.res.Resources;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLMarketplaceDeliveryType;
import com.facebook.graphql.enums.GraphQLMarketplaceThreadviewItemBannerCtaType;
import com.facebook.graphql.enums.GraphQLMessageThreadCannotReplyReason;
import com.facebook.graphql.enums.GraphQLMessengerCallToActionType;
import com.facebook.graphql.enums.GraphQLMessengerThreadMentionsMuteSettingsMode;
import com.facebook.graphql.enums.GraphQLMessengerThreadReactionsMuteSettingsMode;
import com.facebook.graphql.enums.GraphQLThreadConnectivityStatus;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape0S0200000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;
import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Transforms a GraphQL thread model into the RenderContext data model.
 */
public final class ThreadViewDataTransformer {

  /**
   * Scope handed to ServiceLocator2 for the feature check that guards the reply-restriction
   * section and for the ModelUrlFinder lookup in the marketplace section.
   */
  public ScopedProvider2 serviceContext;
  /**
   * Source of an existing ThreadDataBuilder for a thread. It may be null, and then transform
   * always starts from a new, empty builder.
   */
  public ThreadStateProvider stateProvider;
  /**
   * Builds the thread name and subtitle. Its serviceContext is the scope used for every viewer
   * check and every list-joiner lookup in transform.
   */
  public final ThreadHelper threadHelper;

  /**
   * Only stores the collaborators and creates the scope. Nothing is computed until transform runs,
   * so one instance can serve many threads, and each call reads stateProvider again.
   */
  public ThreadViewDataTransformer(
      InjectorContext context,
      ThreadStateProvider stateProvider,
      ThreadHelper threadHelper) {
    this.serviceContext = new ScopedProvider2(2, context);
    this.stateProvider = stateProvider;
    this.threadHelper = threadHelper;
  }

  /**
   * transform handles transforming the app data into the model data, which is mostly done a
   * field-by-field basis.
   * @return the RenderContext.
   */
  public RenderContext transform(
      final Object msgThread, FreddieMessengerParams parameters) {

    // Starting from stored state means this pass overwrites only what it can read; fields guarded
    // by null checks below keep their earlier values. A null provider, or a provider returning
    // null, gives an empty builder instead.
    ThreadDataBuilder threadData;
    ThreadStateProvider local_stateProvider = this.stateProvider;
    if (local_stateProvider != null) {
      threadData = local_stateProvider.getThreadState(msgThread);
    } else {
      threadData = null;
    }
    if (threadData == null) {
      threadData = new ThreadDataBuilder();
    }

    // Read once and reused by both buildThreadName calls and by the title choice below, where it
    // separates the join-names path from the first-other-participant path.
    final boolean isGroupThread = GSTModelShape0S0100000.A0k((ModelValue) msgThread);

    // Maps user id to nickname. It feeds the participant records here and the title later, where a
    // nickname always wins over the display name.
    HashMap<String, String> participantNicknames = new HashMap<String, String>();
    if (msgThread != null) {
      GSTModelShape1S0000000 nicknameThreadParticipant;
      // The same two-way test recurs for every thread-level field. When both A0o checks are false,
      // the thread is read as GSTModelShape0S0200000 with one field index; otherwise it is read as
      // GSTModelShape0S0100000 with another. Each field therefore has a pair of indexes (here 15
      // and 58) that must be changed together.
      if (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
          && !GSTModelShape0S0100000.A0o(msgThread, 192056819)) {
        if (!GSTModelShape0S0200000.A03(msgThread, 520972578)
            && !GSTModelShape0S0200000.A03(msgThread, 56501457)) {
          GSTModelShape0S0200000.A03(msgThread, -535351781);
        }
        nicknameThreadParticipant = ((GSTModelShape0S0200000) msgThread).A0G(15);
      } else {
        nicknameThreadParticipant = ((GSTModelShape0S0100000) msgThread).A10(58);
      }
      if (nicknameThreadParticipant != null) {
        Iterator it =
            nicknameThreadParticipant.A04(1216357772, GSTModelShape1S0000000.class, 191312336)
                .iterator();
        while (it.hasNext()) {
          GSTModelShape1S0000000 nicknameEdge = (GSTModelShape1S0000000) it.next();
          final String userId = nicknameEdge.A08(165695911);
          final String nickname = nicknameEdge.A08(70690926);
          if (userId != null && nickname != null) {
            // Two nickname edges for the same user id keep the last nickname. Edges missing
            // either the id or the nickname are dropped.
            participantNicknames.put(userId, nickname);
          }
        }
      }
    }
    // The nickname map is frozen before being shared with threadData and with the per-participant
    // lookups and title code that follow.
    final ImmutableMap<String, String> participantNicknamesMap = ImmutableMap.copyOf(participantNicknames);
    threadData.participantNicknames = participantNicknamesMap;
    Preconditions6.checkNotNull(participantNicknamesMap, "participantNicknames");

    final ThreadHelper threadHelper = this.threadHelper;

    // Collects one ReactionRecord per participant that has a non-empty id, in the order
    // getParticipants returns them. With a null thread the list stays empty.
    ImmutableList.Builder<ReactionRecord> builder = ImmutableList.builder();
    if (msgThread != null) {
      // The same helper is called again in the reply-restriction code, which walks these raw
      // participant edges instead of the records built here.
      ImmutableCollection<GSTModelShape1S0000000> allParticipants =
          ThreadHelper.getParticipants(msgThread);
      final GSTModelShape1S0000000 singleGSTModelShape1S0000000 = GSTModelShape0S0100000.A0I(
          (ModelValue) msgThread);
      // Null when the thread has no added-participants node. ListUtils.isNullOrEmpty below treats
      // that like an empty list, so no timestamps are recorded.
      final ImmutableCollection addParticipants =
          singleGSTModelShape1S0000000 == null
              ? null
              : GSTModelShape0S0100000.A0I((ModelValue) msgThread).A04(
                  104993457,
                  GSTModelShape1S0000000.class,
                  -459884303);

      // Maps user id to the time the user was added. An edge needs the nested user, that user's id
      // and the timestamp string, and a missing piece skips the edge. Example: an edge for user 42
      // with timestamp string 1700 stores 42 -> 1700L.
      HashMap addParticipantToTimestamps = new HashMap();
      if (!ListUtils.isNullOrEmpty(addParticipants)) {
        Iterator addParticipantsIterator = addParticipants.iterator();
        while (addParticipantsIterator.hasNext()) {
          GSTModelShape1S0000000 participantEdge =
              (GSTModelShape1S0000000) addParticipantsIterator.next();
          if ((participantEdge.AHd(19) != null)
              && (participantEdge.AHd(19).AHs(199) != null)
              && (participantEdge.AHs(474) != null)) {
            // A non-numeric timestamp makes Long.parseLong throw NumberFormatException, which is
            // not caught here. A participant id that appears twice keeps its last timestamp.
            Long timestamp = Long.parseLong(participantEdge.AHs(474));
            addParticipantToTimestamps.put(participantEdge.AHd(19).AHs(199), timestamp);
          }
        }
      }
      final ImmutableMap addingMap = ImmutableMap.copyOf(addParticipantToTimestamps);

      // Read like the added list, but through a different thread node and with nested user index
      // 18 instead of 19.
      ImmutableCollection leaveParticipants = null;
      if (GSTModelShape0S0100000.A0C((ModelValue) msgThread) != null) {
        leaveParticipants = GSTModelShape0S0100000.A0C((ModelValue) msgThread).A04(
            104993457,
            GSTModelShape1S0000000.class,
            694653591);
      }

      // Maps user id to removal time, with the same skip rules as the added map. A non-numeric
      // timestamp string likewise throws NumberFormatException out of transform.
      HashMap removedParticipantToTimestamps = new HashMap();
      if (!ListUtils.isNullOrEmpty(leaveParticipants)) {
        Iterator removedParticpantsIterator = leaveParticipants.iterator();
        while (removedParticpantsIterator.hasNext()) {
          GSTModelShape1S0000000 participantEdge =
              (GSTModelShape1S0000000) removedParticpantsIterator.next();
          if ((participantEdge.AHd(18) != null)
              && (participantEdge.AHd(18).AHs(199) != null)
              && (participantEdge.AHs(474) != null)) {
            final Long timestamp = Long.parseLong(participantEdge.AHs(474));
            removedParticipantToTimestamps.put(participantEdge.AHd(18).AHs(199), timestamp);
          }
        }
      }
      final ImmutableMap removedMap = ImmutableMap.copyOf(removedParticipantToTimestamps);

      // A participant needs its edge, the AHd(1100) node and the inner user node with a non-empty
      // id. Without these it gets no record, so the name builders and the title never see it.
      Iterator it = allParticipants.iterator();
      while (it.hasNext()) {
        final GSTModelShape1S0000000 singleParticipant1 = (GSTModelShape1S0000000) it.next();

        if (!(singleParticipant1 == null) && singleParticipant1.AHd(1100) != null) {
          final GSTModelShape1S0000000 singleParticipant =
              singleParticipant1.AHd(1100).AHd(968);
          // Participants without an id are left out
          if (singleParticipant != null
              && !(Strings.nullToEmpty(singleParticipant.AHs(199))).isEmpty()) {
            final String id = Strings.nullToEmpty(singleParticipant.AHs(199));

            final GSTModelShape1S0000000 singleEdge =
                (GSTModelShape1S0000000) singleParticipant1.A01(
                    1960030857,
                    GSTModelShape1S0000000.class,
                    640542281);
            // Checked per participant against this call's parameters. The result is stored in
            // ParticipantData.isViewer.
            final boolean isViewer = ((ViewerChecker) ServiceLocator2.getInstance(
                3, 25784, threadHelper.serviceContext)).isViewer(id, parameters);

            // Stays an empty string when the edge or its inner node is missing. Otherwise it takes
            // the value as read, which can be null.
            String style_list = "";
            if (singleEdge != null && singleEdge.AHd(968) != null) {
              style_list = singleEdge.AHd(968).AHs(283);
            }

            // There are two image sources. The node read here fills the record's profile picture
            // URI, and the node read next fills ParticipantData.secondaryImageUri; each becomes an
            // empty string when its node is missing.
            final GSTModelShape1S0000000 singleStyleList2 = singleParticipant.AHd(1477);
            final GSTModelShape1S0000000 graphQLNodeVertex =
                (GSTModelShape1S0000000) singleParticipant.A01(
                    1969784102,
                    GSTModelShape1S0000000.class,
                    -1101815724);
            ReactionRecordBuilder reactionRecordBuilder = new ReactionRecordBuilder();
            // Id, name and short name all pass through Strings.nullToEmpty, so the record holds
            // empty strings rather than nulls for missing values.
            reactionRecordBuilder.setId(Strings.nullToEmpty(singleParticipant.AHs(199)));
            reactionRecordBuilder.setName(Strings.nullToEmpty(singleParticipant.AHs(283)));
            reactionRecordBuilder.shortName = Strings.nullToEmpty(singleParticipant.AHs(411));
            reactionRecordBuilder.setProfilePictureUri(
                singleStyleList2 != null
                    ? Strings.nullToEmpty(singleStyleList2.AHs(500))
                    : "");
            final String addPreconditionId = Strings.nullToEmpty(singleParticipant.AHs(199));
            // Falls back to 0L for a user absent from the added map, so 0 means no added time was
            // found. The removed timestamp below follows the same rule.
            reactionRecordBuilder.addedTimestamp = addingMap.containsKey(addPreconditionId)
                ? ((Long) addingMap.get(addPreconditionId)).longValue()
                : 0L;
            final String removePreconditionId = Strings.nullToEmpty(singleParticipant.AHs(199));
            reactionRecordBuilder.removedTimestamp = removedMap.containsKey(removePreconditionId)
                ? ((Long) removedMap.get(removePreconditionId)).longValue()
                : 0L;

            final ParticipantDataBuilder participantData = new ParticipantDataBuilder();
            // Unlike the record fields, these participant values are copied as read. The username
            // in particular may be null.
            participantData.statusFlag = singleParticipant.AHt(152);
            participantData.username = singleParticipant.AHs(271);
            participantData.isBlocked = singleParticipant.AHt(76);
            participantData.isMessageBlocked = singleParticipant.AHt(107);
            participantData.isViewer = isViewer;
            participantData.secondaryImageUri = graphQLNodeVertex != null
                ? Strings.nullToEmpty(graphQLNodeVertex.AHs(500))
                : "";

            // The containsKey key is null-safe but get uses the raw id. They match because null
            // and empty ids were already rejected above. A user without a nickname gets null.
            if (participantNicknamesMap.containsKey(
                Strings.nullToEmpty(singleParticipant.AHs(199)))) {
                  participantData.nickname = participantNicknamesMap.get(
                      singleParticipant.AHs(199));
            } else {
              participantData.nickname = null;
            }
            participantData.styleList = style_list;
            final ParticipantData p = new ParticipantData(participantData);
            reactionRecordBuilder.participantData = p;

            ReactionRecord reactionRecord = new ReactionRecord(reactionRecordBuilder);
            builder.add(reactionRecord);
          }
        }
      }
    }
    // The finished list is stored and then passed to both buildThreadName calls.
    ImmutableList<ReactionRecord> participants = builder.build();
    threadData.participants = participants;
    // Called twice with the same inputs; only the last flag differs, with false giving the name
    // and true the subtitle. A null result leaves any earlier value in the builder untouched.
    final String threadName = threadHelper.buildThreadName(
        msgThread,
        participants,
        isGroupThread,
        parameters,
        false);
    if (threadName != null) {
      threadData.threadName = threadName;
    }
    final String threadSubtitle = threadHelper.buildThreadName(
        msgThread,
        participants,
        isGroupThread,
        parameters,
        true);
    if (threadSubtitle != null) {
      threadData.threadSubtitle = threadSubtitle;
    }

    // Ordinal of the folder enum, or 0 when the thread or its folder is missing. The switch copies
    // ordinals 1 through 12 unchanged and turns anything else into 0. For example, ordinal 5 gives
    // 5 and ordinal 13 gives 0.
    final int folder =
    msgThread == null || GSTModelShape0S0100000.A03((ModelValue) msgThread) == null ? 0 : GSTModelShape0S0100000.A03((ModelValue) msgThread).ordinal();
    switch (folder) {
      case 1 :
        threadData.folder = 1;
        break;
      case 2 :
        threadData.folder = 2;
        break;
      case 3 :
        threadData.folder = 3;
        break;
      case 4 :
        threadData.folder = 4;
        break;
      case 5 :
        threadData.folder = 5;
        break;
      case 6 :
        threadData.folder = 6;
        break;
      case 7 :
        threadData.folder = 7;
        break;
      case 8 :
        threadData.folder = 8;
        break;
      case 9 :
        threadData.folder = 9;
        break;
      case 10 :
        threadData.folder = 10;
        break;
      case 11 :
        threadData.folder = 11;
        break;
      case 12 :
        threadData.folder = 12;
        break;
      default :
        threadData.folder = 0;
        break;
    }

    // True only when the connectivity status equals UNCONNECTED. Reads pass
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default, so a missing connectivity node or a missing
    // status yields false.
    boolean isUnconnected = false;
    if (msgThread != null && GSTModelShape0S0100000.A0K((ModelValue) msgThread) != null) {
      final GSTModelShape1S0000000 connectivityModel = GSTModelShape0S0100000.A0K((ModelValue) msgThread);
      final GraphQLThreadConnectivityStatus unsetStatus =
          GraphQLThreadConnectivityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
      if ((GraphQLThreadConnectivityStatus) connectivityModel.A06(-375826566, unsetStatus) != null) {
        isUnconnected = ((GraphQLThreadConnectivityStatus) GSTModelShape0S0100000.A0K(
            (ModelValue) msgThread).A06(-375826566, unsetStatus))
            .equals(GraphQLThreadConnectivityStatus.UNCONNECTED);
      }
    }
    threadData.isUnconnected = isUnconnected;

    // The first sender id is read from the same connectivity node. It is written only when
    // present; otherwise any earlier value stays.
    if (((msgThread == null || GSTModelShape0S0100000.A0K((ModelValue) msgThread) == null)
        ? null
        : (GSTModelShape0S0100000.A0K((ModelValue) msgThread)).A08(1029136534)) != null) {
      final String firstSenderId = msgThread == null
            || GSTModelShape0S0100000.A0K((ModelValue) msgThread) == null
           ? null
           : (GSTModelShape0S0100000.A0K((ModelValue) msgThread)).A08(1029136534);
      threadData.firstSenderId = firstSenderId;
      Preconditions6.checkNotNull(firstSenderId, "firstSenderID");
    }

    // Explicit thread name if set, otherwise built from the participants' names
    String title = null;
    // Labeled block, so each branch can leave with break computeTitle once the title is set. The
    // order is: the thread's own name; a lone participant who is the viewer; in group threads, a
    // join of up to five other names; in other threads, the first non-viewer participant's
    // nickname or name.
    computeTitle:
    {
      if (msgThread != null) {
        String namedTitle;
        if (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
            && !GSTModelShape0S0100000.A0o(msgThread, 192056819)) {
          if (!GSTModelShape0S0200000.A03(msgThread, 520972578)
              && !GSTModelShape0S0200000.A03(msgThread, 56501457)) {
            GSTModelShape0S0200000.A03(msgThread, -535351781);
          }
          namedTitle = ((GSTModelShape0S0200000) msgThread).A0J(2);
        } else {
          namedTitle = ((GSTModelShape0S0100000) msgThread).A14(6);
        }
        if (namedTitle == null) {
          int addedNames = 0;
          ReactionRecord onlyParticipant;
          // Covers a thread whose only record is the viewer, in which case the viewer's own name
          // becomes the title.
          if (participants.size() == 1
              && (onlyParticipant = participants.get(0)) != null
              && ((ViewerChecker) ServiceLocator2.getInstance(
                  3, 25784, threadHelper.serviceContext)).isViewer(onlyParticipant.id, parameters)) {
            title = onlyParticipant.name;
          } else if (isGroupThread) {
            // Collects a display name for each participant other than the viewer. A nickname is
            // taken first, then a non-empty shortName, then the full name.
            ArrayList<String> names = new ArrayList<>();
            Iterator participantIterator = participants.iterator();
            while (participantIterator.hasNext()) {
              ReactionRecord participant = (ReactionRecord) participantIterator.next();
              String participantId = participant.id;
              // Id-less and viewer records are skipped before the limit check, so they never take
              // one of the name slots.
              if (participantId == null
                  || ((ViewerChecker) ServiceLocator2.getInstance(
                      3, 25784, threadHelper.serviceContext)).isViewer(participantId, parameters)) {
                continue;
              }
              // Tested before incrementing, so at most five names are collected; the sixth
              // non-viewer participant ends the loop.
              if (addedNames > 4) {
                break;
              }
              addedNames++;
              if (participantNicknamesMap.containsKey(participant.id)) {
                names.add(participantNicknamesMap.get(participant.id));
                continue;
              }
              names.add(StringUtil.isEmptyOrNull(participant.shortName)
                  ? participant.name
                  : participant.shortName);
            }
            // More participants than collected names (one slot is left for the viewer) means some
            // were left out. Example: eight records including the viewer give seven others and
            // five names, so othersCount is 2. The five joined names and 2 then go to the plural
            // string.
            if (participants.size() - 1 > names.size()) {
              ListJoiner joiner =
                  (ListJoiner) ServiceLocator2.getInstance(2, 8484, threadHelper.serviceContext);
              int othersCount = participants.size() - 1 - names.size();
              if (othersCount == 0) {
                int nameCount = names.size();
                if (nameCount != 0) {
                  if (nameCount != 1) {
                    Resources resources = joiner.resources;
                    Object[] formatArgs = new Object[2];
                    int lastIndex = nameCount - 1;
                    formatArgs[0] = joiner.join(names.subList(0, lastIndex));
                    formatArgs[1] = names.get(lastIndex);
                    title = resources.getString(R.string.i18n_list_joiner_and, formatArgs);
                    break computeTitle;
                  }
                  title = names.get(0);
                  break computeTitle;
                }
              } else if (!names.isEmpty()) {
                // othersCount is passed twice: as the quantity that picks the plural form and as a
                // format argument.
                title = joiner.resources.getQuantityString(
                    R.plurals.i18n_list_joiner_and_n_others,
                    othersCount,
                    joiner.join(names),
                    Integer.valueOf(othersCount));
                break computeTitle;
              }
              // Reached when names is empty even though the list holds more than one record, for
              // example a group whose other records all match the viewer. The transform then
              // throws.
              throw new IllegalArgumentException();
            }
            // Every other participant fits in the name list, so the names are joined without an
            // others count. Example: four records including the viewer give three names, and size
            // minus one is also three.
            title = ((ListJoiner) ServiceLocator2.getInstance(
                2, 8484, threadHelper.serviceContext)).join(names);
          } else {
            // Skips null records and the viewer. If the loop runs out, the block is left with
            // title still null.
            Iterator participantIterator = participants.iterator();
            ReactionRecord participant;
            do {
              if (!participantIterator.hasNext()) {
                break computeTitle;
              }
              participant = (ReactionRecord) participantIterator.next();
            } while (participant == null
                || ((ViewerChecker) ServiceLocator2.getInstance(
                    3, 25784, threadHelper.serviceContext)).isViewer(participant.id, parameters));
            // A nickname wins over the display name, as in the group branch.
            if (participantNicknamesMap.containsKey(participant.id)) {
              title = participantNicknamesMap.get(participant.id);
            } else {
              title = participant.name;
            }
          }
        } else {
          title = namedTitle;
        }
      }
    }
    // A null title leaves any title already held by the builder.
    if (title != null) {
      threadData.title = title;
    }

    // The image URL and the id below use the same two-way read as the name, at indexes 0 and 1 on
    // one shape and 0 and 2 on the other. Each is stored only when non-null.
    String imageUrl;
    if (msgThread == null) {
      imageUrl = null;
    } else if (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
        && !GSTModelShape0S0100000.A0o(msgThread, 192056819)) {
      if (!GSTModelShape0S0200000.A03(msgThread, 520972578)
          && !GSTModelShape0S0200000.A03(msgThread, 56501457)) {
        GSTModelShape0S0200000.A03(msgThread, -535351781);
      }
      imageUrl = ((GSTModelShape0S0200000) msgThread).A0J(0);
    } else {
      imageUrl = ((GSTModelShape0S0100000) msgThread).A14(0);
    }
    if (imageUrl != null) {
      threadData.imageUrl = imageUrl;
    }

    String apId;
    if (msgThread == null) {
      apId = null;
    } else if (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
        && !GSTModelShape0S0100000.A0o(msgThread, 192056819)) {
      if (!GSTModelShape0S0200000.A03(msgThread, 520972578)
          && !GSTModelShape0S0200000.A03(msgThread, 56501457)) {
        GSTModelShape0S0200000.A03(msgThread, -535351781);
      }
      apId = ((GSTModelShape0S0200000) msgThread).A0J(1);
    } else {
      apId = ((GSTModelShape0S0100000) msgThread).A14(2);
    }
    if (apId != null) {
      threadData.id = apId;
      Preconditions6.checkNotNull(apId, "id");
    }

    // Any nonzero value counts as muted: 1 or 3 give true, and 0 gives false.
    int notificationToMute;
    if (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
        && !GSTModelShape0S0100000.A0o(msgThread, 192056819)) {
      if (!GSTModelShape0S0200000.A03(msgThread, 520972578)
          && !GSTModelShape0S0200000.A03(msgThread, 56501457)) {
        GSTModelShape0S0200000.A03(msgThread, -535351781);
      }
      notificationToMute = ((GSTModelShape0S0200000) msgThread).A0A(4);
    } else {
      notificationToMute = ((GSTModelShape0S0100000) msgThread).A0p(2);
    }
    threadData.isNotificationMuted = notificationToMute != 0;
    Preconditions6.checkNotNull(threadData.isNotificationMuted, "isNotificationMuted");

    // Only the MENTIONS_MUTED mode sets this flag; unset, unrecognized or any other mode gives
    // false. The reactions flag below follows the same rule with REACTIONS_MUTED.
    threadData.isMentionsMuted = (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
        && !GSTModelShape0S0100000.A0o(msgThread, 192056819)
            ? ((GSTModelShape0S0200000) msgThread).A0C()
            : (GraphQLMessengerThreadMentionsMuteSettingsMode) ((GSTModelShape0S0100000) msgThread).A06(
                1434204947,
                GraphQLMessengerThreadMentionsMuteSettingsMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE))
        == GraphQLMessengerThreadMentionsMuteSettingsMode.MENTIONS_MUTED;
    Preconditions6.checkNotNull(threadData.isMentionsMuted, "isMentionsMuted");

    threadData.isReactionsMuted = (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
        && !GSTModelShape0S0100000.A0o(msgThread, 192056819)
            ? ((GSTModelShape0S0200000) msgThread).A0D()
            : (GraphQLMessengerThreadReactionsMuteSettingsMode) ((GSTModelShape0S0100000) msgThread).A06(
                -757026444,
                GraphQLMessengerThreadReactionsMuteSettingsMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE))
        == GraphQLMessengerThreadReactionsMuteSettingsMode.REACTIONS_MUTED;
    Preconditions6.checkNotNull(threadData.isReactionsMuted, "isReactionsMuted");

    // The reply-restriction code is computed only when this feature check passes. Otherwise
    // cannotReplyReason keeps the builder's previous value.
    if (((FeatureConfig) ServiceLocator2.getInstance(0,
      25797,
        this.serviceContext)).isEnabled()) {
      int cannotReplyReason;
      // Codes set below: 0 when the thread can be replied to or is null; 1 to 4 from the other
      // participant in a blocked one-to-one thread; 6 when the viewer is not subscribed; 5 for any
      // other reason or a missing reason.
      computeReason:
      {
        if (msgThread != null) {
          boolean canReply;
          if (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
              && !GSTModelShape0S0100000.A0o(msgThread, 192056819)) {
            if (!GSTModelShape0S0200000.A03(msgThread, 520972578)
                && !GSTModelShape0S0200000.A03(msgThread, 56501457)) {
              GSTModelShape0S0200000.A03(msgThread, -535351781);
            }
            canReply = ((GSTModelShape0S0200000) msgThread).getBooleanValue(-186618228);
          } else {
            canReply = ((GSTModelShape0S0100000) msgThread).A15(9);
          }
          if (!canReply) {
            GraphQLMessageThreadCannotReplyReason reason;
            if (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
                && !GSTModelShape0S0100000.A0o(msgThread, 192056819)) {
              reason = ((GSTModelShape0S0200000) msgThread).A0B();
            } else {
              reason = (GraphQLMessageThreadCannotReplyReason) ((GSTModelShape0S0100000) msgThread).A06(
                  -2037297419,
                  GraphQLMessageThreadCannotReplyReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            if (reason != null) {
              // Only a BLOCKED reason in a one-to-one thread looks at the other participant. In
              // group threads, or when no non-viewer user is found, BLOCKED falls through and ends
              // as 5.
              if (reason.equals(GraphQLMessageThreadCannotReplyReason.BLOCKED)) {
                // First participant in a one-to-one thread who is not the viewer
                GSTModelShape1S0000000 otherParticipant = null;
                // Walks the raw participant edges, not the built records, so an edge whose user id
                // is empty is still considered; only the viewer check decides.
                if (msgThread != null && !GSTModelShape0S0100000.A0k((ModelValue) msgThread)) {
                  Iterator participantIterator = ThreadHelper.getParticipants(msgThread).iterator();
                  while (participantIterator.hasNext()) {
                    GSTModelShape1S0000000 participantEdge =
                        (GSTModelShape1S0000000) participantIterator.next();
                    if (participantEdge.AHd(1100) != null) {
                      GSTModelShape1S0000000 participantUser = participantEdge.AHd(1100).AHd(968);
                      if (participantUser != null
                          && !((ViewerChecker) ServiceLocator2.getInstance(
                              3, 25784, threadHelper.serviceContext))
                              .isViewer(participantUser.AHs(199), parameters)) {
                        otherParticipant = participantUser;
                        break;
                      }
                    }
                  }
                }
                if (otherParticipant != null) {
                  // Checked in order: the flag at index 76, the same one stored as isBlocked,
                  // gives 3. Otherwise the flag at index 107, stored as isMessageBlocked, gives 4.
                  // Otherwise the type name decides between 1 and 2.
                  if (otherParticipant.AHt(76)) {
                    cannotReplyReason = 3;
                    break computeReason;
                  }
                  if (otherParticipant.AHt(107)) {
                    cannotReplyReason = 4;
                    break computeReason;
                  }
                  // The type name comparison is null-safe, so a missing type name gives 2.
                  boolean isReducedActor = StringUtil.equalsNullSafe(
                      otherParticipant.getTypeName(), "ReducedMibMessagingActor");
                  cannotReplyReason = 2;
                  if (isReducedActor) {
                    cannotReplyReason = 1;
                  }
                  break computeReason;
                }
              }
              // Example: VIEWER_NOT_SUBSCRIBED gives 6, while BLOCKED without an other
              // participant, or any unlisted reason, gives 5.
              boolean notSubscribed =
                  reason.equals(GraphQLMessageThreadCannotReplyReason.VIEWER_NOT_SUBSCRIBED);
              cannotReplyReason = 6;
              if (!notSubscribed) {
                cannotReplyReason = 5;
              }
            } else {
              // A null reason is treated like an unlisted one and gives 5.
              cannotReplyReason = 5;
            }
          } else {
            cannotReplyReason = 0;
          }
        } else {
          cannotReplyReason = 0;
        }
      }
      threadData.cannotReplyReason = cannotReplyReason;
    }

    // Same scheme as the folder: ordinals 1 to 7 map to themselves, and everything else, including
    // a missing type, maps to 0.
    final int threadType = msgThread == null
        || GSTModelShape0S0100000.A04((ModelValue) msgThread) == null
        ? 0
        : GSTModelShape0S0100000.A04((ModelValue) msgThread).ordinal();
    switch (threadType) {
      case 1 :
        threadData.threadType = 1;
        break;
      case 2 :
        threadData.threadType = 2;
        break;
      case 3 :
        threadData.threadType = 3;
        break;
      case 4 :
        threadData.threadType = 4;
        break;
      case 5 :
        threadData.threadType = 5;
        break;
      case 6 :
        threadData.threadType = 6;
        break;
      case 7 :
        threadData.threadType = 7;
        break;
      default :
        threadData.threadType = 0;
        break;
    }

    // Stored only when not blank, so an empty or whitespace-only snippet leaves an earlier snippet
    // in place.
    final String snippet = GSTModelShape0S0100000.A0g(((ModelValue) msgThread));
    if (!StringUtil.isBlank(snippet)) {
      threadData.snippet = snippet;
    }

    // Two thread-level nodes feed the marketplace data. This one supplies the listing and the
    // banner; the second supplies the seller, the buyer, the seller id and the delivery
    // information.
    GSTModelShape1S0000000 graphQLNodeVertex;
    if (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
        && !GSTModelShape0S0100000.A0o(msgThread, 192056819)) {
      if (!GSTModelShape0S0200000.A03(msgThread, 520972578)
          && !GSTModelShape0S0200000.A03(msgThread, 56501457)) {
        GSTModelShape0S0200000.A03(msgThread, -535351781);
      }
      graphQLNodeVertex = ((GSTModelShape0S0200000) msgThread).A0G(20);
    } else {
      graphQLNodeVertex = ((GSTModelShape0S0100000) msgThread).A10(87);
    }

    GSTModelShape1S0000000 graphQLNodeVertex2;
    if (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
        && !GSTModelShape0S0100000.A0o(msgThread, 192056819)) {
      if (!GSTModelShape0S0200000.A03(msgThread, 520972578)
          && !GSTModelShape0S0200000.A03(msgThread, 56501457)) {
        GSTModelShape0S0200000.A03(msgThread, -535351781);
      }
      graphQLNodeVertex2 = ((GSTModelShape0S0200000) msgThread).A0G(21);
    } else {
      graphQLNodeVertex2 = ((GSTModelShape0S0100000) msgThread).A10(88);
    }

    // Its helper scope is the one used for the gatekeeper lookups in the delivery-type code.
    ModelUrlFinder h = (ModelUrlFinder)
        ServiceLocator2.getInstance(1,
        26115, this.serviceContext);
    // Both stay null unless the second node exists and the matching user has an id.
    MarketplaceThreadUserData marketplaceSellerData = null;
    MarketplaceThreadUserData marketplaceBuyerData = null;
    if (graphQLNodeVertex2 != null) {
      GSTModelShape1S0000000 gQLNodeSellerUser = (
          (GSTModelShape1S0000000) graphQLNodeVertex2.A01(
              94110131,
              GSTModelShape1S0000000.class,
              571686646));
      // A seller without an id is skipped entirely. With an id, a missing name makes
      // Preconditions.checkNotNull throw NullPointerException, which aborts the whole transform;
      // the buyer below has the same rule.
      if ((gQLNodeSellerUser != null) && (gQLNodeSellerUser.AHs(199) != null)) {
        final String id = gQLNodeSellerUser.AHs(199);
        final String profile_pic_uri = gQLNodeSellerUser.AHd(344) != null
            ? gQLNodeSellerUser.AHd(344).AHs(283)
            : null;
        final GSTModelShape1S0000000 gQLNodeh = gQLNodeSellerUser.AHd(1849);
        final String location = gQLNodeh != null
            ? ModelUrlFinder.buildAddress(gQLNodeh)
            : null;
        final GSTModelShape1S0000000 gQLNodeSellerStats = (
            (GSTModelShape1S0000000) gQLNodeSellerUser.A01(
                -1927371071,
                GSTModelShape1S0000000.class,
                681344302));
        // Defaults used when the stats node is absent: zero counts and deeply verified set to
        // true. The buyer below defaults to false instead.
        int num_items_sold = 0;
        int promise_violation = 0;
        boolean is_deeply_verified = true;
        if (gQLNodeSellerStats != null) {
          is_deeply_verified = gQLNodeSellerStats.getBooleanValue(1207912899);

          final GSTModelShape1S0000000 gQLNodeAverage_items_sold_rating = (
              (GSTModelShape1S0000000) gQLNodeSellerStats.A01(
                  -327559405,
                  GSTModelShape1S0000000.class,
                  -1647301741));
          // Both counts come from one nested rating node, and they stay 0 when it is missing.
          if (gQLNodeAverage_items_sold_rating != null) {
            GSTModelShape1S0000000.A3i(gQLNodeAverage_items_sold_rating, -1647301741);
            num_items_sold = gQLNodeAverage_items_sold_rating.A3k(34);
            GSTModelShape1S0000000.A3i(gQLNodeAverage_items_sold_rating, -1647301741);
            promise_violation = gQLNodeAverage_items_sold_rating.A3k(10);
          }
        }
        final GSTModelShape1S0000000 gQLNodeSeller_avatar = (
            (GSTModelShape1S0000000) gQLNodeSellerUser.A01(
                1782764648,
                GSTModelShape1S0000000.class,
                1058064738));
        // profilePictureUri comes from the avatar node, while profilePicUri comes from the node at
        // index 344. Either may be null.
        final String profile_picture_uri = gQLNodeSeller_avatar != null
            ? gQLNodeSeller_avatar.AHs(500)
            : null;

        MarketplaceUserBuilder marketplaceUserBuilder = new MarketplaceUserBuilder();
        marketplaceUserBuilder.id = id;
        Preconditions6.checkNotNull(id, "id");
        marketplaceUserBuilder.name = Preconditions.checkNotNull(gQLNodeSellerUser.AHs(283));
        Preconditions6.checkNotNull(marketplaceUserBuilder.name, "name");
        marketplaceUserBuilder.shortName = gQLNodeSellerUser.AHs(411);
        marketplaceUserBuilder.memberSince = gQLNodeSellerUser.A3l(11);
        marketplaceUserBuilder.profilePicUri = profile_pic_uri;
        marketplaceUserBuilder.location = location;
        marketplaceUserBuilder.itemsSoldCount = num_items_sold;
        marketplaceUserBuilder.promiseViolationCount = promise_violation;
        marketplaceUserBuilder.isDeeplyVerified = is_deeply_verified;
        marketplaceUserBuilder.profilePictureUri = profile_picture_uri;
        marketplaceSellerData = new MarketplaceThreadUserData(marketplaceUserBuilder);
      }

      // The buyer is read like the seller, with extra stats: a service-provider flag, a
      // cancelled-purchase count and a double rating that is narrowed to float when stored.
      final GSTModelShape1S0000000 gQLNodeBuyerUser = (
          (GSTModelShape1S0000000) graphQLNodeVertex2.A01(
              -906014849,
              GSTModelShape1S0000000.class,
              1312108199));
      if ((gQLNodeBuyerUser != null) && (gQLNodeBuyerUser.AHs(199) != null)) {
        final String id = gQLNodeBuyerUser.AHs(199);
        final String profile_pic_uri = gQLNodeBuyerUser.AHd(344) != null
            ? gQLNodeBuyerUser.AHd(344).AHs(283)
            : null;
        final GSTModelShape1S0000000 gQLNodeh = gQLNodeBuyerUser.AHd(1849);
        final String location = (gQLNodeh != null)
            ? ModelUrlFinder.buildAddress(gQLNodeh)
            : null;
        final GSTModelShape1S0000000 gQLNodeBuyerStats = (
            (GSTModelShape1S0000000) gQLNodeBuyerUser.A01(
                -1927371071,
                GSTModelShape1S0000000.class,
                1639549943));
        int num_items_sold = 0;
        int promise_violation = 0;
        int total_purchases_cancelled = 0;
        boolean is_deeply_verified = false;
        boolean is_service_provider = false;
        double detailed_buyer_rating = 0.0;
        if (gQLNodeBuyerStats != null) {
          is_deeply_verified = gQLNodeBuyerStats.getBooleanValue(144554383);
          final GSTModelShape1S0000000 gQLNodeAverage_items_sold_rating = (GSTModelShape1S0000000)
              gQLNodeBuyerStats.A01(
                  31890399,
                  GSTModelShape1S0000000.class,
                  514089841);
          if (gQLNodeAverage_items_sold_rating != null) {
            is_service_provider = gQLNodeAverage_items_sold_rating.getBooleanValue(-239922892);
            num_items_sold = gQLNodeAverage_items_sold_rating.A3k(34);
            promise_violation = gQLNodeAverage_items_sold_rating.A3k(10);
            total_purchases_cancelled = gQLNodeAverage_items_sold_rating.getIntValue(573084583);
            detailed_buyer_rating = gQLNodeAverage_items_sold_rating.getDoubleValue(1856983252);
          }
        }
        final GSTModelShape1S0000000 gQLNodeBuyer_avatar = (GSTModelShape1S0000000)
            gQLNodeBuyerUser.A01(
                1782764648,
                GSTModelShape1S0000000.class,
                277582675);
        final String profile_picture_uri = gQLNodeBuyer_avatar != null
            ? gQLNodeBuyer_avatar.AHs(500)
            : null;

        MarketplaceUserBuilder marketplaceUserBuilder = new MarketplaceUserBuilder();
        marketplaceUserBuilder.id = id;
        Preconditions6.checkNotNull(id, "id");
        marketplaceUserBuilder.name = Preconditions.checkNotNull(gQLNodeBuyerUser.AHs(283));
        Preconditions6.checkNotNull(marketplaceUserBuilder.name, "name");
        marketplaceUserBuilder.shortName = gQLNodeBuyerUser.AHs(411);
        marketplaceUserBuilder.memberSince = gQLNodeBuyerUser.A3l(11);
        marketplaceUserBuilder.location = location;
        marketplaceUserBuilder.profilePicUri = profile_pic_uri;
        marketplaceUserBuilder.itemsSoldCount = num_items_sold;
        marketplaceUserBuilder.promiseViolationCount = promise_violation;
        marketplaceUserBuilder.isDeeplyVerified = is_deeply_verified;
        marketplaceUserBuilder.isServiceProvider = is_service_provider;
        marketplaceUserBuilder.buyerRating = (float) detailed_buyer_rating;
        marketplaceUserBuilder.cancelledPurchaseCount = total_purchases_cancelled;
        marketplaceUserBuilder.profilePictureUri = profile_picture_uri;
        marketplaceBuyerData = new MarketplaceThreadUserData(marketplaceUserBuilder);
      }
    }

    // Listing defaults, used when the first marketplace node or its listing child is missing. The
    // MarketplaceData is built regardless, so a thread with no marketplace nodes still gets one
    // holding these defaults.
    boolean isMarketplaceThread = false;
    String listingTitle = null;
    boolean listingAvailability = false;
    int listingPriceAmount = 0;
    String listingCurrency = null;
    String listingLocation = null;
    String listingPostedTime = null;
    String listingId = null;
    String listingDescription = null;
    int listingQuantity = 0;

    GSTModelShape1S0000000 graphQLNodeVertex3 = null;
    if (graphQLNodeVertex != null) {
      graphQLNodeVertex3 = (
          (GSTModelShape1S0000000) graphQLNodeVertex.A01(
              181975684,
              GSTModelShape1S0000000.class,
              1211638396));
    }
    final GSTModelShape1S0000000 marketplaceListingValue = graphQLNodeVertex3;
    if (marketplaceListingValue != null) {
      GSTModelShape1S0000000 listingDetails = (GSTModelShape1S0000000)
          marketplaceListingValue.A01(
              -1796610185,
              GSTModelShape1S0000000.class,
              -1250013181);
      GSTModelShape1S0000000 listingPrice = (GSTModelShape1S0000000)
          marketplaceListingValue.A01(
              -758757370,
              GSTModelShape1S0000000.class,
              484627725);
      // This flag also gates the delivery-type computation below.
      isMarketplaceThread = marketplaceListingValue.getBooleanValue(1158123511);
      listingTitle = marketplaceListingValue.AHs(199);
      // The price amount is used only to decide whether shipping is off site, and a zero price
      // never counts as off site.
      listingPriceAmount = marketplaceListingValue.getIntValue(-1042655124);
      final GSTModelShape1S0000000 listingTypeModel = (GSTModelShape1S0000000) marketplaceListingValue.A01(
          -1033593542,
          GSTModelShape1S0000000.class,
          -948867256);
      if (listingTypeModel != null) {
        GSTModelShape1S0000000 imageData = (GSTModelShape1S0000000) listingTypeModel.A01(
            100313435, GSTModelShape1S0000000.class,
            1077711997);
        if (imageData != null) {
          listingCurrency = imageData.AHs(500);
        }
      }
      // Location and posted time both read index 461, but from two different child nodes. A
      // missing child gives null.
      listingLocation = listingDetails == null
          ? null
          : listingDetails.AHs(461);
      listingPostedTime =
          listingPrice == null ? null : listingPrice.AHs(461);
      listingDescription = marketplaceListingValue.A08(-1361557015);
      listingQuantity = marketplaceListingValue.getIntValue(1217825827);
      listingAvailability = marketplaceListingValue.getBooleanValue(
          -1600906823);
      listingId = marketplaceListingValue.AHs(435);
    }

    // Each call to action is built only when its node exists and its type read is non-null. The
    // type is stored as its toString() value, together with the target URL.
    BannerCta primaryCta = null;
    BannerCta secondaryCta = null;
    GSTModelShape1S0000000 graphQLNodeVertex1 = null;
    if (graphQLNodeVertex != null) {
      graphQLNodeVertex1 = (
          (GSTModelShape1S0000000) graphQLNodeVertex.A01(
              1530357917,
              GSTModelShape1S0000000.class,
              320160821));
    }
    final GSTModelShape1S0000000 bannerComponent = graphQLNodeVertex1;
    if (bannerComponent != null) {
      GSTModelShape1S0000000 bannerPrimaryCta = (GSTModelShape1S0000000)
          bannerComponent.A01(
              -1258487138,
              GSTModelShape1S0000000.class,
              -484465752);
      if (bannerPrimaryCta != null) {
        final GraphQLMarketplaceThreadviewItemBannerCtaType bannerPrimaryCtaType = (
            GraphQLMarketplaceThreadviewItemBannerCtaType) bannerPrimaryCta.A06(
                3575610 ,
                GraphQLMarketplaceThreadviewItemBannerCtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (bannerPrimaryCtaType != null) {
          BannerCtaBuilder bannerCta = new BannerCtaBuilder();
          bannerCta.type = bannerPrimaryCtaType.toString();
          bannerCta.targetUrl = bannerPrimaryCta.AHs(487);
          primaryCta = new BannerCta(bannerCta);
        }
      }
      GSTModelShape1S0000000 bannerSecondaryCta = (
          (GSTModelShape1S0000000) bannerComponent.A01(
              950363116,
              GSTModelShape1S0000000.class,
              -330672633));
      if (bannerSecondaryCta != null) {
        final GraphQLMarketplaceThreadviewItemBannerCtaType bannerSecondaryCtaType =
            (GraphQLMarketplaceThreadviewItemBannerCtaType) bannerSecondaryCta.A06(
                3575610,
                GraphQLMarketplaceThreadviewItemBannerCtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (bannerSecondaryCtaType != null) {
          BannerCtaBuilder bannerSecondaryCtaBuilder = new BannerCtaBuilder();
          bannerSecondaryCtaBuilder.type = bannerSecondaryCtaType.toString();
          bannerSecondaryCtaBuilder.targetUrl = bannerSecondaryCta.AHs(487);
          secondaryCta = new BannerCta(bannerSecondaryCtaBuilder);
        }
      }
    }

    GSTModelShape1S0000000 gQLNodeSeller = null;
    if (graphQLNodeVertex2 != null) {
      gQLNodeSeller = (GSTModelShape1S0000000)
          graphQLNodeVertex2.A01(
              1115618993,
              GSTModelShape1S0000000.class,
              1310446236);
    }
    // Read from its own child of the second marketplace node, not from the seller user above.
    String sellerId = gQLNodeSeller != null ? gQLNodeSeller.AHs(199) : null;

    GSTModelShape1S0000000 gQLNodeSellerDelivery = null;
    if (graphQLNodeVertex2 != null) {
      gQLNodeSellerDelivery = (GSTModelShape1S0000000)
          graphQLNodeVertex2.A01(
              1296721941,
              GSTModelShape1S0000000.class,
              1870566924);
    }

    // Stays null unless the delivery node exists and the thread is flagged as a marketplace one.
    Integer listingDeliveryType;
    if (gQLNodeSellerDelivery != null && isMarketplaceThread) {
      boolean display_onsite_shipping_for_all = ((GatekeeperStore) ServiceLocator2.getInstance(
          0,
          41690,
          h.helper)).getBooleanWithOptions(286792146950139L, QueryOptions.DEFAULT);
      // Off site means a nonzero price and no SHIPPING_ONSITE among the delivery types. An
      // off-site listing gets no delivery type unless the first gatekeeper flag is on.
      boolean shippingOffsite = (listingPriceAmount != 0)
          && !gQLNodeSellerDelivery.A05(
                  -1447227282 ,
                  GraphQLMarketplaceDeliveryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
              .contains(GraphQLMarketplaceDeliveryType.SHIPPING_ONSITE);
      listingDeliveryType = null;
      // Past this test, the delivery node's shipping flag, the address gatekeeper and the local
      // pickup gatekeeper are read. The type can still end up null.
      if (!shippingOffsite || display_onsite_shipping_for_all) {
        boolean is_shipping_available = gQLNodeSellerDelivery.getBooleanValue(-728823167);
        boolean allow_show_address_exp = ((GatekeeperStore) ServiceLocator2.getInstance(
            0,
            41690,
            h.helper)).getBoolean(2306131935958737246L);
        boolean localPickup = ((GatekeeperStore) ServiceLocator2.getInstance(
            0,
            41690,
            h.helper)).getBoolean(286792146229233L);
        GSTModelShape1S0000000 MapOrInVisor =
            (GSTModelShape1S0000000) gQLNodeSellerDelivery.A01(
                1618719841,
                GSTModelShape1S0000000.class,
                -260527882);
        // When the nested node exists and its flag at index 88 is false, availability and the
        // address gatekeeper choose among the pickup types. Otherwise only an available listing
        // gets a type, based on shipping alone.
        if (MapOrInVisor != null
          && !MapOrInVisor.AHt(88)) {
            // Example: available, address flag on, shipping available and local pickup flag on
            // gives SHIPPING_AND_PICKUP. Turning off either shipping or the pickup flag gives
            // PICKUP_WITH_ADDRESS.
            if (listingAvailability && allow_show_address_exp) {
              if (!is_shipping_available || !localPickup) {
                listingDeliveryType =  Constants.PICKUP_WITH_ADDRESS;
              } else {
                listingDeliveryType =  Constants.SHIPPING_AND_PICKUP;
              }
            } else if (!listingAvailability) {
              // An unavailable listing gets UNAVAILABLE_LISTING only when the address flag is on;
              // with the flag off, the type stays null.
              if (allow_show_address_exp) {
                listingDeliveryType = Constants.UNAVAILABLE_LISTING;
              }
            } else if (!is_shipping_available) {
              // An available listing without the address flag gets PICKUP_ONLY when shipping is
              // off, and SHIPPING_AND_PICKUP otherwise.
              listingDeliveryType =  Constants.PICKUP_ONLY;
            } else {
              listingDeliveryType =  Constants.SHIPPING_AND_PICKUP;
            }
        } else if (listingAvailability) {
          // The nested node is missing or flagged here. An available listing gets
          // AVAILABLE_WITH_SHIPPING or AVAILABLE_NO_SHIPPING, and an unavailable one stays null.
          if (is_shipping_available) {
            listingDeliveryType =  Constants.AVAILABLE_WITH_SHIPPING;
          } else {
            listingDeliveryType = Constants.AVAILABLE_NO_SHIPPING;
          }
        }
      }
    } else {
      listingDeliveryType = null;
    }
    // Always built and stored, so each transform replaces threadData.marketplaceData, even for a
    // thread without marketplace nodes.
    MarketplaceDataBuilder marketplaceData = new MarketplaceDataBuilder();
    marketplaceData.sellerData = marketplaceSellerData;
    marketplaceData.buyerData = marketplaceBuyerData;
    marketplaceData.isMarketplaceThread = isMarketplaceThread;
    marketplaceData.listingTitle = listingTitle;
    marketplaceData.listingCurrency = listingCurrency;
    marketplaceData.listingLocation = listingLocation;
    marketplaceData.listingPostedTime = listingPostedTime;
    marketplaceData.listingDescription = listingDescription;
    marketplaceData.listingQuantity = listingQuantity;
    marketplaceData.primaryCta = primaryCta;
    marketplaceData.secondaryCta = secondaryCta;
    marketplaceData.deliveryType = listingDeliveryType;
    marketplaceData.sellerId = sellerId;
    marketplaceData.listingId = listingId;
    threadData.marketplaceData = new MarketplaceData(marketplaceData);

    // The menu is written only when the thread has a menu node. If that node has no items, null is
    // written, which clears an earlier menu; without the node, an earlier menu stays.
    PersistentMenu persistentMenu = null;
    GSTModelShape1S0000000 gQLNodePersistent_menu;
    if (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
        && !GSTModelShape0S0100000.A0o(msgThread, 192056819)) {
      if (!GSTModelShape0S0200000.A03(msgThread, 520972578)
          && !GSTModelShape0S0200000.A03(msgThread, 56501457)) {
        GSTModelShape0S0200000.A03(msgThread, -535351781);
      }
      gQLNodePersistent_menu = ((GSTModelShape0S0200000) msgThread).A0G(8);
    } else {
      gQLNodePersistent_menu = ((GSTModelShape0S0100000) msgThread).A10(34);
    }

    if (gQLNodePersistent_menu != null) {
      GSTModelShape1S0000000 gQLNodeSubscribe_item = (
          (GSTModelShape1S0000000) gQLNodePersistent_menu.A01(
              562347828,
              GSTModelShape1S0000000.class,
              -854919851));
      if (gQLNodeSubscribe_item != null
        && !gQLNodeSubscribe_item.AHq(216).isEmpty()) {
        // Items keep the order of the list read from the subscribe node.
        final ImmutableList.Builder persistentMenuItems = new ImmutableList.Builder();
        Iterator persistentMenuItemsIterator =
            gQLNodeSubscribe_item.AHq(216).iterator();
        while (persistentMenuItemsIterator.hasNext()) {
          final GSTModelShape1S0000000 subscribe_item2 =
              (GSTModelShape1S0000000)
                  persistentMenuItemsIterator.next();

          PersistentMenuItemBuilder persistentMenuItemBuilder = new PersistentMenuItemBuilder();
          // Id, title and call-to-action type are copied as read, with
          // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the default for the type.
          persistentMenuItemBuilder.id = subscribe_item2.AHs(199);
          persistentMenuItemBuilder.title = subscribe_item2.AHs(476);
          persistentMenuItemBuilder.callToActionType = (
                  GraphQLMessengerCallToActionType) subscribe_item2.A06(
                      1583758243,
                      GraphQLMessengerCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);

          // The item's logging string is parsed as JSON, and its kind key is kept as a string.
          // Malformed JSON or a missing kind key throws JSONException, which is logged and leaves
          // loggingKind null. An empty or null string skips parsing.
          final String kind = subscribe_item2.AHs(254);
          String kind_variable = null;
          if (!TextUtils.isEmpty(kind)) {
              try {
                final JSONObject kind123 = new JSONObject(kind);
                kind_variable = kind123.get("kind").toString();
              } catch (final JSONException e) {
                  Logger2.logError(
                    "GraphQLP2bThreadViewDataTransformer",
                      "Error parsing p2b thread persistent menu item logging token",
                      e);
              }
          }
          persistentMenuItemBuilder.loggingKind = kind_variable;
          persistentMenuItemBuilder.isDisabled = subscribe_item2.AHt(84);
          Preconditions6.checkNotNull(persistentMenuItemBuilder.isDisabled, "isDisabled");
          final PersistentMenuItem persistentMenuItem = new PersistentMenuItem(
              persistentMenuItemBuilder);
          persistentMenuItems.add(persistentMenuItem);
        }
        PersistentMenuBuilder persistentMenuBuilder = new PersistentMenuBuilder();
        persistentMenuBuilder.items = persistentMenuItems.build();
        Preconditions6.checkNotNull(persistentMenuBuilder.items, "persistentMenuItems");
        persistentMenu = new PersistentMenu(persistentMenuBuilder);
      }
      threadData.persistentMenu = persistentMenu;
    }

    // The set drops repeated admin ids, and ImmutableList.copyOf then follows the set's iteration
    // order, which HashSet does not define. A null id would make copyOf throw, since Guava
    // immutable lists reject null elements.
    HashSet<String> thread_admin_ids = new HashSet<String>();

    if (msgThread != null) {
      Iterator it5 = (
          (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
              && !GSTModelShape0S0100000.A0o(msgThread, 192056819))
              ? ((GSTModelShape0S0200000) msgThread).A0H()
              : ((GSTModelShape0S0100000) msgThread).A12(5)).iterator();
      while (it5.hasNext()) {
        final GSTModelShape1S0000000 adminNode = (GSTModelShape1S0000000) it5.next();
        thread_admin_ids.add(adminNode.AHs(199));
      }
    }
    threadData.threadAdminIds = ImmutableList.copyOf(thread_admin_ids);
    Preconditions6.checkNotNull(threadData.threadAdminIds, "threadAdminIds");

    // Values 0 and 1 are kept and any other value becomes -1; for example, 2 gives -1.
    int approvalModeValue;
    if (!GSTModelShape0S0100000.A0o(msgThread, -1053396112)
        && !GSTModelShape0S0100000.A0o(msgThread, 192056819)) {
      if (!GSTModelShape0S0200000.A03(msgThread, 520972578)
          && !GSTModelShape0S0200000.A03(msgThread, 56501457)) {
        GSTModelShape0S0200000.A03(msgThread, -535351781);
      }
      approvalModeValue = ((GSTModelShape0S0200000) msgThread).A0A(2);
    } else {
      approvalModeValue = ((GSTModelShape0S0100000) msgThread).A0p(1);
    }
    switch (approvalModeValue) {
      case 0 :
        threadData.approvalMode = 0;
        break;
      case 1 :
        threadData.approvalMode = 1;
        break;
      default :
        threadData.approvalMode = -1;
        break;
    }
    // Every section writes into the same builder first, and the RenderContext is created only
    // here, from the builder's final state.
    return new RenderContext(threadData);
  }
}
