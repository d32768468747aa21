/*
 * Saves contact info form input with its common form params, returning a future; one variant also
 * takes an action event. A separate method sets the fragment result listener.
 */
package app.feed;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;
import com.google.common.util.concurrent.ListenableFuture;

public interface ContactInfoFormService {
    ListenableFuture saveContactInfo(ContactInfoCommonFormParams commonFormParams, ContactInfoFormInput contactInfoFormInput);

    ListenableFuture saveContactInfoWithListener(ContactInfoCommonFormParams commonFormParams, ContactInfoFormInput contactInfoFormInput, ActionEvent actionEvent);

    void setCallback(FragmentResultListener fragmentResultListener);
}
