package com.facebook.securedaction.challenges;

/**
 * What the server hands back for a secured action that needs a challenge: the page the challenge
 * starts at and the page that a passed challenge ends on.
 */
public class SecuredActionChallengeData {
    public String mChallengeEntryUrl;
    public String mChallengeSuccessUrl;
}
