/*
 * Text view that, in each of its three constructors, resolves an events logger helper, a secure
 * context helper and an action helper from the service locator tied to its own context. It stores
 * them in public fields for other code to use. It adds no drawing or layout behaviour of its own.
 */
package com.facebook.events.tickets.modal.views;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import X.ActionHelper;
import X.EventsLoggerHelper;
import X.SecureContextHelperUtil;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.content.SecureContextHelper;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.resources.ui.FbTextView;

public class EventSelectTicketsActionLinkView extends FbTextView {
    public ActionHelper actionHelper;
    public EventsLoggerHelper actionLogger;
    public SecureContextHelper secureContextHelper;

    public EventSelectTicketsActionLinkView(Context context) {
        super(context);
        init();
    }

    public EventSelectTicketsActionLinkView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public EventSelectTicketsActionLinkView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    private void init() {
        // The locator comes from the view's context, so each view instance gets helpers scoped to
        // wherever it was inflated.
        InjectorContext locator = ServiceLocator2.get(getContext());
        actionLogger = new EventsLoggerHelper(locator);
        secureContextHelper = SecureContextHelperUtil.getInstance(locator);
        actionHelper = new ActionHelper(locator);
        new APAProviderShape0S0000000(locator, 114);
    }
}
