/*
 * Holds a single final reference to a TopFansFollowerOptInActivity, fixed at construction.
 */
package app.feed;

import com.facebook.topfans.TopFansFollowerOptInActivity;

public final class OptInActivityHolder
{
	public final TopFansFollowerOptInActivity activity;

	public OptInActivityHolder(TopFansFollowerOptInActivity activity) {
		this.activity = activity;
	}
}
