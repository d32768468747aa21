/*
 * Binds the open-link action button of an attachment. createState looks up the attachment's
 * LinkOpenActionLink, which must exist, returns null for ineligible links, and otherwise tries
 * button styles in order, taking the first that yields a state: Messenger attachment, MESSAGE_PAGE
 * with a Messenger link, a flagged linked node, WHATSAPP_MESSAGE, then a plain link button. When a
 * tracking key exists it is flagged and copied into a TrackingClickListener. bindView hides the
 * button for a null state and otherwise applies label, listener and optional icon; unbindView
 * resets the button.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.attachments.angora.actionbutton.GenericActionButtonView;
import com.facebook.fbui.widget.text.GlyphWithTextView;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

public final class LinkOpenButtonBinder extends ViewBinder {

    public final LinkOpenActionButtonFactory actionButtonContext;

    public LinkOpenButtonBinder(LinkOpenActionButtonFactory actionButtonContext) {
        this.actionButtonContext = actionButtonContext;
    }

    @Override // app.feed.ViewBinder
    public final void bindView(Object model, Object viewState, BinderEnvironment environment, View view) {
        LinkActionViewState state = (LinkActionViewState)viewState;
        HasActionButton button = (HasActionButton)view;

        GenericActionButtonView actionButton = button.getActionButton();
        // A null state means an ineligible link; 8 hides the button (View.GONE).
        if (state == null) {
            actionButton.setVisibility(8);
        } else {
            GlyphWithTextView textView = actionButton.buttonTextView;
            actionButton.setVisibility(0);
            actionButton.allCaps = false;
            textView.setText(state.label);
            textView.setBackgroundResource(R.drawable.fbui_btn_light_regular_small_bg);
            textView.setOnClickListener(state.clickListener);
            Drawable icon = state.icon;
            // With an icon, the glyph is shown with a 20 px gap and the return skips the no-icon
            // settings below.
            if (icon != null) {
                textView.setImageDrawable(icon);
                textView.setGlyphVisible(true);
                textView.setCompoundDrawablePadding(20);
                return;
            }
            textView.setGlyphVisible(false);
            textView.setCompoundDrawablePadding(0);
        }
    }

    @Override // app.feed.ViewBinder
    public final Object createState(BinderContext binderContext, Object model, BinderEnvironment environment) {
        LinkActionViewState state;
        StoryHolder attachment = (StoryHolder)model;

        GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment)attachment.value;
        GraphQLStoryActionLink link = ActionLinks.findAttachmentActionLink(storyAttachment, "LinkOpenActionLink");
        // A missing link throws NullPointerException here, so this binder expects attachments that
        // carry one.
        Preconditions.checkNotNull(link);
        if (!LinkOpenActionButtonFactory.isEligibleLink(link)) {
            return null;
        }

        LinkOpenActionButtonFactory factory = this.actionButtonContext;
        // The tracking key may be null; then no flag is applied and no listener is updated at the
        // end.
        ComponentKey trackingKey = factory.keyProviderFactory.get(factory.sponsorHelper).getKey(attachment);
        if (trackingKey != null) {
            PropsMapper.applyFlag(trackingKey, 86);
        }

        String linkText = link.getTitle();

        // Step 1, Messenger attachment: without a Messenger link the button still shows the icon
        // but has no click listener.
        if (!PageLinkResolver.isMessengerAttachment(storyAttachment)) {
            state = null;
        } else if (Strings.isNullOrEmpty(PageLinkResolver.getMessengerLink(link))) {
            Drawable drawable = this.actionButtonContext.messengerIcon;
            state = new LinkActionViewState(linkText, null, drawable);
        } else {
            APAProviderShape0S0000000 messengerProvider = this.actionButtonContext.messengerProvider;
            LinkClickListener linkClickListener = new LinkClickListener(messengerProvider, attachment);

            Drawable drawable = this.actionButtonContext.messengerIcon;
            state = new LinkActionViewState(linkText, linkClickListener, drawable);
        }

        // Step 2: a MESSAGE_PAGE call to action with a non-empty Messenger link gets the same
        // Messenger button with a listener.
        if (state == null) {
            String messengerLink = PageLinkResolver.getMessengerLink(link);
            if (link.getCallToActionType() == GraphQLCallToActionType.MESSAGE_PAGE && !Strings.isNullOrEmpty(messengerLink)) {
                APAProviderShape0S0000000 messengerProvider = this.actionButtonContext.messengerProvider;
                LinkClickListener linkClickListener = new LinkClickListener(messengerProvider, attachment);

                Drawable drawable = this.actionButtonContext.messengerIcon;
                state = new LinkActionViewState(linkText, linkClickListener, drawable);
            } else {
                state = null;
            }
            if (state == null) {
                // Step 3: a linked node whose flag is set gets a tinted Messenger icon and the
                // shared link click handler.
                if (link.getLinkedNode() != null && link.getLinkedNode().getBooleanValue(521)) {
                    Drawable drawable2 = this.actionButtonContext.contextHolder.getTinted(R.drawable.fb_ic_app_messenger_16, -7697007);
                    DrawableColorizer.applyTint(drawable2, -7697007);
                    View.OnClickListener clickListener = this.actionButtonContext.linkClickHandler.createClickListener(attachment, link);
                    state = new LinkActionViewState(linkText, clickListener, drawable2);
                } else {
                    state = null;
                }
                if (state == null) {
                    String label = linkText;
                    GraphQLCallToActionType graphQLCallToActionType = link.getCallToActionType();
                    Drawable drawable3 = null;
                    // Step 4: WHATSAPP_MESSAGE always yields a state; the WhatsApp icon and
                    // alternate title are used only when the alternate title is non-null, else the
                    // link title with no icon.
                    if (graphQLCallToActionType != GraphQLCallToActionType.WHATSAPP_MESSAGE) {
                        state = null;
                    } else {
                        String text = link.getAlternateTitle();
                        if (text != null) {
                            drawable3 = this.actionButtonContext.contextHolder.getTinted(R.drawable.fb_ic_app_whatsapp_outline_16, -7697007);
                            DrawableColorizer.applyTint(drawable3, -7697007);
                            label = text;
                        }
                        View.OnClickListener clickListener = LinkOpenActionButtonFactory.buildClickListener(this.actionButtonContext, attachment, link);
                        state = new LinkActionViewState(label, clickListener, drawable3);
                    }
                    // Step 5: a plain button with no icon, so past this point state is never null
                    // for an eligible link.
                    if (state == null) {
                        View.OnClickListener clickListener2 = this.actionButtonContext.linkClickHandler.createClickListener(attachment, link);
                        state = new LinkActionViewState(linkText, clickListener2, null);
                    }
                }
            }
        }
        // Only TrackingClickListener instances get the key; the null listener from step 1 fails
        // instanceof and is skipped.
        if (trackingKey != null) {
            View.OnClickListener clickListener3 = state.clickListener;
            if (clickListener3 instanceof TrackingClickListener) {
                TrackingClickListener trackingClickListener = (TrackingClickListener)clickListener3;
                trackingClickListener.trackingKey = trackingKey;
            }
        }
        return state;
    }

    @Override // app.feed.ViewBinder
    public final void unbindView(Object model, Object viewState, BinderEnvironment environment, View view) {
        HasActionButton button = (HasActionButton)view;

        GenericActionButtonView actionButton = button.getActionButton();

        // Nothing to reset when the view has no action button.
        if (actionButton == null) {
            return;
        }
        actionButton.resetState();

    }
}
