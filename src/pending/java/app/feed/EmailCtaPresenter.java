/*
 * Fills an EmailCtaView from a LikeModel. The email address is always set. Only when the model has
 * both its AHd(799) and AHr(103) parts does it also set the header and body texts, a privacy line
 * whose trailing link opens the policy URL, an abbreviated email with its CTA click handler, logo
 * images, and the button, title and confirmation texts. The EmailLogger supplies the account
 * picture used as the primary logo. bindData runs last in every case.
 */
package app.feed;

import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class EmailCtaPresenter extends BaseViewBinder implements AdViewInterface {
  public GatekeeperStore formatter;
  public EmailLogger emailLogger;

  public EmailCtaPresenter(final EmailCtaView view) {
    super(view);
    InjectorContext cg = ServiceLocator2.get(view.getContext());
    this.emailLogger = EmailLogger.create(cg);
    this.formatter = GatekeeperProvider.getStore(cg);
  }

  @Override
  public final void bind(BaseListener baseModel) {
    LikeModel likeModel = (LikeModel) baseModel;
    ((EmailCtaView) this.view).emailAddress = likeModel.getName();
    GSTModelShape1S0000000 model = likeModel.getModel();
    // All three parts must be present; without them this call applies only the email address and
    // bindData, leaving the rest of the view untouched.
    if (model != null && model.AHd(799) != null && likeModel.getModel().AHr(103) != null) {
      // Header and body come from the same nested node, so both are skipped together when it is
      // absent.
      if (likeModel.getModel().AHd(799).AHd(290) != null) {
        String string = likeModel.getModel().AHd(799).AHd(
            290).AHs(96);
        ((EmailCtaView) this.view).headerText.textView.setText(string);

        String string1 = likeModel.getModel().AHd(799).AHd(290)
            .AHs(97);
        ((EmailCtaView) this.view).bodyText.textView.setText(string1);
      }
      String privacyPolicyUrl = likeModel.getModel().AHd(799).AHs(343);
      String pageName = GSTModelShape1S0000000.A3L((ModelValue) likeModel.getModel()
          .AHr(103), 35);
      ((EmailCtaView) this.view).privacyText.setVisibility(0);
      String format = ((EmailCtaView) this.view).getContext().getString(
          R.string.richdocument_inline_email_cta_privacy_policy);
      // The link label is one of the format arguments, so its position in the result is found with
      // indexOf rather than known in advance.
      String privacyText = StringFormatUtil.formatStrLocaleSafe(
          ((EmailCtaView) this.view).getContext().getResources().getString(
              R.string.richdocument_inline_email_cta_privacy_policy_text), pageName, format);
      SpannableString spannableString = new SpannableString(privacyText);
      // The span runs from the first occurrence of the label to the end of the text, so in "Shared
      // with Page X. Privacy Policy" only "Privacy Policy" is clickable; flag 33 is
      // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
      spannableString.setSpan(new LinkClickSpan((EmailCtaView) this.view,
                                  privacyPolicyUrl),
          privacyText.indexOf(format),
          spannableString.length(), 33);
      // Colors exactly the same range as the link, so the clickable part is the colored part.
      spannableString.setSpan(new ForegroundColorSpan(ColorResolver3.resolve(((EmailCtaView) this.view).getContext(), ColorUsage.ACCENT)),
          privacyText.indexOf(format),
          spannableString.length(), 0);
      ((EmailCtaView) this.view).privacyText.textView.setMovementMethod(
          LinkMovementMethod.getInstance());
      ((EmailCtaView) this.view).privacyText.textView.setText(spannableString);
      // The first entry of AHq(190) is taken as the email node, so this list must be non-empty
      // here.
      ImmutableList immutableList = likeModel.getModel().AHd(
          799).AHq(190);
      final GSTModelShape1S0000000 emailNode = (GSTModelShape1S0000000)
          immutableList.get(0);
      final EmailCtaView emailCtaView = (EmailCtaView) this.view;

      ImmutableList immutableList2 = emailNode.AHq(432);
      // Only the first address is shown, abbreviated, while the full list goes to the click
      // listener; abbreviatedEmail must be set before the confirmation text at the end formats it
      // in.
      emailCtaView.abbreviatedEmail = TextAndViewUtil.abbreviateEmailAddress(
          immutableList2.get(0).toString());
      EmailCtaView.setAbbreviatedEmail(emailCtaView, emailCtaView.abbreviatedEmail);
      emailCtaView.ctaButton.setOnClickListener(new AvatarClickListener(emailCtaView, immutableList2));
      // Null when no account is available, which hides the primary logo in the block below.
      String iconUri = this.emailLogger.getAccount() != null ? this.emailLogger
          .getAccount().getPictureUrl() : null;
      // Logos and images are only touched when this node exists; otherwise this call leaves them
      // as they are.
      if (GSTModelShape1S0000000.A29((ModelValue) likeModel.getModel().AHr(
          103), 16) != null) {
        String secondaryUri = GSTModelShape1S0000000.A3L(
            (ModelValue) GSTModelShape1S0000000.A29((ModelValue) likeModel.getModel().AHr(
                103), 16), 58);
        EmailCtaView logoTarget = (EmailCtaView) this.view;
        // A null or empty picture URL hides the primary logo with GONE instead of loading an
        // image.
        if (!StringUtil.isEmpty(iconUri)) {
          logoTarget.logoView.setVisibility(0);

          logoTarget.logoView.setImageURI(
              Uri.parse(iconUri), EmailCtaView.callerContext);
        } else {
          logoTarget.logoView.setVisibility(8);
        }
        if (secondaryUri != null) {
          logoTarget.secondaryLogo.setVisibility(0);

          logoTarget.secondaryLogo.setImageURI(
              Uri.parse(secondaryUri), EmailCtaView.callerContext);
        } else {
          logoTarget.secondaryLogo.setVisibility(8);
        }
        EmailCtaView imageTarget = (EmailCtaView) this.view;
        // The second image pair reuses the same URIs, but an empty URI leaves that image unchanged
        // rather than hiding it.
        if (!StringUtil.isEmpty(iconUri)) {
          imageTarget.imageOne.setImageURI(Uri.parse(iconUri), EmailCtaView.callerContext);
        }
        if (!StringUtil.isEmpty(secondaryUri)) {
          imageTarget.imageTwo.setImageURI(Uri.parse(secondaryUri), EmailCtaView.callerContext);
        }
      }
      ((EmailCtaView) this.view).buttonText.textView.setText(
          ((EmailCtaView) this.view).getContext().getResources().getString(
              R.string.richdocument_inline_email_cta_details_page_button_text_new));
      ((EmailCtaView) this.view).titleText.textView.setText(
          likeModel.getModel().AHs(159));
      ((EmailCtaView) this.view).confirmationText.textView.setText(
          StringFormatUtil.formatStrLocaleSafe(
              ((EmailCtaView) this.view).getContext().getString(
                  R.string.richdocument_inline_email_cta_confirmation),
              ((EmailCtaView) this.view).abbreviatedEmail));
    }
    ((EmailCtaView) this.view).bindData(likeModel.getBindData());
  }
}
