package app.feed;

import android.os.Bundle;

/** Told when a secured-action challenge is passed, with the page it ended on. */
public interface ChallengeListener {
    void onChallengeComplete(String successUrl, Bundle result);
}
