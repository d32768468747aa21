package com.facebook.ufiservices.flyout.params;

/** How a feedback screen is set up (FeedbackParams.fragmentConfig); none of its values is read yet. */
public final class FeedbackFragmentConfigParams {
}
