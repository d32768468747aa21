/*
 * Watches URL loads in a WebView and stops any load whose URL equals the fragment's success URL,
 * telling the listener the challenge is complete; all other URLs load normally.
 */
package app.feed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ChallengeWebViewClient extends WebViewClient {
    public final ChallengeFragmentHost challengeState;

    public ChallengeWebViewClient(ChallengeFragmentHost challengeState) {
        super();
        this.challengeState = challengeState;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String challengeUrl) {
        ChallengeController challengeState = this.challengeState;
        if (challengeUrl.equals(challengeState.fragment.mChallengeSuccessUrl)) {
            ChallengeListener listener = challengeState.listener;
            if (listener != null) {
                listener.onChallengeComplete(challengeUrl, null);
            }
            // Returning true blocks the success URL from loading even when no listener is set.
            return true;
        }
        return false;
    }


}
