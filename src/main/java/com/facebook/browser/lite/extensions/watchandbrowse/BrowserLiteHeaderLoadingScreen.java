package com.facebook.browser.lite.extensions.watchandbrowse;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.HeaderLoadingAnimatorListener;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen the in-app browser shows under a watch-and-browse video while its first page loads:
 * a header like the chrome's (back, logo, title and address, call to action, close, menu), the
 * story actor's picture, a message that turns between the page's title and address, the load
 * progress, the story's social context (reactions, comments, shares and the attachment's text)
 * and a call-to-action button at the bottom.
 */
public class BrowserLiteHeaderLoadingScreen extends LinearLayout {
    public TextView titleView;
    public TextView subtitleView;
    public View logoView;
    public TextView ctaView;
    public View installView;
    public View backView;
    public View closeView;
    public View menuView;
    /** The story actor's profile picture. */
    public ImageView A0A;
    /** The loading message; it shows the invalid-protocol message when a link can't open. */
    public TextView A0D;
    public TextView messageText;
    /** The error mark, shown with the invalid-protocol message. */
    public View A08;
    /** The load progress, hidden on the invalid-protocol message. */
    public View A0H;
    public TextView socialContextText;
    public View bottomCtaButton;
    public TextView bottomCtaText;
    /** The looping animator that turns the loading message (HeaderLoadingAnimatorListener). */
    public Animator A04;
    /** The screen's fade in when it comes on screen. */
    public Animator A05;
    public final List<String> messages = new ArrayList<>();
    public int messageIndex;
    public boolean messageVisible;
    /** Typeface styles (0 normal, 1 bold, 2 italic, 3 both) of the title, the caption and the subtitle. */
    public int A02;
    public int A00;
    public int A01;
    /** The social context was rendered (A00()) since the screen was last set up. */
    public boolean A0N;
    /** The header shows the call to action. */
    public boolean A0O;
    /** The social context message shows. */
    public boolean A0Q;
    /** The bottom call to action takes the screen's full width. */
    public boolean A0R;
    public String socialContextSupplementalString;
    public String socialContextReactionString;
    public String socialContextReshareString;
    public String socialContextCommentString;

    public BrowserLiteHeaderLoadingScreen(Context context) {
        this(context, null);
    }

    public BrowserLiteHeaderLoadingScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.titleView = (TextView) findViewById(R.id.header_loading_screen_title);
        this.subtitleView = (TextView) findViewById(R.id.header_loading_screen_url);
        this.logoView = findViewById(R.id.header_loading_screen_logo);
        this.ctaView = (TextView) findViewById(R.id.header_loading_screen_cta_button);
        this.installView = findViewById(R.id.header_loading_screen_install);
        this.backView = findViewById(R.id.header_loading_screen_back);
        this.closeView = findViewById(R.id.header_loading_screen_close);
        this.menuView = findViewById(R.id.header_loading_screen_menu);
        this.A0A = (ImageView) findViewById(R.id.header_loading_screen_profile_picture);
        this.A0D = (TextView) findViewById(R.id.header_loading_screen_message);
        this.messageText = this.A0D;
        this.A08 = findViewById(R.id.header_loading_screen_error);
        this.A0H = findViewById(R.id.loading_screen_progress_bar);
        this.socialContextText = (TextView) findViewById(R.id.header_loading_screen_social_context);
        this.bottomCtaButton = findViewById(R.id.header_loading_screen_bottom_cta_button);
        this.bottomCtaText = (TextView) findViewById(R.id.header_loading_screen_bottom_cta_button_text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.A05 = ObjectAnimator.ofFloat(this, View.ALPHA, 0.0f, 1.0f).setDuration(225L);
        this.A05.start();
        startMessageTurns();
    }

    /** Once on screen with a message, the loading message turns every 1.5 s. */
    private void startMessageTurns() {
        if (this.A04 == null && !this.messages.isEmpty() && isAttachedToWindow()) {
            ValueAnimator turn = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(1500L);
            turn.setRepeatCount(ValueAnimator.INFINITE);
            turn.addListener(new HeaderLoadingAnimatorListener(this));
            this.A04 = turn;
            turn.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.A04 != null) {
            this.A04.cancel();
            this.A04 = null;
        }
        if (this.A05 != null) {
            this.A05.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setSocialContextSupplementalString(String text) {
        this.socialContextSupplementalString = text;
    }

    public void setSocialContextReactionString(String text) {
        this.socialContextReactionString = text;
    }

    public void setSocialContextReshareString(String text) {
        this.socialContextReshareString = text;
    }

    public void setSocialContextCommentString(String text) {
        this.socialContextCommentString = text;
    }

    public void setSocialContextMessageVisibility(int visibility) {
        this.socialContextText.setVisibility(visibility);
    }

    public void setTitleText(String title) {
        this.titleView.setText(title);
        addMessage(title);
    }

    public void setURLText(String url) {
        this.subtitleView.setText(url);
        addMessage(url);
    }

    private void addMessage(String message) {
        if (message != null && !message.isEmpty() && !this.messages.contains(message)) {
            this.messages.add(message);
            startMessageTurns();
        }
    }

    public void setCallToActionButton(String text, View.OnClickListener listener) {
        this.ctaView.setText(text);
        this.ctaView.setOnClickListener(listener);
        this.ctaView.setVisibility(View.VISIBLE);
    }

    public void setBottomCallToActionButton(String text, View.OnClickListener listener) {
        this.bottomCtaText.setText(text);
        this.bottomCtaButton.setOnClickListener(listener);
        ViewGroup.LayoutParams params = this.bottomCtaButton.getLayoutParams();
        params.width = this.A0R ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        this.bottomCtaButton.setLayoutParams(params);
        this.bottomCtaButton.setVisibility(View.VISIBLE);
    }

    public int getBottomCallToActionButtonHeight() {
        return this.bottomCtaButton.getVisibility() == View.GONE ? 0 : this.bottomCtaButton.getLayoutParams().height;
    }

    public int getHeaderLoadingScreenProfilePictureHeight() {
        return this.A0A.getVisibility() == View.GONE ? 0 : this.A0A.getLayoutParams().height;
    }

    /**
     * Renders the social context: the given strings joined by " · " in the social context line,
     * the call to action in the header when A0O is set, and the title, caption and subtitle
     * styles.
     */
    public final void A00() {
        StringBuilder line = new StringBuilder();
        for (String part : new String[]{this.socialContextReactionString, this.socialContextCommentString, this.socialContextReshareString, this.socialContextSupplementalString}) {
            if (part != null && !part.isEmpty()) {
                if (line.length() > 0) {
                    line.append(" \u00b7 ");
                }
                line.append(part);
            }
        }
        this.socialContextText.setText(line);
        if (this.A0Q && line.length() > 0) {
            this.socialContextText.setVisibility(View.VISIBLE);
        }
        if (this.A0O && this.ctaView.getText().length() > 0) {
            this.ctaView.setVisibility(View.VISIBLE);
        }
        this.titleView.setTypeface(null, this.A02 & 3);
        this.A0D.setTypeface(null, this.A00 & 3);
        this.socialContextText.setTypeface(null, this.A01 & 3);
        this.A0N = true;
    }
}
