/*
 * Builds the share sheet's list as one vertical layout when its host view is made: the destination
 * row, then an audience heading and one radio row per audience option, then the notification
 * switch. The owner sets the public fields before createHostView; audienceRows must not be null,
 * and each handler a row uses must be set before that row is tapped. Views are built from the
 * field values at that moment, so later field changes need a new host view.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.google.common.collect.ImmutableList;

/**
 * The rows of the live video's share sheet: where it is shared (a tap opens the post and story
 * choice), the audience options (the one in force checked; a tap selects it), and the switch that
 * notifies followers. Each row hands its event to the list component's handler.
 */
public final class FacecastSharesheetListSection extends BaseSection {
    public ImmutableList<SharesheetController.Row> audienceRows;
    public boolean audioLive;
    public boolean notificationOn;
    public ComponentEvent notificationToggledEventHandler;
    public ComponentEvent privacyOptionSelectedHandler;
    public ComponentEvent destinationClickedHandler;
    public ComponentEvent audienceSelectedHandler;
    public SelectedAudienceModel selectedAudience;

    public FacecastSharesheetListSection() {
        super("FacecastSharesheetListSection");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Context context = c.androidContext;
        // The audience picker's choice reaches the list through the sheet's listener.
        if (audienceSelectedHandler != null) {
            ((FacecastSharesheetListComponent) audienceSelectedHandler.owner).sharesheetListener.audienceSelectedHandler = audienceSelectedHandler;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);

        TextView destination = new TextView(context);
        destination.setId(R.id.facecast_sharesheet_destination_row);
        destination.setText(R.string.facecast_sharesheet_destination);
        destination.setPadding(0, 24, 0, 24);
        // The destination event carries no arguments; destinationClickedHandler must be set before
        // the first tap.
        destination.setOnClickListener(view -> destinationClickedHandler.dispatch(null));
        list.addView(destination);

        // The heading appears only when there is at least one audience row, so an empty list shows
        // neither heading nor rows.
        if (!audienceRows.isEmpty()) {
            TextView audienceTitle = new TextView(context);
            audienceTitle.setText(R.string.facecast_sharesheet_audience);
            list.addView(audienceTitle);
        }
        for (SharesheetController.Row row : audienceRows) {
            CheckedTextView rowView = new CheckedTextView(context);
            rowView.setCheckMarkDrawable(android.R.drawable.btn_radio);
            String name = row.option.getName();
            // A positive chosenCount fills the chosen-people string with the name and the count,
            // for example the name and 3 for three chosen people; zero or less shows the bare
            // name.
            rowView.setText(row.chosenCount > 0 ? context.getString(R.string.facecast_sharesheet_chosen_people, name, row.chosenCount) : name);
            rowView.setChecked(row.selected);
            rowView.setPadding(0, 16, 0, 16);
            // Each lambda captures its own row, so a tap reports that row's option and not the
            // last one in the loop.
            rowView.setOnClickListener(view -> {
                PrivacyOptionArgs args = new PrivacyOptionArgs();
                args.option = row.option;
                privacyOptionSelectedHandler.dispatch(args);
            });
            list.addView(rowView);
        }

        Switch notify = new Switch(context);
        notify.setId(R.id.facecast_sharesheet_notification_switch);
        // Audio lives get their own label.
        notify.setText(audioLive ? R.string.facecast_sharesheet_notify_audio : R.string.facecast_sharesheet_notify);
        // Checked before the listener is attached, so showing the current state does not dispatch
        // a toggle event.
        notify.setChecked(notificationOn);
        // Each toggle sends the new checked value wrapped in a MarkAsEpisodeEvent.
        notify.setOnCheckedChangeListener((button, checked) -> notificationToggledEventHandler.dispatch(new MarkAsEpisodeEvent(checked)));
        list.addView(notify);
        return list;
    }
}
