package com.facebook.confirmation.model;

import app.feed.InjectorContext;
import app.feed.SingletonHolder;

import com.facebook.growth.model.Contactpoint;

import java.util.List;

/**
 * What the confirmation flow knows: the contact point being confirmed and where the flow came from.
 * The screens of one injector scope share one (getInstance).
 */
public class AccountConfirmationData {
    private static SingletonHolder singletonHolder;

    public Contactpoint contactpoint;
    public String source = "";
    public String qpId = "";
    public String promoType = "";
    public boolean hasQpId;
    /** The contact point came from the caller rather than from the user's typing. */
    public boolean prefilled;
    /** A code is sent to the contact point as the flow starts. */
    public boolean sendSms;
    /** The code screen sends a code as it is created. */
    public boolean sendCodeOnCreate;
    /** The flow confirms a phone number being acquired (its code is sent again through GraphQL). */
    public boolean isNumberConfirmation;
    /** The confirmation screens show the bottom help link. */
    public boolean showBottomLink;
    /** The flow's phase ("login", "acquisition"...), its entry point and the phone code's channel. */
    public String flowType;
    public String entryPoint;
    public String channel;
    /** Where the flow was opened from: a quick promotion, a hard cliff or a dismissible cliff. */
    public boolean fromQuickPromotion;
    public boolean fromHardCliff;
    public boolean fromDismissibleCliff;
    /** SimpleConfirmAccountActivity's flow: opened as a cliff interstitial, for a phone number. */
    public boolean isCliffInterstitial;
    public boolean forPhoneNumberConfirmation;
    /** The user's mail to the contact point bounced (why: bounceReason), within the bounce period. */
    public boolean isBouncing;
    public int bounceReason;
    public boolean isBouncePeriod;
    public String phoneTextType;
    /** The user's other contact points, and whether the screens suggest contact points. */
    public List<Contactpoint> otherContactpoints;
    public boolean showContactpointSuggestions;
    /** The new contact point screens: a phone number update (GraphQL), how often the mail bounced, the captcha passed and the flow that opened them. */
    public boolean isPhoneUpdateFlow;
    public int bounceCount;
    public String captchaToken;
    public String sourceFlow;
    /** The description formatter is reset when the contact point changes. */
    public boolean resetFormatterOnUpdate;

    public static AccountConfirmationData getInstance(InjectorContext injector) {
        AccountConfirmationData data;
        synchronized (AccountConfirmationData.class) {
            singletonHolder = SingletonHolder.obtain(singletonHolder);
            try {
                if (singletonHolder.shouldCreate(injector)) {
                    singletonHolder.A00 = new AccountConfirmationData();
                }
                data = (AccountConfirmationData) singletonHolder.A00;
            } catch (Throwable e) {
                singletonHolder.release();
                throw e;
            }
            singletonHolder.release();
        }
        return data;
    }

    /** The contact point the flow opens with. */
    public void setInitialContactpoint(Contactpoint contactpoint) {
        setContactpoint(contactpoint);
    }

    /** The user changed the contact point being confirmed to this one. */
    public void updateContactpoint(Contactpoint contactpoint) {
        setContactpoint(contactpoint);
    }

    public void setContactpoint(Contactpoint contactpoint) {
        this.contactpoint = contactpoint;
    }
}
