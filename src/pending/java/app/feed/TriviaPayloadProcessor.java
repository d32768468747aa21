/*
 * Receives batches of trivia game payloads, drops malformed, late or out-of-order ones, and
 * applies the rest to the GemController state. For each item handlePayloads checks that the
 * plugin, game and question levels exist, wraps the plugin in a PayloadInfo with its source and
 * timestamps, and logs its arrival before validating. Question and answer releases must be
 * complete, must come before results are shown and must move strictly forward against the
 * controller's stored question order and publisher event; a results release is dropped once
 * results are shown, and any other event passes. Accepted payloads update the controller state
 * step by step, run the publisher-event handler and a refresh, may schedule a question or answer
 * task, and are stored in pendingPayloads; rejected ones are logged and change nothing.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLPlayerQuestionSelectionStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLTriviaGamePlayerStatus;
import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only the plugin; the GemController reached through the plugin's controller field supplies
 * the state each payload is compared against and written into.
 */
public final class TriviaPayloadProcessor implements PayloadHandler {
    public final GemPlugin controller;

    public TriviaPayloadProcessor(GemPlugin gemPlugin) {
        this.controller = gemPlugin;
    }

    /**
     * Maps the payload source code to a log label: 1 gives SUBSCRIPTIONS, 2 gives POLLING, and any
     * other value, such as 0 or 3, gives FETCH. A null argument throws NullPointerException when
     * unboxed.
     */
    public static String getSourceName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "SUBSCRIPTIONS";
            case 2:
                return "POLLING";
            default:
                return "FETCH";
        }
    }

    @Override // app.feed.PayloadHandler
    public final void handlePayloads(List list, Integer num) {
        // The raw list is cast without checks, so an element of another type throws
        // ClassCastException when the loop reaches it, after earlier items have already been
        // applied.
        for (GSTModelShape1S0000000 item : (List<GSTModelShape1S0000000>) list) {
            String str;
            // Each missing level stores a message and falls through to the shared log at the end
            // of the loop body; items passing all three checks end in continue, so that log runs
            // only for skipped items.
            if (item.AHd(2040) == null) {
                str = "VideoPlayerPlugin null, skipping...";
            } else if (item.AHd(2040).AHd(542) == null) {
                str = "Game is null, skipping...";
            } else if (item.AHd(2040).AHd(542).AHd(796) == null) {
                str = "Question is null, skipping...";
            } else {
                item.A3k(78);
                GemController gemController = this.controller.controller;
                // With no controller the item is dropped silently: nothing is logged and the loop
                // moves on.
                if (gemController != null) {
                    int payloadTime = item.A3k(78);
                    GSTModelShape1S0000000 plugin = item.AHd(2040);
                    if (plugin != null && plugin.AHd(542) != null) {
                        NoOpHolder noOpHolder = gemController.holder;
                        // The game timestamp is 0 when the controller has a holder and null
                        // otherwise, and the builder's arrival timestamp is set to this same
                        // value.
                        Long gameTimestamp = noOpHolder != null ? 0L : null;
                        PayloadBuilder payloadBuilder = new PayloadBuilder();
                        payloadBuilder.payload = plugin;
                        NullChecks.checkNotNull(plugin, "payload");
                        payloadBuilder.source = num;
                        // getSourceName later unboxes this value, so the source must not be null.
                        NullChecks.checkNotNull(num, "payloadSource");
                        payloadBuilder.arrivalTimestamp = gameTimestamp;
                        // The int payload time is widened to long here; the same value becomes the
                        // state timestamp, and the int form becomes the pendingPayloads key.
                        long timestamp = payloadTime;
                        payloadBuilder.payloadTimestamp = timestamp;
                        PayloadInfo payloadInfo = new PayloadInfo(payloadBuilder);
                        GSTModelShape1S0000000 game = plugin.AHd(542);
                        TriviaGameLogger triviaGameLogger = (TriviaGameLogger) ServiceLocator2.get(3, 33087, gemController.scope);
                        String gameId = game.AHs(199);
                        String questionId = game.AHd(796) != null ? game.AHd(796).AHs(199) : null;
                        String publisherEvent = game.A4y() != null ? game.A4y().toString() : null;
                        Long arrivalTimestamp = payloadInfo.arrivalTimestamp;
                        NoOpHolder noOpHolder2 = gemController.holder;
                        long payloadTimestamp = payloadInfo.payloadTimestamp;
                        String sourceName = getSourceName(payloadInfo.source);
                        // The arrival is logged as CLIENT_PAYLOAD_RECEIVED before validation, so
                        // received counts include payloads dropped below; fields are set only when
                        // A0B reports the event active.
                        USLEBaseShape0S0000000 receivedEvent = new USLEBaseShape0S0000000(triviaGameLogger.analyticsLogger.acquireEvent("trivia_game_debug_log"));
                        if (receivedEvent.A0B()) {
                            ImmutableMap.Builder builder = new ImmutableMap.Builder();
                            builder.put("question_id", questionId);
                            builder.put("publisher_event", publisherEvent);
                            builder.put("payload_timestamp", String.valueOf(payloadTimestamp));
                            builder.put("payload_source", sourceName);
                            // Guava's ImmutableMap.Builder rejects null values, so the optional
                            // timestamps are added only when present; with a holder game_timestamp
                            // is "0", and without one that key is left out.
                            if (gameTimestamp != null) {
                                builder.put("game_timestamp", gameTimestamp.toString());
                            }
                            if (arrivalTimestamp != null) {
                                builder.put("arrival_timestamp", arrivalTimestamp.toString());
                            }
                            USLEBaseShape0S0000000 logEvent = receivedEvent.A0G("CLIENT_PAYLOAD_RECEIVED", 139);
                            logEvent.A0G("INFO", 222);
                            logEvent.A0G(gameId, 179);
                            logEvent.A0E(0, 24);
                            logEvent.A0I(builder.build(), 8);
                            logEvent.A0C(false, 61);
                            logEvent.A00();
                        }
                        // Each branch below assigns accepted once; it becomes true only for a
                        // question or answer release whose order comparison is positive, or
                        // through the final else for a results release before results are shown
                        // and for every other event.
                        GSTModelShape1S0000000 payload = payloadInfo.payload;
                        boolean accepted;
                        if (payload == null) {
                            Logger2.log("GemController", "Plugin cannot be null");
                            accepted = false;
                        } else {
                            GSTModelShape1S0000000 payloadGame = payload.AHd(542);
                            if (payloadGame == null || payloadGame.A4y() == null) {
                                // Rejected with a local log only; no CLIENT_PAYLOAD_DROPPED event
                                // is sent for a missing game or event.
                                Logger2.log("GemController", "Game and last publisher event cannot be null");
                                accepted = false;
                            } else {
                                GraphQLTriviaGamePublisherEvent event = payloadGame.A4y();
                                NoOpHolder noOpHolder3 = gemController.holder;
                                String resultsQuestionId = null;
                                // Computed like gameTimestamp, 0 with a holder and null without,
                                // and passed to every drop log below.
                                Long currentGameTimestamp = noOpHolder3 != null ? 0L : null;
                                if (event == GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION || event == GraphQLTriviaGamePublisherEvent.RELEASE_ANSWER) {
                                    GSTModelShape1S0000000 question = payloadGame.AHd(796);
                                    // A question or answer release without a question is rejected
                                    // with only a local log, no drop event.
                                    if (question == null) {
                                        Logger2.log("GemController", "Question cannot be null when question or answer is released");
                                        accepted = false;
                                    } else {
                                        String dropReason;
                                        // Checks run in order and the first failure sets
                                        // dropReason; for example a question with an id and text
                                        // but no options object yields null_question_options
                                        // without inspecting anything further.
                                        if (question.AHs(199) == null) {
                                            Logger2.log("GemController", "Question id cannot be null");
                                            dropReason = "null_question_id";
                                        } else if (question.AHs(461) == null) {
                                            Logger2.log("GemController", "Question text cannot be empty");
                                            dropReason = "null_question_text";
                                        } else if (question.AHd(1552) == null) {
                                            Logger2.log("GemController", "Question options cannot be null");
                                            dropReason = "null_question_options";
                                        } else if (question.AHd(1552).AHq(277).size() == 0) {
                                            Logger2.log("GemController", "Question options cannot be empty");
                                            dropReason = "empty_question_options";
                                        } else {
                                            // Options are scanned until the first bad one, and
                                            // dropReason stays null only if every option has an id
                                            // and non-empty text. With options (id a, text A) then
                                            // (id null), the scan stops at the second with
                                            // null_question_option_id.
                                            Iterator it = question.AHd(1552).AHq(277).iterator();
                                            dropReason = null;
                                            while (true) {
                                                if (!it.hasNext()) {
                                                    break;
                                                }
                                                GSTModelShape1S0000000 option = (GSTModelShape1S0000000) it.next();
                                                if (option.AHs(199) == null) {
                                                    Logger2.log("GemController", "Option id cannot be null");
                                                    dropReason = "null_question_option_id";
                                                    break;
                                                } else if (StringUtil.isNullOrEmpty(option.AHs(461))) {
                                                    Logger2.log("GemController", "Option text cannot be empty");
                                                    dropReason = "empty_question_option_text";
                                                    break;
                                                }
                                            }
                                        }
                                        // A structural failure is logged as CLIENT_PAYLOAD_DROPPED
                                        // carrying its dropReason, and the payload is rejected.
                                        if (dropReason != null) {
                                            TriviaGameLogger droppedLogger = (TriviaGameLogger) ServiceLocator2.get(3, 33087, gemController.scope);
                                            String droppedGameId = payloadGame.AHs(199);
                                            String droppedQuestionId = question.AHs(199);
                                            String droppedPublisherEvent = event.toString();
                                            Long droppedArrivalTimestamp = payloadInfo.arrivalTimestamp;
                                            NoOpHolder noOpHolder4 = gemController.holder;
                                            long droppedPayloadTimestamp = payloadInfo.payloadTimestamp;
                                            String droppedSourceName = getSourceName(payloadInfo.source);
                                            USLEBaseShape0S0000000 droppedEvent = new USLEBaseShape0S0000000(droppedLogger.analyticsLogger.acquireEvent("trivia_game_debug_log"));
                                            if (droppedEvent.A0B()) {
                                                ImmutableMap.Builder builder = new ImmutableMap.Builder();
                                                builder.put("question_id", droppedQuestionId);
                                                builder.put("publisher_event", droppedPublisherEvent);
                                                builder.put("payload_timestamp", String.valueOf(droppedPayloadTimestamp));
                                                builder.put("payload_source", droppedSourceName);
                                                builder.put("drop_reason", dropReason);
                                                if (currentGameTimestamp != null) {
                                                    builder.put("game_timestamp", currentGameTimestamp.toString());
                                                }
                                                if (droppedArrivalTimestamp != null) {
                                                    builder.put("arrival_timestamp", droppedArrivalTimestamp.toString());
                                                }
                                                USLEBaseShape0S0000000 logEvent = droppedEvent.A0G("CLIENT_PAYLOAD_DROPPED", 139);
                                                logEvent.A0G("INFO", 222);
                                                logEvent.A0G(droppedGameId, 179);
                                                logEvent.A0E(0, 24);
                                                logEvent.A0I(builder.build(), 8);
                                                logEvent.A0C(false, 61);
                                                logEvent.A00();
                                            }
                                            accepted = false;
                                        } else if (gemController.getState().resultsShown) {
                                            Logger2.logf("GemController", "Dropping question due to results already shown! payload: %s", payloadInfo.payload.toString());
                                            TriviaGameLogger staleLogger = (TriviaGameLogger) ServiceLocator2.get(3, 33087, gemController.scope);
                                            String staleGameId = payloadGame.AHs(199);
                                            String staleQuestionId = question.AHs(199);
                                            String stalePublisherEvent = event.toString();
                                            Long staleArrivalTimestamp = payloadInfo.arrivalTimestamp;
                                            NoOpHolder noOpHolder4 = gemController.holder;
                                            staleLogger.logDroppedPayload(staleGameId, staleQuestionId, stalePublisherEvent, currentGameTimestamp, staleArrivalTimestamp, payloadInfo.payloadTimestamp, question.A3k(62), getSourceName(payloadInfo.source));
                                            accepted = false;
                                        } else {
                                            // The payload's position and event are compared with
                                            // the controller's stored question order and publisher
                                            // event, which the accepted branch below overwrites
                                            // when the game carries a question and an event.
                                            int payloadOrder = question.A3k(62);
                                            QuestionOrder questionOrder = new QuestionOrder(payloadOrder, event);
                                            QuestionOrder questionOrder2 = new QuestionOrder(gemController.getState().questionOrder, gemController.getState().publisherEvent);
                                            Map map = QuestionOrder.EVENT_RANKS;
                                            // Both rank lookups are dereferenced, so each compared
                                            // event, including the stored one, must be a key of
                                            // EVENT_RANKS.
                                            int compareTo = ((Integer) map.get(questionOrder.event)).compareTo((Integer) map.get(questionOrder2.event));
                                            // Outside of results, a different question position takes precedence over the event rank
                                            if (questionOrder.event != GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS && questionOrder2.event != GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS && questionOrder.position != questionOrder2.position) {
                                                compareTo = Integer.valueOf(questionOrder.position).compareTo(Integer.valueOf(questionOrder2.position));
                                            }
                                            // Only a strictly greater result is accepted, so a
                                            // repeat of the stored position and event (result 0)
                                            // is dropped. Example: stored position 3 with
                                            // RELEASE_ANSWER, payload position 4 with
                                            // RELEASE_QUESTION; positions differ and 4 > 3, so it
                                            // is accepted whatever the ranks. A payload at
                                            // position 2 is dropped as order_not_increasing, and
                                            // one at position 3 falls back to comparing event
                                            // ranks.
                                            if (compareTo > 0) {
                                                accepted = true;
                                            } else {
                                                Logger2.logf("GemController", "Dropping out of order payload! Payload: %s", payloadInfo.payload.toString());
                                                TriviaGameLogger orderLogger = (TriviaGameLogger) ServiceLocator2.get(3, 33087, gemController.scope);
                                                String orderGameId = payloadGame.AHs(199);
                                                String orderQuestionId = question.AHs(199);
                                                String orderPublisherEvent = event.toString();
                                                Long orderArrivalTimestamp = payloadInfo.arrivalTimestamp;
                                                NoOpHolder noOpHolder5 = gemController.holder;
                                                long orderPayloadTimestamp = payloadInfo.payloadTimestamp;
                                                int latestOrder = questionOrder2.position;
                                                String orderSourceName = getSourceName(payloadInfo.source);
                                                USLEBaseShape0S0000000 orderEvent = new USLEBaseShape0S0000000(orderLogger.analyticsLogger.acquireEvent("trivia_game_debug_log"));
                                                if (orderEvent.A0B()) {
                                                    ImmutableMap.Builder builder = new ImmutableMap.Builder();
                                                    builder.put("question_id", orderQuestionId);
                                                    builder.put("publisher_event", orderPublisherEvent);
                                                    builder.put("payload_question_order", String.valueOf(payloadOrder));
                                                    builder.put("latest_question_order", String.valueOf(latestOrder));
                                                    builder.put("payload_source", orderSourceName);
                                                    builder.put("payload_timestamp", String.valueOf(orderPayloadTimestamp));
                                                    builder.put("drop_reason", "order_not_increasing");
                                                    if (currentGameTimestamp != null) {
                                                        builder.put("game_timestamp", currentGameTimestamp.toString());
                                                    }
                                                    if (orderArrivalTimestamp != null) {
                                                        builder.put("arrival_timestamp", orderArrivalTimestamp.toString());
                                                    }
                                                    USLEBaseShape0S0000000 logEvent = orderEvent.A0G("CLIENT_PAYLOAD_DROPPED", 139);
                                                    logEvent.A0G("INFO", 222);
                                                    logEvent.A0G(orderGameId, 179);
                                                    logEvent.A0E(0, 24);
                                                    logEvent.A0I(builder.build(), 8);
                                                    logEvent.A0C(false, 61);
                                                    logEvent.A00();
                                                }
                                                accepted = false;
                                            }
                                        }
                                    }
                                } else if (event == GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS && gemController.getState().resultsShown) {
                                    // A results release arriving after results are shown is
                                    // rejected and reported; the question id is logged only when
                                    // the game has a question.
                                    TriviaGameLogger resultsLogger = (TriviaGameLogger) ServiceLocator2.get(3, 33087, gemController.scope);
                                    String resultsGameId = payloadGame.AHs(199);
                                    if (payloadGame.AHd(796) != null) {
                                        resultsQuestionId = payloadGame.AHd(796).AHs(199);
                                    }
                                    resultsLogger.logDroppedPayload(resultsGameId, resultsQuestionId, event.toString(), currentGameTimestamp, payloadInfo.arrivalTimestamp, payloadInfo.payloadTimestamp, payloadGame.AHd(796).A3k(62), getSourceName(payloadInfo.source));
                                    accepted = false;
                                } else {
                                    // A results release before results are shown, and any other
                                    // publisher event, is accepted without order checks.
                                    accepted = true;
                                }
                            }
                        }
                        if (accepted) {
                            // The stored order and event, used to judge the next payload, change
                            // only when the game carries both a question and an event.
                            if (game.AHd(796) != null && game.A4y() != null) {
                                GemStateEditor editor = new GemStateEditor(gemController.getState());
                                editor.questionOrder = game.AHd(796).A3k(62);
                                editor.publisherEvent = game.A4y();
                                gemController.updateState(editor);
                            }
                            // Each editor is seeded from getState() just before its update, so it
                            // starts from the state the previous update left.
                            GemStateEditor editor2 = new GemStateEditor(gemController.getState());
                            editor2.timestamp = timestamp;
                            gemController.updateState(editor2);
                            GemStateEditor editor3 = new GemStateEditor(gemController.getState());
                            // canSubscribe is true only when AHd(1221) exists and reports
                            // CAN_SUBSCRIBE; a missing one yields false.
                            editor3.canSubscribe = game.AHd(1221) != null && game.AHd(1221).A4u() == GraphQLSubscribeStatus.CAN_SUBSCRIBE;
                            gemController.updateState(editor3);
                            // Without a base view or game id, the player-status update, the
                            // publisher-event handler and the resultsReleased flag are all
                            // skipped; the refresh below still runs.
                            if (gemController.baseView != null && game.AHs(199) != null) {
                                GemStateEditor editor4 = new GemStateEditor(gemController.getState());
                                editor4.notInGame = game.A4x() != GraphQLTriviaGamePlayerStatus.IN_GAME;
                                gemController.updateState(editor4);
                                // notInGame is stored before the handler runs and resultsReleased
                                // after it, so state read during the handler has the new player
                                // status but the previous results flag.
                                GemController.handlePublisherEvent(gemController, gemController.baseView.getContext(), game.AHs(199), game.A4y());
                                GemStateEditor editor5 = new GemStateEditor(gemController.getState());
                                editor5.resultsReleased = game.A4y() == GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS;
                                gemController.updateState(editor5);
                            }
                            // refreshed is set only after refresh() returns.
                            gemController.refresh();
                            GemStateEditor editor6 = new GemStateEditor(gemController.getState());
                            editor6.refreshed = true;
                            gemController.updateState(editor6);
                            // Scheduling reads the game from payloadInfo's payload and needs the
                            // subscribe target id, game id, question id and both timestamps; if
                            // any is null no task is queued.
                            TriviaEventScheduler scheduler = (TriviaEventScheduler) ServiceLocator2.get(5, 33088, gemController.scope);
                            GSTModelShape1S0000000 scheduledGame = payloadInfo.payload.AHd(542);
                            Long scheduledArrivalTimestamp = payloadInfo.arrivalTimestamp;
                            Long scheduledPayloadTimestamp = payloadInfo.payloadTimestamp;
                            if (scheduledGame != null && scheduledGame.AHd(1221) != null && scheduledGame.AHd(1221).AHs(199) != null
                                    && scheduledGame.AHs(199) != null && scheduledGame.AHd(796) != null && scheduledGame.AHd(796).AHs(199) != null
                                    && scheduledArrivalTimestamp != null && scheduledPayloadTimestamp != null) {
                                GraphQLTriviaGamePublisherEvent scheduledEvent = scheduledGame.A4y();
                                // Only RELEASE_QUESTION and RELEASE_ANSWER queue a task; any other
                                // event schedules nothing.
                                if (scheduledEvent == GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION) {
                                    String subscribeTargetId = scheduledGame.AHd(1221).AHs(199);
                                    String releasedGameId = scheduledGame.AHs(199);
                                    String releasedQuestionId = scheduledGame.AHd(796).AHs(199);
                                    int releasedOrder = scheduledGame.AHd(796).A3k(62);
                                    long arrival = scheduledArrivalTimestamp.longValue();
                                    long payloadTs = scheduledPayloadTimestamp.longValue();
                                    // QuestionReleasedTask takes the payload timestamp before the
                                    // arrival timestamp, the reverse of AnswerReleasedTask below.
                                    scheduler.executor.execute(new QuestionReleasedTask(scheduler, subscribeTargetId, releasedGameId, releasedQuestionId, releasedOrder, payloadTs, arrival));
                                } else if (scheduledEvent == GraphQLTriviaGamePublisherEvent.RELEASE_ANSWER
                                        && scheduledGame.AHd(796).AHd(2195) != null) {
                                    // This branch runs only when the question has an AHd(2195)
                                    // object, from which the selection status and flag are read.
                                    String subscribeTargetId = scheduledGame.AHd(1221).AHs(199);
                                    String releasedGameId = scheduledGame.AHs(199);
                                    String releasedQuestionId = scheduledGame.AHd(796).AHs(199);
                                    int releasedOrder = scheduledGame.AHd(796).A3k(62);
                                    long arrival = scheduledArrivalTimestamp.longValue();
                                    long payloadTs = scheduledPayloadTimestamp.longValue();
                                    // The second argument is the fallback status; any status other
                                    // than CORRECT, including the fallback, makes correct false.
                                    GraphQLPlayerQuestionSelectionStatus selectionStatus = (GraphQLPlayerQuestionSelectionStatus) scheduledGame.AHd(796)
                                            .AHd(2195)
                                            .A06(662226437, GraphQLPlayerQuestionSelectionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                    boolean correct = selectionStatus == GraphQLPlayerQuestionSelectionStatus.CORRECT;
                                    boolean selectionFlag = scheduledGame.AHd(796).AHd(2195).AHt(202);
                                    scheduler.executor.execute(new AnswerReleasedTask(scheduler, subscribeTargetId, releasedGameId, releasedQuestionId, releasedOrder, arrival, payloadTs, correct, selectionFlag));
                                }
                            }
                            // Only accepted payloads reach pendingPayloads, keyed by the int
                            // payload time read from the item.
                            gemController.pendingPayloads.put(payloadTime, payloadInfo);
                        }
                    } else {
                        Logger2.log("GemController", "plugin or game cannot be null!");
                    }
                }
                continue;
            }
            // Reached only by the three skip cases above, and logged under the GemPlugin tag
            // rather than GemController.
            Logger2.log("GemPlugin", str);
        }
    }
}
