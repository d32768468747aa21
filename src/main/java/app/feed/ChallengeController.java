package app.feed;

import com.facebook.securedaction.challenges.SecuredActionChallengeData;

/**
 * Base of a secured-action challenge screen: the challenge it shows and who is told when it is
 * passed.
 */
public abstract class ChallengeController extends BaseFragment {
    public SecuredActionChallengeData fragment;
    public ChallengeListener listener;
}
