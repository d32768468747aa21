/*
 * Turns a submitted event-composer result into a create-event mutation. handleEvent copies the
 * result with a draft flag and validates it. It may stop once to show a no-description dialog for
 * page events, and otherwise calls createEvent. createEvent shows a progress dialog, fills a
 * GraphQL input from each present field, submits it through the controller's mutation runner and
 * schedules an EventCreateResultCallback on the future. The dialog flag is instance state shared
 * across calls, so the dialog appears at most once per handler.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.create.v2.model.EventCreationCohostItem;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.ListenableFuture;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EventCreationHandler implements ActivityResultHandler {
    public final Context mContext;
    public final EventCreateController mCreateHelper;
    /**
     * Set when the no-description dialog is shown and never cleared here, so a later submit goes
     * straight on to createEvent.
     */
    public boolean mDescriptionDialogShown = false;
    public ScopedProvider2 mInjector;
    public final Clock mTimeSource;

    public EventCreationHandler(InjectorContext service) {
        this.mInjector = new ScopedProvider2(1, service);
        this.mCreateHelper = EventCreateController.getInstance(service);
        this.mContext = AppContextProvider.getContext(service);
        this.mTimeSource = SystemClock2.INSTANCE;
    }

    /**
     * Steps on the shared controller run in a fixed order. The action mechanism is stored first
     * because the analytics context below reads it back. Then the progress dialog, start time and
     * progress indicator are set before the request is built.
     */
    public static void createEvent(EventCreationHandler eventCreationHandler, Handler handler, ActivityResultData eventData, EventAnalyticsParams analyticsParams, ActivityResultContext activityResultContext) {
        EventCreateController eventCreateController = eventCreationHandler.mCreateHelper;
        eventCreateController.actionMechanism = eventData.getActionMechanism();
        (eventCreateController.progressDialog = ProgressDialogFactory.create(R.string.event_creation_processing))
                .show(((FbFragmentActivity) eventCreateController.activity).B3l(), "progress_dialog");
        eventCreateController.startTime = eventCreateController.clock.now();
        eventCreateController.progressController.show();
        EventCreateMutation eventCreationInputString = new EventCreateMutation();
        GraphQLEventsLoggerActionMechanism mechanism = eventCreateController.actionMechanism;
        BooleanFlag isCommunityEvent = eventCreateController.booleanHolder;
        String communityId = eventCreateController.groupId;
        GatekeeperStore2 gatekeepers = (GatekeeperStoreImpl) ServiceLocator2.getScoped(0, 41690, eventCreateController.gatekeeperProvider);
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(91);
        input.A0D(EventAnalyticsUtil.buildContextInput(analyticsParams, mechanism), 3);
        // Optional text fields are added only when non-empty, so absent values are left out of the
        // input rather than sent blank.
        if (!StringUtil.isEmpty(eventData.title)) {
            input.A0G(eventData.title, 88);
        }
        if (!StringUtil.isEmpty(eventData.description)) {
            input.A0G(eventData.description, 37);
        }
        if (!StringUtil.isEmpty(eventData.ticketUrl)) {
            input.A0G(eventData.ticketUrl, 50);
            // A ticket URL also adds the TICKET_LINK marker beside it.
            input.A0G("TICKET_LINK", 168);
        }
        GuestPermissions permissions = eventData.guestPermissions;
        // Guest permissions set capacity and two policy strings; for example, canInviteFriends
        // false with onlyAdmins true sends CANNOT_INVITE_FRIENDS and ONLY_ADMINS.
        if (permissions != null) {
            input.A0E(permissions.capacity, 14);
            input.A0G(eventData.guestPermissions.canInviteFriends ? "CAN_INVITE_FRIENDS" : "CANNOT_INVITE_FRIENDS", 70);
            input.A0G(eventData.guestPermissions.onlyAdmins ? "ONLY_ADMINS" : "ALL", 18);
        }
        TicketInfo ticketInfo = eventData.ticketInfo;
        if (ticketInfo != null && !StringUtil.isEmpty(ticketInfo.url)) {
            input.A0G(eventData.ticketInfo.url, 20);
        }
        DraftState draftState = eventData.draftState;
        if (draftState != null) {
            input.A07("save_as_draft", draftState.saveAsDraft);
            // Publish time is sent as a decimal string, so 12345 becomes "12345".
            input.A0A("scheduled_publish_time", Long.toString(eventData.draftState.publishTime));
        }
        VenueInfo venue = eventData.venue;
        if (venue != null) {
            // Venue type 1 sends the page's name and type 0 the typed venue name; any other type
            // sends no name.
            if (venue.venueType == 1 && eventData.venue.venuePage != null && !StringUtil.isEmpty(eventData.venue.venuePage.getName())) {
                input.A0G(eventData.venue.venuePage.getName(), 76);
            } else if (eventData.venue.venueType == 0 && !StringUtil.isEmpty(eventData.venue.venueName)) {
                input.A0G(eventData.venue.venueName, 77);
            }
            // Coordinates are attached only when the gatekeeper is on, longitude is nonzero and
            // the venue type is not 0.
            if (gatekeepers.isEnabled(284326834998756L) && eventData.venue.longitude != 0.0d && eventData.venue.longitude != 0.0d && eventData.venue.venueType != 0) {
                GQLCallInputCInputShape1S0000000 latlong = new GQLCallInputCInputShape1S0000000(85);
                latlong.A0E(eventData.venue.latitude, 3);
                latlong.A0E(eventData.venue.longitude, 5);
                input.A0D(latlong, 10);
            }
        }
        TimestampHolder time = eventData.time;
        if (time != null) {
            input.A0G(time.label, 51);
            // Start time is formatted in the event's time zone and honours allDay. The end time is
            // sent only when endTimeMillis is nonzero and is always formatted with allDay false.
            input.A0G(EventDateFormatter.format(new Date(eventData.time.timeMillis), eventData.time.timeZone.id, eventData.time.allDay), 147);
            if (eventData.time.endTimeMillis != 0) {
                input.A0G(EventDateFormatter.format(DateConverter.toDate(eventData.time), eventData.time.timeZone.id, false), 42);
            }
        }
        input.A0G("PRIVACY_LOCKED", 117);
        // getPrivacy() is dereferenced without a check, so eventData must carry a privacy value
        // here.
        Privacy privacy = eventData.getPrivacy();
        input.A0G(privacy.type, 53);
        EventCoverPhotoState coverPhoto = eventData.coverPhoto;
        if (coverPhoto != null) {
            GQLCallInputCInputShape1S0000000 coverPhotoInput = new GQLCallInputCInputShape1S0000000(63);
            // A photo URI wins. Otherwise both the photo and a non-empty photo id are needed, and
            // with neither no cover input is attached.
            if (coverPhoto.photoUri != null) {
                coverPhotoInput.A0G(coverPhoto.photoUri, 140);
                input.A0D(coverPhotoInput, 5);
            } else if (!(coverPhoto.photo == null || StringUtil.isEmpty(coverPhoto.photoId))) {
                coverPhotoInput.A0G(eventData.coverPhoto.photo.toString(), 88);
                coverPhotoInput.A0G(eventData.coverPhoto.photoId, 86);
                input.A0D(coverPhotoInput, 5);
            }
        }
        CohostList cohostList = eventData.cohosts;
        if (!(cohostList == null || cohostList.getItems().isEmpty())) {
            List<String> hostIds = new ArrayList<>();
            // Each cohost item contributes its A01 value, in list order.
            for (Object item : eventData.cohosts.getItems()) {
                hostIds.add(((EventCreationCohostItem) item).A01);
            }
            input.A0H(hostIds, 0);
        }
        OnlineEventInfo online = eventData.online;
        // Requires isOnlineAllowed plus either isOnline or hasOnlineSetup; ONLINE is always sent,
        // and only a setup can add more.
        if (online != null && (online.isOnline || online.hasOnlineSetup) && online.isOnlineAllowed) {
            List<String> flags = new ArrayList<>();
            flags.add("ONLINE");
            if (online.hasOnlineSetup) {
                switch (online.getOnlineType().ordinal()) {
                    case 1:
                        flags.add("ONLINE_SETUP_MESSENGER_ROOM");
                        break;
                    // Ordinal 2 sends the third-party URL as its own field instead of adding a
                    // flag.
                    case 2:
                        input.A0A("online_third_party_url", eventData.online.url);
                        break;
                    case 3:
                        flags.add("ONLINE_SETUP_LIVE_VIDEO");
                        break;
                    default:
                        break;
                }
            }
            input.A0B("added_event_flags", flags);
        }
        // Slot 94 gets one id by precedence: the controller's group id for a flagged event with
        // COMMUNITY privacy, else the result's communityId, else the state text.
        if (isCommunityEvent.value && !StringUtil.isEmpty(communityId) && eventData.getPrivacy().type.equals("COMMUNITY")) {
            input.A0G(communityId, 94);
        } else if (!StringUtil.isEmpty(eventData.communityId)) {
            input.A0G(eventData.communityId, 94);
        } else if (eventData.state != null) {
            input.A0G(eventData.state.text, 94);
        }
        eventCreationInputString.setParam("input", input);
        FeedMutation request = GraphQLRequest2.create(eventCreationInputString);
        ListenableFuture future = eventCreateController.mutationRunner.submit(request);
        // The task key joins title and start millis, so title Picnic at 5000 gives
        // tasks-createEventPicnic@5000. time must be non-null here because it is read without a
        // check.
        eventCreateController.taskManager.schedule(new StringBuilder("tasks-createEvent").append(eventData.title).append("@").append(eventData.time.timeMillis).toString(), future, new EventCreateResultCallback(eventCreateController, activityResultContext, eventData, handler, analyticsParams));
    }

    /**
     * Every path returns the incoming event. The data is first copied with saveAsDraft false, so a
     * plain submit never inherits a draft flag from the input.
     */
    @Override
    public final Object handleEvent(ActivityResultContext resultContext, Object dataObj, Object eventObj) {
        ActivityResultData data = (ActivityResultData) dataObj;
        Event event = (Event) eventObj;
        EventDataBuilder eventDataBuilder = new EventDataBuilder(data);
        DraftStateBuilder draftStateBuilder = new DraftStateBuilder();
        draftStateBuilder.saveAsDraft = false;
        eventDataBuilder.draftState = new DraftState(draftStateBuilder);
        ActivityResultData eventData = new ActivityResultData(eventDataBuilder);
        switch (event.type.ordinal()) {
            // Ordinal 33 rebuilds the copy with saveAsDraft true before taking the submit path of
            // ordinal 32.
            case 33:
                eventDataBuilder = new EventDataBuilder(eventData);
                draftStateBuilder = new DraftStateBuilder();
                draftStateBuilder.saveAsDraft = true;
                eventDataBuilder.draftState = new DraftState(draftStateBuilder);
                eventData = new ActivityResultData(eventDataBuilder);
                // saving as a draft continues through the same creation flow
            case 32:
                View view = ((EventView) event).view;
                Handler handler = view.getHandler();
                // Source and mechanism are lowercased with Locale.US so the analytics strings do
                // not change with the device locale.
                EventAnalyticsParams analyticsParams = new EventAnalyticsParams(eventData.getSource().toString().toLowerCase(Locale.US),
                        eventData.getActionMechanism().toString().toLowerCase(Locale.US), "event_composer");
                // A failed validation breaks out and returns the event without creating anything.
                if (EventCreateValidator.validate(eventData, view, this.mContext, this.mTimeSource, (EmojiFeatureGate) ServiceLocator2.getScoped(0, 16429, this.mInjector))) {
                    // Only page-privacy events with no description get the dialog, and only the
                    // first time; returning here skips createEvent for this call.
                    if (!this.mDescriptionDialogShown && eventData.getPrivacy() != null && eventData.getPrivacy().type != null && eventData.getPrivacy().type.equals("PAGE") && StringUtil.isNullOrEmpty(eventData.description)) {
                        this.mDescriptionDialogShown = true;
                        AlertDialogBuilder2 b = new AlertDialogBuilder2(this.mContext);
                        b.setTitle(R.string.event_create_edit_no_description_dialog_title);
                        b.setMessage(R.string.event_create_edit_no_description_dialog_message);
                        b.setPositiveButton(R.string.event_create_edit_no_description_dialog_continue_button, new DescriptionContinueListener(this));
                        // The cancel listener is handed the same handler, data, analytics and
                        // context that createEvent takes.
                        b.setNegativeButton(R.string.event_create_edit_no_description_dialog_cancel_button, new DescriptionCancelListener(this, handler, eventData, analyticsParams, resultContext));
                        b.setCancelable(true);
                        b.create().show();
                        return event;
                    }
                    createEvent(this, handler, eventData, analyticsParams, resultContext);
                    return event;
                }
                break;
            default:
                break;
        }
        return event;
    }
}
