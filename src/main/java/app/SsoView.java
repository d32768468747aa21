/*
 * Shows the single sign-on screen: a background video, a continue button for a first-party
 * session, a button for an Instagram session, a switch-accounts link and an error line. Clicks go
 * to the fragment's listener. showSessions decides which buttons appear and records whether any
 * session was found, and the switch-accounts click passes that on.
 */
package app;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import app.feed.FirstPartySsoClickListener;
import com.facebook.auth.login.ui.GenericFirstPartySsoViewGroup;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;
import com.facebook.lasso.R;

/**
 * The single sign-on screen over a background video: "continue as" the account another app of the
 * maker (or Instagram) is signed in with, or log into another account.
 */
public class SsoView extends GenericFirstPartySsoViewGroup {
    private final VideoView backgroundVideo;
    private final Button continueButton;
    private final Button instagramButton;
    private final TextView errorText;
    /**
     * Set by showSessions; false until it is first called.
     */
    private boolean ssoFound;

    public SsoView(Context context, SsoFragmentListener control) {
        super(context, control);
        backgroundVideo = findViewById(R.id.sso_background_video);
        continueButton = findViewById(R.id.sso_continue_button);
        instagramButton = findViewById(R.id.sso_instagram_button);
        errorText = findViewById(R.id.sso_error);
        continueButton.setOnClickListener(new FirstPartySsoClickListener(this));
        // The Instagram button passes no request.
        instagramButton.setOnClickListener(v -> control.onInstagramSsoClicked(null));
        findViewById(R.id.sso_switch_accounts).setOnClickListener(v -> control.onSwitchAccounts(ssoFound));
    }

    @Override
    public int getDefaultLayoutResource() {
        return R.layout.lasso_sso_view;
    }

    /** Offers a button for each session found (null when none). */
    public void showSessions(FirstPartySsoSessionInfo session, InstagramSSOSessionInfo instagramSession) {
        // For example, an Instagram session alone sets this true, hides the continue button and
        // shows the Instagram one.
        ssoFound = session != null || instagramSession != null;
        continueButton.setVisibility(session != null ? View.VISIBLE : View.GONE);
        if (session != null) {
            continueButton.setText(getResources().getString(R.string.sso_continue_as, session.name));
        }
        instagramButton.setVisibility(instagramSession != null ? View.VISIBLE : View.GONE);
        if (instagramSession != null) {
            instagramButton.setText(getResources().getString(R.string.sso_continue_with_instagram, instagramSession.identifier));
        }
    }

    public void startVideo() {
        backgroundVideo.start();
    }

    public void stopVideo() {
        // Pausing, not stopping, lets startVideo resume where the video left off.
        backgroundVideo.pause();
    }

    public void onSsoFailure(ServiceException exception) {
        // A null exception or a missing error code becomes -1, which ErrorMessages turns into the
        // generic error; passing false keeps the wrong-credentials text out.
        errorText.setText(ErrorMessages.getMessage(getContext(), false,
                exception == null || exception.errorCode == null ? -1 : exception.errorCode.getAsInt()));
    }
}
