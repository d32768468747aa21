/*
 * Handles the result of sending the form's info. The status and any dynamic thank-you text are
 * recorded in analyticsHelper under the link adapter's cache key, and the UI delegate is told on
 * success. It then builds the form's argument bundle, adds the status and thank-you text, and
 * presents a PopoverDataFactory fragment with it.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SendInfoMutationHandler extends SendInfoSubscriber {
    public final LeadGenUserInputFormFragment host;
    public SendInfoMutationHandler(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        super();
        this.host = leadGenUserInputFormFragment;
    }
    @Override
    public final void handle(Event event) {
        SendInfoResultEvent resultEvent = (SendInfoResultEvent) event;
        LeadGenUserInputFormFragment leadGenUserInputFormFragment = this.host;
        GSTModelShape1S0000000 result = resultEvent.result;
        String str = resultEvent.status;
        String str2;
        ThankYouTextHelper formResultCache;
        // A PREVIEW status is not stored. Any other status is saved under the cache key when that
        // key is non-null.
        if (str != "PREVIEW") {
            str2 = leadGenUserInputFormFragment.formState.linkAdapter.getCacheKey();
            formResultCache = leadGenUserInputFormFragment.analyticsHelper;
            if (str2 != null) {
                formResultCache.statusByKey.put(str2, str);
            }
        }
        if (str == "SUCCESS" && leadGenUserInputFormFragment.uiDelegate != null) {
            leadGenUserInputFormFragment.uiDelegate.notifySuccess();
        }
        StoryActionState storyActionState = leadGenUserInputFormFragment.formState;
        Bundle forModel;
        // usesModel chooses whether the bundle comes from storyModel or storyActionLink. Both
        // paths pass the same linkAdapter.
        if (storyActionState.usesModel) {
            forModel = LeadGenBundleFactory.forModel(storyActionState.storyModel, storyActionState.linkAdapter);
        } else {
            forModel = LeadGenBundleFactory.forState(storyActionState.storyActionLink, storyActionState.linkAdapter);
        }
        // Thank-you text is used only when the result is present and field 132 is non-null and
        // non-empty. It goes into the bundle and, when a cache key exists, into thankYouTextByKey.
        if (!(result == null || result.getStringField(132) == null || result.getStringField(132).equals(""))) {
            forModel.putString("dynamic_thank_you", result.getStringField(132));
            str2 = leadGenUserInputFormFragment.formState.linkAdapter.getCacheKey();
            formResultCache = leadGenUserInputFormFragment.analyticsHelper;
            String thankYouText = result.getStringField(132);
            if (str2 != null) {
                formResultCache.thankYouTextByKey.put(str2, thankYouText);
            }
        }
        FormSuccessListener formSuccessListener = leadGenUserInputFormFragment.uiDelegate;
        PopoverDataFactory popoverDataFactory = new PopoverDataFactory();
        // The status goes into the bundle after the thank-you text. The new fragment's listener is
        // the same uiDelegate, which may be null.
        forModel.putSerializable("send_info_mutation_status", str);
        popoverDataFactory.setArguments(forModel);
        popoverDataFactory.listener = formSuccessListener;
        leadGenUserInputFormFragment.formDelegate.present(popoverDataFactory);
    }
}
