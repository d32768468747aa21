/*
 * Builds the sheet as one vertical LinearLayout, with createHostView calling static helpers in
 * display order: header first since it creates the column, then the preview, the rows, the message
 * box, the button and the lists. The fields must be set before createHostView runs, and props is
 * read without a null check. Each helper appends its view to the column and returns it, so the
 * caller can tag or wire it afterwards.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.lasso.R;
import com.facebook.tagging.model.TaggingProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The reshare sheet (built by ComponentBuilderCBuilderShape3_0S0400000 kind 472; sessionId and
 * props required): the header with its close control, the story's preview (the message draft),
 * where the share goes, its audience, tags and group, the message box, "Share now", and the
 * suggested targets and contacts to send it to. The rows the nux points at carry its anchor tags.
 */
public final class ReshareSheetComponent extends RenderComponent {
    public String sessionId;
    public ShareSheetProps props;
    public TextWatcher textWatcher;
    public boolean inlineComposerEnabled;
    public boolean shareNowEnabled;
    public boolean privacyRowEnabled;
    public boolean contactsEnabled;
    public boolean contactsSearchEnabled;
    /**
     * Source of the preview line; when it is null, no preview is added.
     */
    public MessageDraftViewModel draft;
    /**
     * When it is null, suggested target rows show no selection and take no clicks.
     */
    public MultiSelectController multiSelectController;

    public ReshareSheetComponent(Context context) {
        super("ReshareSheetComponent");
        widthPercent = 100;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Context context = c.androidContext;
        // header creates the column itself, so every later step appends below it in call order.
        LinearLayout sheet = header(c, props);
        preview(sheet, draft);
        // Falls back to the "your feed" string when there is no target or the target has no name.
        String destination = props.targetData != null && props.targetData.targetName != null ? props.targetData.targetName
                : context.getString(R.string.reshare_sheet_your_feed);
        TextView destinationRow = row(c, sheet, context.getString(R.string.reshare_sheet_destination, destination), props.destinationClickListener);
        destinationRow.setTag("destination_nux_anchor_tag");
        if (privacyRowEnabled) {
            // A missing option or label shows an empty label in the privacy row.
            GraphQLPrivacyOption option = props.privacyData == null ? null : props.privacyData.privacyOption;
            TextView privacyRow = row(c, sheet, context.getString(R.string.reshare_sheet_privacy,
                    option == null || option.getLabel() == null ? "" : option.getLabel()), props.privacyClickListener);
            privacyRow.setTag("only_me_nux_anchor_tag");
        }
        // An empty join means nobody is tagged, so the row offers tagging instead; profiles named
        // A and B read "A, B".
        String tagged = taggedNames();
        row(c, sheet, tagged.isEmpty() ? context.getString(R.string.reshare_sheet_tag_friends)
                : context.getString(R.string.reshare_sheet_tagged, tagged), props.tagClickListener);
        row(c, sheet, context.getString(R.string.reshare_sheet_group), props.groupClickListener);
        EditText message = message(c, sheet, props.suggestedText, textWatcher);
        message.setTag("conversation_guide_nux_anchor_tag");
        Button shareNow = new Button(context);
        shareNow.setId(R.id.reshare_sheet_share_now);
        shareNow.setText(R.string.reshare_sheet_share_now);
        shareNow.setEnabled(shareNowEnabled);
        // The listener is read here, when the sheet is built, so a later change to props does not
        // reach the button.
        ShareActionListener shareAction = props.shareActionListener;
        shareNow.setOnClickListener(view -> shareAction.onShareNow());
        sheet.addView(shareNow);
        // The send-to section appears only when there is at least one suggested target.
        if (props.suggestedTargets != null && !props.suggestedTargets.isEmpty()) {
            section(c, sheet, context.getString(R.string.reshare_sheet_send_to));
            for (Object target : props.suggestedTargets) {
                ListEntry shareTarget = (ListEntry) target;
                // An entry with a title is drawn as a bold heading, not as a target, and takes no
                // clicks.
                if (shareTarget.title != null) {
                    section(c, sheet, shareTarget.title);
                    continue;
                }
                TextView item = row(c, sheet, ShareTargetUtil.getName(shareTarget), null);
                if (multiSelectController != null) {
                    // Selection is read once, when the sheet is built.
                    item.setSelected(multiSelectController.isSelected(shareTarget));
                    item.setOnClickListener(view -> multiSelectController.toggle(shareTarget));
                }
            }
        }
        // Contacts need both the flag and a controller; each contact row hands its own entry to
        // pick.
        if (contactsEnabled && props.contactsController != null) {
            section(c, sheet, context.getString(R.string.reshare_sheet_contacts));
            ContactsSectionController contacts = props.contactsController;
            for (ListEntry contact : contacts.contacts) {
                row(c, sheet, ShareTargetUtil.getName(contact), null).setOnClickListener(view -> contacts.pick(contact));
            }
        }
        return sheet;
    }

    /**
     * Requires profiles to be non-null whenever taggedProfiles is; with no tagged profiles it
     * returns an empty string.
     */
    private String taggedNames() {
        List<String> names = new ArrayList<>();
        if (props.taggedProfiles != null) {
            for (Object profile : props.taggedProfiles.profiles) {
                names.add(((TaggingProfile) profile).name);
            }
        }
        return String.join(", ", names);
    }

    /** The sheet's column with its header: the title and the close control. */
    static LinearLayout header(ComponentContext2 c, ShareSheetProps props) {
        Context context = c.androidContext;
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        // 16dp on every side, for example 32px at density 2.
        int padding = c.resourceResolver.dipsToPixels(16);
        sheet.setPadding(padding, padding, padding, padding);
        LinearLayout header = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setText(R.string.reshare_sheet_title);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // Width 0 with weight 1 lets the title take the room the close button leaves.
        header.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button close = new Button(context);
        close.setId(R.id.reshare_sheet_close);
        close.setText(R.string.reshare_sheet_close);
        close.setOnClickListener(props.closeHandler);
        header.addView(close);
        sheet.addView(header);
        return sheet;
    }

    /** The shared story's preview: its title and text. */
    static void preview(LinearLayout sheet, MessageDraftViewModel draft) {
        if (draft == null) {
            return;
        }
        TextView preview = new TextView(sheet.getContext());
        // With title T and subtitle S, the text is T, a newline, then S; with no subtitle it is
        // the title alone.
        preview.setText(draft.subtitle == null ? draft.title : draft.title + "\n" + draft.subtitle);
        preview.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
        sheet.addView(preview);
    }

    /**
     * Adds the message box with its hint, setting the text and attaching the watcher only when
     * each is non-null.
     */
    static EditText message(ComponentContext2 c, LinearLayout sheet, String text, TextWatcher watcher) {
        EditText message = new EditText(c.androidContext);
        message.setId(R.id.reshare_sheet_message);
        message.setHint(R.string.reshare_sheet_message_hint);
        if (text != null) {
            message.setText(text);
        }
        if (watcher != null) {
            message.addTextChangedListener(watcher);
        }
        sheet.addView(message);
        return message;
    }

    /**
     * Used for every text line on the sheet: 10dp vertical padding and 16sp text. A null listener
     * leaves the row without a click listener.
     */
    static TextView row(ComponentContext2 c, LinearLayout sheet, String text, View.OnClickListener listener) {
        TextView row = new TextView(c.androidContext);
        int padding = c.resourceResolver.dipsToPixels(10);
        row.setPadding(0, padding, 0, padding);
        row.setTextSize(16);
        row.setText(text);
        if (listener != null) {
            row.setOnClickListener(listener);
        }
        sheet.addView(row);
        return row;
    }

    /**
     * A section heading is a plain row made bold, with no click listener.
     */
    static void section(ComponentContext2 c, LinearLayout sheet, String title) {
        TextView section = row(c, sheet, title, null);
        section.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
