package app.feed;

/** The kind of a payment option: a saved method's ({@link PaymentMethodType}) or a new one's ({@link NewPaymentOptionType}). */
public interface PaymentType {
}
