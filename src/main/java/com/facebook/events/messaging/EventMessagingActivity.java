/*
 * Base screen for picking people to message about an event. It keeps the chosen user tokens and
 * the most recently picked name, and has the subclass redraw through refreshComponent whenever the
 * selection changes or the screen resumes. It also logs view and cancel analytics events.
 * onActivityCreate must run before the other callbacks, because it sets up the controller, logger,
 * keyboard manager, event id and Litho view that they all use. A back press logs a cancel event
 * and then either leaves at once or, when users are selected, shows a discard prompt; the keyboard
 * is hidden in both cases.
 */
package com.facebook.events.messaging;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import X.DiscardConfirmListener;
import X.DiscardDismissListener;
import X.EventMessagingLogger;
import X.FriendSelectorController;
import X.PromptDialog;
import X.PromptDialogBuilder;
import X.SystemServices;
import app.feed.TitleBar;
import X.TitleBarBackListener;
import app.feed.TitleBarHelper;
import X.UserSelectionListener;

import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.List;

public abstract class EventMessagingActivity extends FbFragmentActivity implements UserSelectionListener {
    public String eventId;
    public EventMessagingLogger eventLogger;
    public InputMethodManager inputMethodManager;
    public FriendSelectorController friendSelectorController;
    /**
     * Display name of the last token in selectedUsers, or null once the list is empty.
     */
    public String lastSelectedName;
    public LithoView lithoView;
    /**
     * Holds tokens in selection order with no duplicates, because onUserSelected checks contains()
     * before adding.
     */
    public List selectedUsers = new ArrayList();
    /**
     * Replaced by the stories subclass with rows read from the intent; that subclass may set it to
     * null.
     */
    public ArrayList storyViewers = new ArrayList();
    public String storyId;

    /**
     * Static route to the default back handling, which the final onBackPressed override would
     * otherwise hide from code outside the class.
     */
    public static void callSuperOnBackPressed(EventMessagingActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onUserDeselected(SimpleUserToken simpleUserToken) {
        // Tokens that are not selected are ignored without a redraw. After a removal the name
        // falls back to the last remaining token: removing B from [A, B, C] leaves [A, C], so the
        // name becomes C's.
        if (this.selectedUsers.contains(simpleUserToken)) {
            this.selectedUsers.remove(simpleUserToken);
            String str = null;
            if (!this.selectedUsers.isEmpty()) {
                str = ((SimpleUserToken) this.selectedUsers.get(this.selectedUsers.size() - 1)).getDisplayName();
            }
            this.lastSelectedName = str;
            refreshComponent();
        }
    }

    @Override
    public final void onUserSelected(SimpleUserToken simpleUserToken) {
        // A token that is already selected changes nothing and triggers no redraw; contains()
        // relies on SimpleUserToken equality.
        if (!this.selectedUsers.contains(simpleUserToken)) {
            this.selectedUsers.add(simpleUserToken);
            this.lastSelectedName = simpleUserToken.getDisplayName();
            refreshComponent();
        }
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // The content view must be set before findViewById below can find the Litho container.
        setContentView(R.layout.events_messaging);
        InjectorContext serviceLocator = ServiceLocator2.get(this);
        this.friendSelectorController = new FriendSelectorController(serviceLocator);
        this.eventLogger = new EventMessagingLogger(serviceLocator);
        this.inputMethodManager = SystemServices.getInputMethodManager(serviceLocator);
        // The window shrinks to make room for the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Stays null when the intent has no event_id extra; it is then passed as null into logging
        // and into the rendered component.
        this.eventId = getIntent().getStringExtra("event_id");
        this.lithoView = (LithoView) findViewById(R.id.litho_container);
    }

    @Override
    public final void onBackPressed() {
        // The cancel event is logged before anything else on every back press, whether or not the
        // prompt then appears; storyId stays null unless a subclass sets it.
        EventMessagingLogger logger = this.eventLogger;
        String str = this.eventId;
        String str2 = this.storyId;
        USLEBaseShape event = new USLEBaseShape(logger.analyticsLogger.getEvent("events_message_dialog_cancel_button_click"), 179);
        if (event.isSampled()) {
            event.setStringField("events_message_dialog_cancel_button_click", 2);
            event.setStringField("cancel_button", 3);
            event.setStringField("click", 5);
            event.setStringField("cancel_button", 181);
            event.setStringField(str, 107);
            event.setStringField("event_message_dialog", 317);
            event.setStringField(str2, 305);
            event.setStringField("personal", 114);
            event.log();
        }
        // With nothing selected, the screen closes without asking.
        if (this.selectedUsers.isEmpty()) {
            super.onBackPressed();
        } else {
            // Ask before discarding the selected users; the dialog is built once and reused.
            DiscardConfirmListener confirmListener = new DiscardConfirmListener(this);
            FriendSelectorController controller = this.friendSelectorController;
            PromptDialog dialog = controller.discardDialog;
            if (dialog == null) {
                DiscardDismissListener dismissListener = new DiscardDismissListener();
                PromptDialogBuilder builder = new PromptDialogBuilder(controller.context);
                builder.setTitle(R.string.friend_selector_discard_prompt_title);
                builder.setMessage(R.string.friend_selector_discard_prompt_message);
                builder.setNegativeButton(R.string.friend_selector_dismiss, dismissListener);
                builder.setPositiveButton(R.string.friend_selector_discard_yes, confirmListener);
                // Not cancelable, so the prompt can only be closed through one of its two buttons.
                builder.setCancelable(false);
                dialog = builder.create();
                controller.discardDialog = dialog;
            }
            dialog.show();
        }
        // Runs after either branch, so the keyboard is hidden even when the screen is already
        // finishing.
        this.inputMethodManager.hideSoftInputFromWindow(this.lithoView.getWindowToken(), 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws from the current fields on every resume before logging the view event.
        refreshComponent();
        EventMessagingLogger logger = this.eventLogger;
        String str = this.eventId;
        String str2 = this.storyId;
        USLEBaseShape event = new USLEBaseShape(logger.analyticsLogger.getEvent("events_message_dialog_view"), 182);
        if (event.isSampled()) {
            event.setStringField("events_message_dialog_view", 2);
            event.setStringField("event_message_dialog", 3);
            event.setStringField("view", 5);
            event.setStringField("event_message_dialog", 181);
            event.setStringField(str, 107);
            event.setStringField("event_message_dialog", 317);
            event.setStringField(str2, 305);
            event.setStringField("personal", 114);
            event.log();
        }
    }

    /**
     * Subclasses rebuild the entire component tree from eventId, selectedUsers and
     * lastSelectedName each time this is called.
     */
    public abstract void refreshComponent();

    @Override
    public final void onStart() {
        super.onStart();
        TitleBarHelper.setUp(this);
        TitleBar titleBar = (TitleBar) findViewInLayout(R.id.titlebar);
        // The title bar's back button is handled by a TitleBarBackListener that is given this
        // activity.
        titleBar.setBackListener(new TitleBarBackListener(this));
        titleBar.setTitle(R.string.events_messaging_title_bar_text);
    }

    // Runs the default back handling, bypassing this class's override.
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
