package X;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.model.PaymentItemType;

/** Builds PaymentPinSettingsParams; each field is the one of the same name there. */
public final class PaymentPinSettingsParamsBuilder {
    public PaymentsDecoratorParams decoratorParams;
    public boolean isPinActive;
    public PaymentItemType pinConfig;
}
