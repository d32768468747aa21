/*
 * Looks up every view of the CVV auth layout once from the inflated root and holds them in final
 * fields, so the layout must contain each id used here. CvvAuthFragment builds a new holder for
 * each created view and drops it in A0t.
 */
package app.feed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.lasso.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View holder for the CVV auth fragment.
 * Contains references to all UI elements needed by the CVV authentication flow.
 */
public final class CvvAuthViews {

    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView descriptionView;
    public final Button validateButton;
    /** The validate button, under the name its enabler uses. */
    public final Button dismissButton;
    public final View progressBarLayout;
    public final TextView helpView;
    public final TextInputLayout cvvInputLayout;
    public final TextView errorTextView;
    public final ImageView cardImage;
    public final EditText cvvField;
    public final ImageView eyeToggleView;
    public final View enterCvvLayout;
    /**
     * The container the PayPal web fragment is placed into and removed from.
     */
    public final View paypalAuthLayout;

    public CvvAuthViews(View rootView) {
        toolbar = (Toolbar) ViewUtils.requireViewById(rootView, R.id.toolbar);
        titleView = (TextView) ViewUtils.requireViewById(rootView, R.id.title);
        descriptionView = (TextView) ViewUtils.requireViewById(rootView, R.id.description);
        validateButton = (Button) ViewUtils.requireViewById(rootView, R.id.validate);
        // dismissButton is the same Button object as validateButton, so a change made through
        // either name affects the same view.
        dismissButton = validateButton;
        progressBarLayout = ViewUtils.requireViewById(rootView, R.id.progress_bar_layout);
        helpView = (TextView) ViewUtils.requireViewById(rootView, R.id.help);

        // This is the layout wrapping the entry field. cvvField is looked up separately by its own
        // id.
        cvvInputLayout = (TextInputLayout) ViewUtils.requireViewById(rootView, R.id.cvv_text_input_layout);

        errorTextView = (TextView) ViewUtils.requireViewById(rootView, R.id.error_text_view);
        cardImage = (ImageView) ViewUtils.requireViewById(rootView, R.id.cvvCardImage);
        cvvField = (EditText) ViewUtils.requireViewById(rootView, R.id.cvvTextField);
        eyeToggleView = (ImageView) ViewUtils.requireViewById(rootView, R.id.cvv_toggle_eye_view);
        enterCvvLayout = ViewUtils.requireViewById(rootView, R.id.enter_cvv_layout);
        paypalAuthLayout = ViewUtils.requireViewById(rootView, R.id.paypal_auth_layout);
    }
}
