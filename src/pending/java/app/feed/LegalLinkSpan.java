/*
 * Clickable text span that opens its URL when tapped. Each click builds a new call-to-action
 * handler from the owning form view's form provider and page info.
 */
package app.feed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LegalLinkSpan extends ClickableSpan {
    public final LeadGenFormView owner;
    public final String url;

    public LegalLinkSpan(LeadGenFormView leadGenFormView, String str) {
        this.owner = leadGenFormView;
        this.url = str;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        LeadGenFormView formView = this.owner;
        new LeadGenCtaHandler(formView.formProvider, formView.pageInfo).openUrl(view, this.url, true, null);
    }
}
