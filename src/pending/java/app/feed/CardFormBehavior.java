package app.feed;

import android.content.Intent;

import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

/**
 * Behaviors of a card form.
 */
public interface CardFormBehavior {

  /**
   * Returns an Intent for the card form.
   */
  public Intent createIntent(CardFormCommonParams cardFormCommonParams);

  /**
   * Every method takes the common params, so each answer can differ per form.
   */
  public boolean isCardFormEnabled(CardFormCommonParams cardFormCommonParams);

  /**
   * Country and zip requirements are decided separately.
   */
  public boolean isCountryRequired(CardFormCommonParams cardFormCommonParams);

  public boolean isZipRequired(CardFormCommonParams cardFormCommonParams);

  /**
   * Returns true if the specified card type is supported in the card form and false otherwise.
   */
  public boolean isCardTypeSupported(
      FbPaymentCardType fbPaymentCardType,
      CardFormCommonParams cardFormCommonParams);

  public boolean isEditable(CardFormCommonParams cardFormCommonParams);

  /**
   * Header, banner and footer visibility are each decided on their own, and getHeaderText supplies
   * the header text.
   */
  public boolean shouldShowHeader(CardFormCommonParams cardFormCommonParams);

  public boolean shouldShowBanner(CardFormCommonParams cardFormCommonParams);

  public boolean shouldShowFooter(CardFormCommonParams cardFormCommonParams);

  /**
   * Returns the text shown in the header of the card form.
   */
  public String getHeaderText(CardFormCommonParams cardFormCommonParams);
}
