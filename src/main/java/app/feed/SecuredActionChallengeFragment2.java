/*
 * Abstract base that joins a challenge fragment host with a view click listener; it declares no
 * click handling of its own.
 */
package app.feed;

import android.view.View;

public abstract class SecuredActionChallengeFragment2 extends ChallengeFragmentHost implements View.OnClickListener {
   public static final String __redex_internal_original_name = "com.facebook.securedaction.challenges.web.base.SecuredActionBaseWebChallengeFragment";
}
