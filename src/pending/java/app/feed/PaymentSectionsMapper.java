/*
 * Turns a GraphQL result into a PaymentSections model by reading up to four optional subtrees of
 * its data: recent transactions, balances together with saved credit cards, available payment
 * options, and a header. Each subtree that is present fills one or more fields of a single
 * PaymentSectionsResult builder; absent subtrees leave those fields at the builder's defaults. An
 * FbPayHelper is located once per call, and its scope is reused to fetch an Android Context for
 * string resources and an FbPayConfig. A null result or null data gives null instead of a model.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.enums.GraphQLCreditCardCategoryEnum;
import com.facebook.graphql.enums.GraphQLCreditCardTypeFieldEnum;
import com.facebook.graphql.enums.GraphQLPaymentMethodVerifyFieldsEnum;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.fbpay.hub.paymentmethods.api.FbPayPaymentDefaultInfo;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Serves as a Guava Function: the public untyped apply casts its argument and hands it to the
 * private typed apply, which does all the mapping.
 */
public final class PaymentSectionsMapper implements Function {
  /**
   * Only its operation field is read, as the scope for locating FbPayHelper on each call.
   */
  public final PaymentServices services;

  public PaymentSectionsMapper(PaymentServices services) {
    this.services = services;
  }

  /**
   * Handles the sections in a fixed order (transactions, balances and cards, options, header),
   * each guarded by its own null check, so any one can be missing without affecting the others.
   * Every section writes to the shared builder, and the options section can write two of its
   * fields.
   */
  private Object apply(GraphQLResult result) {
    ImmutableList creditCards;
    ImmutableList transactions;
    ImmutableList options;
    GraphQLResult graphQLResult = result;
    // The helper is fetched before the null checks, so the lookup runs even for a null result; its
    // scope serves every later Context and FbPayConfig lookup.
    FbPayHelper fbPayHelper = (FbPayHelper) ServiceLocator2.get(3, 26026, services.operation);
    PaymentSectionsResult builder = new PaymentSectionsResult();
    // If either the result or its data is null, the method falls through to return null rather
    // than an empty PaymentSections.
    if (graphQLResult != null) {
      if (graphQLResult.data != null) {
        if (((GSTModelShape1S0000000) graphQLResult.data).AHd(1910) != null) {
          ImmutableList hubTransactions = ((GSTModelShape1S0000000) ((GraphQLResult) graphQLResult).data).AHd(1910).A04(1954122069, GSTModelShape1S0000000.class, -1642465162);
          // A null or empty list stores null in A03, not an empty list, so readers of A03 must
          // handle null.
          if (hubTransactions == null || hubTransactions.isEmpty()) {
            transactions = null;
          } else {
            ImmutableList.Builder newTransactionsBuilder = ImmutableList.builder();
            // Builds rows from at most the first three entries; null entries are skipped but still
            // count toward the cap. For example, [null, a, b, c] gives rows for a and b only.
            for (int hubTransaction = 0; hubTransaction < hubTransactions.size() && hubTransaction < 3; hubTransaction++) {
              if (hubTransactions.get(hubTransaction) != null) {
                String iconUrl = ((GSTModelShape1S0000000) hubTransactions.get(hubTransaction)).AHs(376);
                String title = ((GSTModelShape1S0000000) hubTransactions.get(hubTransaction)).AHs(375);
                String earningAmount = ((GSTModelShape1S0000000) hubTransactions.get(hubTransaction)).AHs(486);
                String spentAmount = ((GSTModelShape1S0000000) hubTransactions.get(hubTransaction)).AHs(484);
                String transactionDate = ((GSTModelShape1S0000000) hubTransactions.get(hubTransaction)).AHs(103);
                PaymentRowBuilder builder2 = new PaymentRowBuilder();
                builder2.A05 = ((GSTModelShape1S0000000) hubTransactions.get(hubTransaction)).AHs(485);
                builder2.A0A = ((GSTModelShape1S0000000) hubTransactions.get(hubTransaction)).AHs(395);
                builder2.A01 = iconUrl != null ? Uri.parse(iconUrl) : null;
                builder2.A09 = title;
                builder2.A0D = earningAmount;
                builder2.A0C = transactionDate;
                builder2.A0B = spentAmount;
                // Each row kind built in this method sets its own A00 value: 1 here, 2 and 3 for
                // the two balance rows, and 4 for credit-card rows.
                builder2.A00 = 1;
                builder2.A0G = ((GSTModelShape1S0000000) hubTransactions.get(hubTransaction)).AHt(192);
                builder2.A06 = ((GSTModelShape1S0000000) hubTransactions.get(hubTransaction)).AHs(232);
                newTransactionsBuilder.add(new PaymentRowItem(builder2));
              }
            }
            transactions = newTransactionsBuilder.build();
          }
          builder.A03 = transactions;
          // The flag is based on the raw list size, nulls included. Five entries set it while only
          // three rows are built, and exactly three also sets it. Fewer than three leaves the
          // builder's default.
          if (hubTransactions != null && hubTransactions.size() >= 3) {
            builder.A06 = true;
          }
        }
        if (((GSTModelShape1S0000000) graphQLResult.data).AHd(2177) != null) {
          String balancesIconUri = null;
          String earnings = null;
          if (((GSTModelShape1S0000000) graphQLResult.data).AHd(2177).AHd(368) != null) {
            String starsIconUri = ((GSTModelShape1S0000000) graphQLResult.data).AHd(2177).AHd(368).A08(455113130);
            // The integer count is always converted to text, so earnings is non-null whenever this
            // subtree exists, even for a count of 0. This differs from the games balance below,
            // which is hidden at zero.
            String starsCount = Integer.toString(((GSTModelShape1S0000000) graphQLResult.data).AHd(2177).AHd(368).A3k(21));
            balancesIconUri = starsIconUri;
            earnings = starsCount;
          }
          boolean loop = false;
          String games = null;
          String disclaimer = null;
          if (((GSTModelShape1S0000000) graphQLResult.data).AHd(2177).AHd(1308) != null) {
            if (((GSTModelShape1S0000000) graphQLResult.data).AHd(2177).AHd(1308).AHd(143) != null) {
              games = ((GSTModelShape1S0000000) graphQLResult.data).AHd(2177).AHd(1308).AHd(143).AHs(171);
              String balance = ((GSTModelShape1S0000000) graphQLResult.data).AHd(2177).AHd(1308).AHd(143).AHs(22);
              // The games balance is only shown when it parses to a non-zero number.
              if (balance == null) {
                // A missing balance hides the games row just as a zero balance does.
                loop = true;
              } else {
                Float f = null;
                Number number = null;
                // Only text that matches the DECIMAL pattern is parsed; anything else leaves f
                // null and hides the row. For example, "0.00", if it passes the pattern, parses to
                // 0.0f and is hidden, while "1.5" keeps the row.
                if (NumericPatterns.DECIMAL.matcher(balance).matches()) {
                  try {
                    f = Float.valueOf(Float.parseFloat(balance));
                    number = f;
                  } catch (NumberFormatException e) {
                    f = null;
                  }
                }
                if (f == null) {
                  loop = true;
                } else if (number.floatValue() == 0.0f) {
                  loop = true;
                }
              }
              // Clearing games here means no games row is built, even when a disclaimer was read.
              if (loop) {
                games = null;
              }
            }
            // The disclaimer is read whether or not the games value survived, but it is only used
            // as the A0C of the games row.
            if (((GSTModelShape1S0000000) graphQLResult.data).AHd(2177).AHd(1308).AHs(44) != null) {
              disclaimer = ((GSTModelShape1S0000000) graphQLResult.data).AHd(2177).AHd(1308).AHs(44);
            }
          }
          // At least one of the two values must exist for A02 to be set; otherwise A02 keeps its
          // default. When both exist, the count row comes before the games row.
          if (!(earnings == null && games == null)) {
            ImmutableList.Builder balanceBuilder = ImmutableList.builder();
            if (earnings != null) {
              PaymentRowBuilder rowBuilder = new PaymentRowBuilder();
              // The row label comes from a string resource through a Context located in the
              // helper's scope; the count itself goes in A0B.
              rowBuilder.A0D = ((Context) ServiceLocator2.get(0, 8222, fbPayHelper.scope)).getString(R.string.txn_balances_facebook_stars);
              // The icon URI stays a string in A0C here, while transaction and card icons are
              // parsed into a Uri in A01.
              rowBuilder.A0C = balancesIconUri;
              rowBuilder.A0B = earnings;
              rowBuilder.A00 = 2;
              balanceBuilder.add(new PaymentRowItem(rowBuilder));
            }
            if (games != null) {
              PaymentRowBuilder rowBuilder2 = new PaymentRowBuilder();
              rowBuilder2.A0D = ((Context) ServiceLocator2.get(0, 8222, fbPayHelper.scope)).getString(R.string.txn_balances_facebook_games);
              rowBuilder2.A0C = disclaimer;
              rowBuilder2.A0B = games;
              rowBuilder2.A00 = 3;
              balanceBuilder.add(new PaymentRowItem(rowBuilder2));
            }
            builder.A02 = balanceBuilder.build();
          }
          // Credit cards are read only inside this same subtree, so when it is missing there are
          // no card rows and A05/A07 stay at their defaults.
          ImmutableList creditCards2 = ((GSTModelShape1S0000000) ((GraphQLResult) graphQLResult).data).AHd(2177).A04(826477778, GSTModelShape1S0000000.class, -1850623560);
          if (creditCards2 == null || creditCards2.isEmpty()) {
            creditCards = null;
          } else {
            ImmutableList.Builder creditCardsBuilder = ImmutableList.builder();
            // Uses the same three-entry cap as transactions, with null entries counting toward it.
            for (int ccs = 0; ccs < creditCards2.size() && ccs < 3; ccs++) {
              if (creditCards2.get(ccs) != null) {
                String title2 = ((GSTModelShape1S0000000) creditCards2.get(ccs)).AHs(283);
                String subtitle = ((GSTModelShape1S0000000) creditCards2.get(ccs)).AHs(172);
                String id = ((GSTModelShape1S0000000) creditCards2.get(ccs)).AHs(199);
                String logoUrl = null;
                if (((GSTModelShape1S0000000) creditCards2.get(ccs)).AHd(735) != null) {
                  logoUrl = ((GSTModelShape1S0000000) creditCards2.get(ccs)).AHd(735).AHs(500);
                }
                // These three nested values are each null when their parent object is missing, so
                // a card row can have any of A0D, A0C or A0B empty.
                String earningAmount2 = ((GSTModelShape1S0000000) creditCards2.get(ccs)).AHd(1771) != null ? ((GSTModelShape1S0000000) creditCards2.get(ccs)).AHd(1771).AHs(461) : null;
                String debtAmount = ((GSTModelShape1S0000000) creditCards2.get(ccs)).AHd(511) != null ? ((GSTModelShape1S0000000) creditCards2.get(ccs)).AHd(511).AHs(461) : null;
                String dateLabel = ((GSTModelShape1S0000000) creditCards2.get(ccs)).AHd(152) != null ? ((GSTModelShape1S0000000) creditCards2.get(ccs)).AHd(152).AHs(171) : null;
                PaymentRowBuilder creditCardBuilder = new PaymentRowBuilder();
                creditCardBuilder.A05 = id;
                creditCardBuilder.A01 = logoUrl != null ? Uri.parse(logoUrl) : null;
                creditCardBuilder.A09 = title2;
                creditCardBuilder.A0D = earningAmount2;
                creditCardBuilder.A0C = debtAmount;
                creditCardBuilder.A0B = dateLabel;
                creditCardBuilder.A0E = subtitle;
                creditCardBuilder.A00 = 4;
                creditCardsBuilder.add(new PaymentRowItem(creditCardBuilder));
              }
            }
            creditCards = creditCardsBuilder.build();
          }
          builder.A05 = creditCards;
          // Follows the same rule as the transactions flag: three or more raw entries, nulls
          // included, set A07.
          if (creditCards2 != null && creditCards2.size() >= 3) {
            builder.A07 = true;
          }
        }
        if (((GSTModelShape1S0000000) graphQLResult.data).AHd(1315) != null) {
          // The country code is read once and shared by every NewCCOption entry in this list.
          String countryCode2 = ((GSTModelShape1S0000000) graphQLResult.data).AHd(1315).AHs(99);
          ImmutableList paymentOptions = ((GSTModelShape1S0000000) ((GraphQLResult) graphQLResult).data).AHd(1315).A04(-588699665, GSTModelShape1S0000000.class, 1121761546);
          if (paymentOptions == null || paymentOptions.isEmpty()) {
            options = null;
          } else {
            ImmutableList.Builder newOptionBuilder = ImmutableList.builder();
            // Unlike the transaction and card lists, this loop has no cap; every non-null option
            // becomes one item, in list order.
            for (int newOption = 0; newOption < paymentOptions.size(); newOption++) {
              if (paymentOptions.get(newOption) != null) {
                PaymentOptionHolder paymentOptionHolder = new PaymentOptionHolder();
                String lastValue = null;
                String earning = null;
                // Chooses a branch by the model's GraphQL type name, ignoring case: NewCCOption,
                // NewPaypalOption, or a general branch for existing payment methods.
                if (((GSTModelShape1S0000000) paymentOptions.get(newOption)).getTypeName().equalsIgnoreCase("NewCCOption")) {
                  CreditCardOptionBuilder creditCardOptionBuilder = new CreditCardOptionBuilder();
                  String title4 = ((Context) ServiceLocator2.get(0, 8222, fbPayHelper.scope)).getResources().getString(R.string.txn_hub_add_card_title);
                  Preconditions6.requireValue(title4, "title");
                  creditCardOptionBuilder.A04 = title4;
                  creditCardOptionBuilder.A03 = countryCode2;
                  Preconditions6.requireValue(countryCode2, "countryCode");
                  // Each category enum is mapped through its string form into CreditCardCategory.
                  // A01 is set only for a non-empty collection; otherwise it keeps its default.
                  if (((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHq(36) != null && !((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHq(36).isEmpty()) {
                    ImmutableCollection categories = ((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHq(36);
                    ImmutableList.Builder categoryBuilder = new ImmutableList.Builder();
                    Iterator it = categories.iterator();
                    while (it.hasNext()) {
                      categoryBuilder.add(CreditCardCategory.forValue(((GraphQLCreditCardCategoryEnum) it.next()).toString()));
                    }
                    creditCardOptionBuilder.A01 = categoryBuilder.build();
                  }
                  if (((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHq(11) != null && !((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHq(11).isEmpty()) {
                    ImmutableCollection verifications = ((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHq(11);
                    ImmutableList.Builder verificationBuilder = new ImmutableList.Builder();
                    Iterator it2 = verifications.iterator();
                    while (it2.hasNext()) {
                      GSTModelShape1S0000000 cardVerification = (GSTModelShape1S0000000) it2.next();
                      // Guava's checkNotNull throws NullPointerException on a null country. That
                      // exception leaves apply, so this result produces no sections at all.
                      Preconditions.checkNotNull(cardVerification.AHs(99));
                      CardVerificationRequirementBuilder builder3 = new CardVerificationRequirementBuilder();
                      String country = cardVerification.AHs(99);
                      Preconditions6.requireValue(country, "country");
                      builder3.A01 = country;
                      ArrayList arrayList3 = new ArrayList();
                      Iterator it3 = cardVerification.AHq(170).iterator();
                      while (it3.hasNext()) {
                        // Each verify-field enum is converted through its string form, keeping the
                        // server's order.
                        arrayList3.add(PaymentVerifyField.forValue(((GraphQLPaymentMethodVerifyFieldsEnum) it3.next()).toString()));
                      }
                      ImmutableList verifyFields = ImmutableList.copyOf(arrayList3);
                      Preconditions6.requireValue(verifyFields, "verifyFields");
                      builder3.A00 = verifyFields;
                      verificationBuilder.add(new CardVerificationRequirement(builder3));
                    }
                    creditCardOptionBuilder.A00 = verificationBuilder.build();
                  }
                  if (((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHq(37) != null && !((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHq(37).isEmpty()) {
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it4 = ((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHq(37).iterator();
                    while (it4.hasNext()) {
                      arrayList4.add(CreditCardTypeField.forValue(((GraphQLCreditCardTypeFieldEnum) it4.next()).toString()));
                    }
                    creditCardOptionBuilder.A02 = ImmutableList.copyOf(arrayList4);
                  }
                  // Holder A00 values in this loop are 7 for a new card, 8 for the NewPaypalOption
                  // type, 5 for a saved card, 6 for a billing agreement and 9 for a bank model.
                  paymentOptionHolder.A00 = 7;
                  paymentOptionHolder.A03 = new NewCreditCardOption(creditCardOptionBuilder);
                  // A second NewCreditCardOption is built from the same builder for the
                  // section-level A01. If several NewCCOption entries arrive, the last one wins.
                  builder.A01 = new NewCreditCardOption(creditCardOptionBuilder);
                } else if (((GSTModelShape1S0000000) paymentOptions.get(newOption)).getTypeName().equalsIgnoreCase("NewPaypalOption")) {
                  PaypalOptionBuilder paypalOptionBuilder = new PaypalOptionBuilder();
                  // This branch fills only the holder's type and PaypalOption. The icon, title and
                  // subtitle tail below runs only in the general branch.
                  paypalOptionBuilder.A01 = ((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHs(476);
                  paypalOptionBuilder.A00 = ((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHs(501);
                  paymentOptionHolder.A00 = 8;
                  paymentOptionHolder.A04 = new PaypalOption(paypalOptionBuilder);
                } else {
                  String title5 = ((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHs(476);
                  earning = ((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHs(447);
                  // Which child object is present chooses the sub-branch: AHd(215) gives a saved
                  // card, otherwise AHd(1331) gives a billing agreement, otherwise a bank model is
                  // looked for.
                  if (((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHd(215) != null) {
                    // Only the card sub-branch sets lastValue, so the holder's A01 Uri stays null
                    // for billing agreements and bank models.
                    lastValue = ((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHd(215).AHs(63);
                    GSTModelShape1S0000000 informalCard = (GSTModelShape1S0000000) paymentOptions.get(newOption);
                    GSTModelShape1S0000000 cardModel = informalCard.AHd(215);
                    CardPaymentMethod cardPaymentMethod2;
                    if (cardModel == null) {
                      cardPaymentMethod2 = null;
                    } else {
                      // Each checkNotNull throws NullPointerException when a required card field
                      // is missing, which aborts the mapping of the whole result.
                      Preconditions.checkNotNull(cardModel.AHs(199));
                      Preconditions.checkNotNull(cardModel.AHs(104));
                      Preconditions.checkNotNull(cardModel.AHs(144));
                      Preconditions.checkNotNull(cardModel.AHs(145));
                      Preconditions.checkNotNull(cardModel.A3y());
                      Preconditions.checkNotNull(cardModel.AHs(227));
                      Preconditions.checkNotNull(cardModel.AHd(151));
                      Preconditions.checkNotNull(cardModel.AHd(151).AHs(100));
                      CardPaymentMethodBuilder cardBuilder = new CardPaymentMethodBuilder();
                      cardBuilder.A00 = CreditCardTypeField.forValue(cardModel.A3y().toString());
                      Preconditions6.requireValue(cardBuilder.A00, "cardType");
                      cardBuilder.A07 = cardModel.AHs(199);
                      Preconditions6.requireValue(cardBuilder.A07, "id");
                      cardBuilder.A04 = cardModel.AHs(104);
                      Preconditions6.requireValue(cardBuilder.A04, "credentialId");
                      cardBuilder.A05 = cardModel.AHs(144);
                      Preconditions6.requireValue(cardBuilder.A05, "expireMonth");
                      cardBuilder.A06 = cardModel.AHs(145);
                      Preconditions6.requireValue(cardBuilder.A06, "expireYear");
                      cardBuilder.A08 = cardModel.AHs(227);
                      Preconditions6.requireValue(cardBuilder.A08, "lastFourDigits");
                      cardBuilder.A09 = cardModel.AHd(151).AHs(520);
                      cardBuilder.A03 = cardModel.AHd(151).AHs(100);
                      cardBuilder.A02 = cardModel.AHs(63);
                      // The default info comes from the option-level model, not from the nested
                      // card model.
                      cardBuilder.A01 = FbPayHelper.parseDefaultInfo(informalCard.AHd(353));
                      cardBuilder.A0A = cardModel.AHt(141);
                      cardPaymentMethod2 = new CardPaymentMethod(cardBuilder);
                    }
                    if (cardPaymentMethod2 != null) {
                      FbPayPaymentDefaultInfo cardDefaultInfo = cardPaymentMethod2.A01;
                      if (cardDefaultInfo != null) {
                        // The subtitle is passed through resolveSubtitle only when default info
                        // exists; otherwise the option's AHs(447) value is kept as it is.
                        earning = FbPayHelper.resolveSubtitle(fbPayHelper, cardDefaultInfo, earning, PaymentMethodType.CREDIT_CARD, cardPaymentMethod2.A0A);
                      }
                    }
                    paymentOptionHolder.A00 = 5;
                    paymentOptionHolder.A02 = cardPaymentMethod2;
                  } else {
                    if (((GSTModelShape1S0000000) paymentOptions.get(newOption)).AHd(1331) != null) {
                      GSTModelShape1S0000000 billingAgreement = (GSTModelShape1S0000000) paymentOptions.get(newOption);
                      // As with cards, any missing required agreement field throws
                      // NullPointerException out of apply.
                      Preconditions.checkNotNull(billingAgreement.AHd(1331));
                      Preconditions.checkNotNull(billingAgreement.AHd(1331).AHs(199));
                      Preconditions.checkNotNull(billingAgreement.AHd(1331).AHs(104));
                      Preconditions.checkNotNull(billingAgreement.AHd(1331).AHs(133));
                      Preconditions.checkNotNull(billingAgreement.AHd(1331).AHs(35));
                      Preconditions.checkNotNull(Boolean.valueOf(billingAgreement.AHt(46)));
                      PaypalBillingAgreementBuilder agreementBuilder = new PaypalBillingAgreementBuilder();
                      agreementBuilder.A07 = billingAgreement.AHd(1331).AHs(199);
                      Preconditions6.requireValue(agreementBuilder.A07, "id");
                      agreementBuilder.A05 = billingAgreement.AHd(1331).AHs(104);
                      Preconditions6.requireValue(agreementBuilder.A05, "credentialId");
                      agreementBuilder.A06 = billingAgreement.AHd(1331).AHs(133);
                      Preconditions6.requireValue(agreementBuilder.A06, "email");
                      agreementBuilder.A01 = billingAgreement.AHd(1331).AHs(35);
                      Preconditions6.requireValue(agreementBuilder.A01, "baType");
                      agreementBuilder.A08 = billingAgreement.AHt(46);
                      agreementBuilder.A03 = billingAgreement.A08(-2060000524);
                      agreementBuilder.A02 = billingAgreement.AHs(72);
                      agreementBuilder.A00 = FbPayHelper.parseDefaultInfo(billingAgreement.AHd(353));
                      agreementBuilder.A09 = billingAgreement.AHd(1331).AHt(141);
                      agreementBuilder.A04 = billingAgreement.AHs(91);
                      PaypalBillingAgreement pba = new PaypalBillingAgreement(agreementBuilder);
                      FbPayConfig fbPayConfig = (FbPayConfig) ServiceLocator2.get(1, 24669, fbPayHelper.scope);
                      // The formatted title is built from the original title and subtitle. This
                      // happens before resolveSubtitle, so the title always contains the
                      // unresolved subtitle even if the subtitle is replaced afterwards.
                      if (fbPayConfig.isEnabled()) {
                        title5 = ((Context) ServiceLocator2.get(0, 8222, fbPayHelper.scope)).getString(R.string.fbpay_formatted_paypal_title, title5, earning);
                      }
                      if (pba.A00 != null) {
                        earning = FbPayHelper.resolveSubtitle(fbPayHelper, pba.A00, earning, PaymentMethodType.PAYPAL_BILLING_AGREEMENT, pba.A09);
                      }
                      paymentOptionHolder.A00 = 6;
                      paymentOptionHolder.A05 = pba;
                    } else {
                      // The bank model is only tested for presence and none of its fields are
                      // copied. When it is null, this branch leaves the holder's A00 unset.
                      GSTModelShape1S0000000 bankGSTModel = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) paymentOptions.get(newOption)).A01(-1825227990, GSTModelShape1S0000000.class, 1530736944);
                      if (bankGSTModel != null) {
                        paymentOptionHolder.A00 = 9;
                      }
                    }
                  }
                  // Shared tail for the general branch: it sets the optional icon Uri, the title
                  // and the possibly resolved subtitle on the holder.
                  Uri uri2 = null;
                  if (lastValue != null) {
                    uri2 = Uri.parse(lastValue);
                  }
                  paymentOptionHolder.A01 = uri2;
                  paymentOptionHolder.A07 = title5;
                  paymentOptionHolder.A06 = earning;
                }
                // An item is added for every non-null option, including a general one that matched
                // no sub-branch.
                newOptionBuilder.add(new PaymentOptionItem(paymentOptionHolder));
              }
            }
            options = newOptionBuilder.build();
          }
          // A04 is null when the options list is null or empty, matching how A03 and A05 are
          // handled.
          builder.A04 = options;
        }
        if (((GSTModelShape1S0000000) graphQLResult.data).AHd(1911) != null) {
          AudienceOptionData audienceOptionData = ((GSTModelShape1S0000000) ((GraphQLResult) graphQLResult).data).AHd(1911);
          String backgroundUri = audienceOptionData.A08(646615381);
          String logoUri = audienceOptionData.A08(1522861675);
          String iconUri = audienceOptionData.A08(-2104722020);
          String headerMessage = audienceOptionData.A08(330487793);
          String footerMessage = audienceOptionData.A08(1729455531);
          // The messages list is passed through unchanged; only the three URI strings are parsed.
          ImmutableList messages = audienceOptionData.getList(1203480039);
          PaymentHeaderBuilder headerBuilder = new PaymentHeaderBuilder();
          // Each URI string is parsed only when non-null, so a missing value leaves the matching
          // header field null instead of failing in Uri.parse.
          headerBuilder.A01 = backgroundUri != null ? Uri.parse(backgroundUri) : null;
          headerBuilder.A02 = logoUri != null ? Uri.parse(logoUri) : null;
          headerBuilder.A00 = iconUri != null ? Uri.parse(iconUri) : null;
          headerBuilder.A04 = headerMessage;
          headerBuilder.A05 = footerMessage;
          headerBuilder.A03 = messages;
          builder.A00 = new PaymentHeader(headerBuilder);
        }
        // Sections that were absent keep whatever defaults PaymentSectionsResult has, so even a
        // data object with none of the four subtrees still yields a PaymentSections.
        return new PaymentSections(builder);
      }
    }
    return null;
  }

  /**
   * A null argument passes the cast and yields null; a non-null object that is not a GraphQLResult
   * throws ClassCastException.
   */
  @Override
  public final Object apply(Object obj) {
    return apply((GraphQLResult) obj);
  }
}
