package app.feed;

import com.facebook.payments.form.model.PaymentsFormData;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/**
 * The controller of one kind of payments form: it adds the form's fields to the screen, says
 * whether they are valid, and on submit hands the result to the dispatcher as an ActionEvent.
 */
public interface FormController {
    FormControllerType getControllerType();

    void setResultDispatcher(FragmentResultListener resultDispatcher);

    void setListener(FormControllerRef listener);

    void populateViews(FormFieldRowAdder builder, PaymentsFormData data);

    boolean isValid();

    void submit();

    void logSession(String event, PaymentsLoggingSessionData sessionData, PaymentItemType paymentItemType);
}
