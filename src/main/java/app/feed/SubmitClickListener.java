/*
 * Turns a click into a share request built from the binder's composer fragment. The request goes
 * to the fragment's share sender, with a ComposerSubmitListener for the result. Recipients are the
 * thread ids of the selected keys, with the current user's id appended last.
 */
package app.feed;

import android.view.View;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class SubmitClickListener implements View.OnClickListener {
    public final MessengerButtonBinder binder;

    public SubmitClickListener(MessengerButtonBinder sendAsMessageRowViewBinder) {
        this.binder = sendAsMessageRowViewBinder;
    }

    @Override
    public final void onClick(View view) {
        ShareAsMessageComposerFragment composer = this.binder.mFragment;
        ServiceLocator2.fetchInstance(8215, composer.injectorHolder);
        ReplyRequestBuilder shareRequestBuilder = new ReplyRequestBuilder();
        shareRequestBuilder.shareableId = composer.shareableId;
        shareRequestBuilder.storyId = composer.storyId;
        // The selected keys are copied into an ImmutableSet, so later selection changes don't
        // touch this request.
        ImmutableList threadIds = ShareAsMessageComposerFragment.toThreadIds(ImmutableSet.copyOf(composer.selectionController.selectedKeys));
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.addAll(threadIds);
        builder.add(composer.currentUserKey.id);
        shareRequestBuilder.setRecipientIds(builder.build());
        // The trigger is set on the request field and also put into its extras map under
        // "trigger". The request time is the clock's current value as a string.
        String trigger = shareRequestBuilder.trigger = composer.sendTrigger;
        shareRequestBuilder.extras.put("trigger", trigger);
        shareRequestBuilder.requestTime = String.valueOf(SystemClock2.INSTANCE.now());
        shareRequestBuilder.messageText = ShareAsMessageComposerFragment.getDraftWithUrl(composer);
        composer.shareSender.send(true, new ComposerSubmitListener(composer), shareRequestBuilder.build(), composer.actionTarget);
    }
}
