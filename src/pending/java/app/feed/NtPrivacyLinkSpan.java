/*
 * Clickable text span for a privacy policy link in a lead form. It uses an ActionLinkFormItem's
 * logger and link handler.
 */
package app.feed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class NtPrivacyLinkSpan extends ClickableSpan {
    public final ActionLinkFormItem formItem;
    public final String privacyUrl;

    public NtPrivacyLinkSpan(ActionLinkFormItem formItem, String privacyUrl) {
        this.formItem = formItem;
        this.privacyUrl = privacyUrl;
    }

    @Override
    public final void onClick(View view) {
        // Logs the click, opens the URL through the form item's link handler, then logs a second
        // event that carries the URL as legal content.
        this.formItem.logger.logEvent("cta_lead_gen_visit_privacy_page_click");
        this.formItem.linkHandler.openLink(view, this.privacyUrl);
        this.formItem.logger.logEventWithParams("privacy_policy_link_clicked", LeadGenEventParams.create("legal_content", "open_link", null, null, "text", null, this.privacyUrl));
    }
}
