package com.facebook.confirmation.model;

import com.facebook.growth.model.Contactpoint;

/** What the confirmation flow knows: the contact point being confirmed and where the flow came from. */
public class AccountConfirmationData {
    public Contactpoint contactpoint;
    public String source = "";
    public String qpId = "";
    public String promoType = "";
    public boolean hasQpId;
    /** The contact point came from the caller rather than from the user's typing. */
    public boolean prefilled;
    /** A code is sent to the contact point as the flow starts. */
    public boolean sendSms;

    public void setContactpoint(Contactpoint contactpoint) {
        this.contactpoint = contactpoint;
    }
}
