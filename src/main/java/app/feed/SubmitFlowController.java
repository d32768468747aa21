package app.feed;

import android.app.Activity;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The lead form's popovers past its questions: the exit sheet that back on the first page opens on
 * an exit-form cell (reach the advertiser in Messenger or by a call instead, or leave), and the sheet
 * of the floating feedback button (how the user would rather be reached). A choice is posted on the
 * form's bus; the form's handlers close the popover (and the form, on leaving).
 */
public final class SubmitFlowController {
    public final Activity activity;
    public final LeadGenStrings strings;
    public final LeadGenEventBus eventBus;
    public final LeadGenFormPagerController pager;
    public final LeadGenLogger logger;
    public final ActionLinkAdapter linkAdapter;
    public PopoverController popoverController;

    public SubmitFlowController(Activity activity, LeadGenStrings strings, LeadGenEventBus eventBus, LeadGenFormPagerController pager, LeadGenLogger logger, ActionLinkAdapter linkAdapter) {
        this.activity = activity;
        this.strings = strings;
        this.eventBus = eventBus;
        this.pager = pager;
        this.logger = logger;
        this.linkAdapter = linkAdapter;
    }

    /** Back on the first page: the exit sheet, with the channels of the form's cell. */
    public void handle() {
        FeatureGate cells = this.logger.cellHelper;
        List<String> choices = new ArrayList<>();
        List<String> channels = new ArrayList<>();
        if (cells.isExitFormMessengerAndCall(this.linkAdapter) || cells.isExitFormMessengerOnly(this.linkAdapter)) {
            choices.add(this.activity.getString(R.string.leadgen_exit_form_messenger));
            channels.add("messenger");
        }
        if (cells.isExitFormMessengerAndCall(this.linkAdapter) || cells.isExitFormCallOnly(this.linkAdapter)) {
            choices.add(this.activity.getString(R.string.leadgen_exit_form_call));
            channels.add("call");
        }
        choices.add(this.activity.getString(R.string.leadgen_bottomsheet_confirmation_dialog_close_button));
        this.popoverController = new PopoverController(this.activity, this.activity.getString(R.string.leadgen_exit_form_title), choices.toArray(new String[0]), (dialog, which) -> {
            if (which < channels.size()) {
                this.logger.logUserEvent("exit_form_channel_" + channels.get(which));
                this.eventBus.post(new ExitFormFeedbackEvent());
            } else {
                this.logger.logUserEvent("exit_form_close");
                this.eventBus.post(new CloseFormEvent());
            }
        });
        this.popoverController.show();
        this.logger.logWithIndex("exit_form_shown", this.pager.currentPage);
    }

    /** The floating feedback button: how the user would rather be reached. */
    public void showFeedback() {
        String[] channels = this.activity.getResources().getStringArray(R.array.leadgen_feedback_channels);
        this.popoverController = new PopoverController(this.activity, this.activity.getString(R.string.leadgen_feedback_title), channels, (dialog, which) -> {
            this.logger.logUserEvent("communication_channel_feedback:" + channels[which]);
            this.eventBus.post(new FeedbackSubmittedEvent());
        });
        this.popoverController.show();
    }
}
