/*
 * Turns ValidatePaymentCardBinParams into a GET request for the card BIN check. The response is
 * read as a string, and the superclass is given ValidatePaymentCardBinResult as the result type.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.payments.paymentmethods.cardform.protocol.model.ValidatePaymentCardBinParams;
import com.facebook.payments.paymentmethods.cardform.protocol.model.ValidatePaymentCardBinResult;

import java.util.ArrayList;

/**
 * Card BIN validation request. The BIN is sent in the request path; the parameter list is
 * empty.
 */
public final class ValidatePaymentCardBinMethod extends ApiMethod {
    public static final String __redex_internal_original_name = "com.facebook.payments.paymentmethods.cardform.protocol.method.ValidatePaymentCardBinMethod";

    @Override
    public final String getName() {
        // This name differs from the apiName set on the request in buildRequest, so the two
        // strings are not interchangeable.
        return "validate_payment_card_bin_number";
    }

    @Override
    public final ApiRequest buildRequest(Object obj) {
        // Only the BIN is read from the params. An argument of any other type makes the cast
        // throw.
        String str = ((ValidatePaymentCardBinParams) obj).cardBin;
        ArrayList list = ImmutableStrings.newList();
        ApiRequestBuilder newBuilder = ApiRequest.newBuilder();
        newBuilder.apiName = "validate_payment_card_bin";
        newBuilder.httpMethod = "GET";
        // For example, cardBin "123456" gives the path "P2P_BIN_123456".
        newBuilder.path = StringFormatUtil.formatStrLocaleSafe("P2P_BIN_%s", str);
        newBuilder.stringParams = list;
        // The response is declared as a string, not as a parsed object.
        newBuilder.responseType = ComponentTypes.STRING;
        return newBuilder.build();
    }

    public ValidatePaymentCardBinMethod(ServiceContext serviceContext) {
        super(serviceContext, ValidatePaymentCardBinResult.class);
    }
}
