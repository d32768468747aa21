/*
 * Drives the share fragment's UI through one message submit, with all state kept on the shared
 * fragment. On start it locks input. On success it logs a group-creation event when a group id
 * exists, opens either the new thread's URI or the navigator's default Messenger target, and
 * leaves the screen. On failure it reports the error and re-enables the controls that
 * onSubmitStarted disabled. onSubmitStarted is expected to run before either outcome.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.content.Context;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class ComposerSubmitListener implements SubmitListener {
    public final ShareAsMessageComposerFragment mFragment;

    public ComposerSubmitListener(ShareAsMessageComposerFragment contactsPicker) {
        mFragment = contactsPicker;
    }

    @Override
    public final void onSubmitStarted() {
        mFragment.contactPicker.setStatus(Constants.DEFAULT, "");
        ShareAsMessageComposerFragment contactsPickerState = mFragment;
        // The create-group button is inflated lazily, so it is touched only once inflated, both
        // here and when it is re-enabled in onFailure.
        if (contactsPickerState.createGroupButton.isInflated()) {
            ((FigButton) contactsPickerState.createGroupButton.getView()).setEnabled(false);
        }
        contactsPickerState.messageDraftView.inputView.setEnabled(false);
        // Hides the soft keyboard from whichever view holds focus; with no focused view there is
        // no window token to pass, so nothing is hidden.
        View currentFocus = mFragment.getActivity().getCurrentFocus();
        if (currentFocus != null) {
            mFragment.inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public final void onSubmitSucceeded(String threadId) {
        GroupCreationArgs groupCreationArgs = mFragment.groupCreationArgs;
        ShareAsMessageComposerFragment contactsPickerState = mFragment;
        // Copies the selected thread keys into an immutable set before converting them, so later
        // selection changes cannot alter the logged list.
        ImmutableList threadIds = ShareAsMessageComposerFragment.toThreadIds(ImmutableSet.copyOf(contactsPickerState.selectionController.selectedKeys));
        // Logging happens only for flows that carry a group id; plain shares go straight to
        // navigation.
        if (!StringUtil.isNullOrEmpty(groupCreationArgs.groupId)) {
            GroupCreationLogger logger = (GroupCreationLogger) ServiceLocator2.getService(0, 33140, groupCreationArgs.injectorHolder);
            GroupCreationEventParamsBuilder eventBuilder = new GroupCreationEventParamsBuilder();
            String associatedObjectId = groupCreationArgs.groupId;
            Preconditions.checkArgument(!StringUtil.isNullOrEmpty(associatedObjectId), "associatedObjectId must not be empty or null");
            eventBuilder.associatedObjectId = associatedObjectId;
            String associatedObjectType = "group";
            Preconditions.checkArgument(!StringUtil.isNullOrEmpty(associatedObjectType), "associatedObjectType must not be empty or null");
            eventBuilder.associatedObjectType = associatedObjectType;
            eventBuilder.surface = groupCreationArgs.surface;
            eventBuilder.actionTarget = groupCreationArgs.actionTarget;
            eventBuilder.creationType = "fbgroup_chat_creation";
            eventBuilder.flowType = "fbgroup_integration_flow";
            Preconditions.checkNotNull(threadIds);
            eventBuilder.threadIds = threadIds;
            eventBuilder.action = "send_to_group";
            Preconditions.checkArgument(!StringUtil.isNullOrEmpty(eventBuilder.associatedObjectId), null);
            Preconditions.checkArgument(!StringUtil.isNullOrEmpty(eventBuilder.associatedObjectType), null);
            GroupCreationLogger.logEvent(logger, "end_msgr_fb_integration_create_flow", new GroupCreationEventParams(eventBuilder));
        }
        MessengerNavigator navigator = (MessengerNavigator) ServiceLocator2.getInstance(2, 25723, contactsPickerState.injectorHolder);
        Context context = contactsPickerState.getContext();
        String trigger = contactsPickerState.actionTarget;
        // A null or empty thread id opens the navigator's generic target. Otherwise a thread URI
        // is built with the thread id in the path and the fragment's action target as the trigger
        // parameter.
        if (StringUtil.isNullOrEmpty(threadId)) {
            navigator.openMessenger(context, trigger, null);
        } else {
            String threadUri = StringFormatUtil.formatStrLocaleSafe("fb://messaging/groupthreadfbid/%s?diode_trigger=%s", threadId, trigger);
            ((BrowserLauncher) ServiceLocator2.getInstance(1, 25722, navigator.navigatorProvider)).openUrl(context, threadUri, null);
        }
        View currentFocus = mFragment.getActivity().getCurrentFocus();
        if (currentFocus != null) {
            mFragment.inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // Leaves the composer once navigation has started; the inputs stay disabled because the
        // screen is going away.
        mFragment.getActivity().onBackPressed();
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.error("ShareAsMessageComposerFragment", "Failed to send lightweight message.", th);
        ((Toaster2) ServiceLocator2.getInstance(3, 8977, mFragment.injectorHolder)).show(new ErrorMessage(R.string.generic_something_went_wrong));
        // Resets the picker status and re-enables the controls so the user can retry the send.
        mFragment.contactPicker.resetStatus();
        ShareAsMessageComposerFragment contactsPickerState = mFragment;
        if (contactsPickerState.createGroupButton.isInflated()) {
            ((FigButton) contactsPickerState.createGroupButton.getView()).setEnabled(true);
        }
        contactsPickerState.messageDraftView.inputView.setEnabled(true);
    }
}
