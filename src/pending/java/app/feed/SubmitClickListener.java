package app.feed;

import android.view.View;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class SubmitClickListener implements View.OnClickListener {
    public final SendAsMessageRowViewBinder binder;

    public SubmitClickListener(SendAsMessageRowViewBinder sendAsMessageRowViewBinder) {
        this.binder = sendAsMessageRowViewBinder;
    }

    @Override
    public final void onClick(View view) {
        ShareAsMessageComposerFragment composer = this.binder.composer;
        ServiceLocator2.fetchInstance(8215, composer.injector);
        ShareRequestBuilder shareRequestBuilder = new ShareRequestBuilder();
        shareRequestBuilder.payload = composer.payload;
        shareRequestBuilder.source = composer.source;
        ImmutableList threadIds = ShareAsMessageComposerFragment.toThreadIds(ImmutableSet.A0F(composer.selection.selectedIds));
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.addAll_2(threadIds);
        // The sender's own recipient id is appended after the selected thread ids, so it is always
        // last in the list.
        builder.add_2(composer.selfRecipient.id);
        shareRequestBuilder.setThreadIds(builder.build());
        // The trigger is stored both as a field and in params under "trigger".
        String trigger = shareRequestBuilder.trigger = composer.trigger;
        shareRequestBuilder.params.put("trigger", trigger);
        // The request time is the current clock value, formatted as a decimal string.
        shareRequestBuilder.requestTime = String.valueOf(ClockUtil.now());
        shareRequestBuilder.draft = ShareAsMessageComposerFragment.getDraftWithUrl(composer);
        composer.sender.send(true, new ComposerSubmitListener(composer), shareRequestBuilder.build(), composer.sendContext);
    }
}
