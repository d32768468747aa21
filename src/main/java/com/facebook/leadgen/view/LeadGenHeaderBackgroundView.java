package com.facebook.leadgen.view;

import android.content.Context;
import android.util.AttributeSet;

import app.feed.ActionLinkBase;
import app.feed.ActionLinkEvent;
import app.feed.NamedLink;
import app.feed.UriLink;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbDraweeView;

/** The band behind a lead form page's header: the picture of the page the form is about. */
public class LeadGenHeaderBackgroundView extends FbDraweeView {
    public static final CallerContext callerContext = CallerContext.of(LeadGenHeaderBackgroundView.class, "lead_gen");

    public LeadGenHeaderBackgroundView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    /** The band is clear on the form's first page and dimmed behind the later ones. */
    public void setBlurForImageNewDesign(int pageIndex) {
        setAlpha(pageIndex > 0 ? 0.4f : 1f);
    }

    /** Shows the page's picture; a page without one (or no page) leaves the band as it is. */
    public void setUpView(ActionLinkBase page, ActionLinkEvent link) {
        if (page instanceof UriLink && ((UriLink) page).getUri() != null) {
            setImageURI(((UriLink) page).getUri(), callerContext);
        }
        if (page instanceof NamedLink) {
            setContentDescription(((NamedLink) page).getName());
        }
    }
}
