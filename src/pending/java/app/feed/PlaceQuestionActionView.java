/*
 * Vertical list of tappable action rows shown inside a BottomSheetDialog. The constructor inflates
 * the layout, finds the row holder and makes the dialog with this view as its content. It also
 * posts a LayoutWidthRunnable so the width is set to match the parent once the view has a parent.
 * Each addActionItem call inflates one row with text, a click listener and an optional icon, then
 * appends it to the holder in call order. The shared static callerContext is passed along with
 * every image-URI load.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomLinearLayout;

public final class PlaceQuestionActionView extends CustomLinearLayout implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.crowdsourcing.placequestion.ui.actionview.PlaceQuestionActionView";
    public static final CallerContext callerContext;
    public LinearLayout actionItemHolder;
    public BottomSheetDialog wrapper;
    public LayoutInflater inflater;

    static {
        callerContext = CallerContext.A04(PlaceQuestionActionView.class);
    }

    public PlaceQuestionActionView(Context context) {
        super(context);
        this.inflater = InputMethodProvider.getLayoutInflater(ServiceLocator2.get(this.getContext()));
        // 1 is LinearLayout.VERTICAL, so rows stack top to bottom.
        this.setOrientation(1);
        // The width change is posted, not run inline, because layout params exist only once
        // wrapper.setContentView below gives this view a parent.
        this.post(new LayoutWidthRunnable(this));
        this.setContentView(R.layout.place_question_action_view);
        this.actionItemHolder = (LinearLayout) ViewFinder.findView(this, R.id.place_question_action_item_holder);
        this.wrapper = new BottomSheetDialog(this.getContext());
        this.wrapper.setContentView(this);
    }

    private void setUpActionItem(String text, Integer icon, Uri iconUri, View.OnClickListener onClickListener) {
        // Inflating against this with attachToRoot false gives the row layout params without
        // adding it. It is added to actionItemHolder at the end instead.
        final View view = this.inflater.inflate(R.layout.place_question_action_item_view, this, false);
        ((FbTextView) view.findViewById(R.id.place_question_action_text)).setText(text);
        view.setOnClickListener(onClickListener);
        // A URI takes priority over an icon resource. The glyph is used only when the URI is null
        // and the icon is non-null, and with both null the row shows no icon.
        if (iconUri != null || icon == null) {
            if (iconUri != null) {
                final FbDraweeView fbDraweeView = (FbDraweeView) view.findViewById(R.id.place_question_action_drawee_icon);
                fbDraweeView.setImageURI(iconUri, PlaceQuestionActionView.callerContext);
                fbDraweeView.setVisibility(0);
            }
        }
        else {
            final GlyphView glyphView = (GlyphView) view.findViewById(R.id.place_question_action_glyph_icon);
            // The else branch guarantees icon is non-null, so unboxing cannot throw here.
            glyphView.setImageResource((int) icon);
            glyphView.setVisibility(0);
        }
        this.actionItemHolder.addView(view);
    }

    /**
     * Arguments are taken in a different order than setUpActionItem, icon before text, and the URI
     * is always passed as null.
     */
    public final void addActionItem(Integer icon, String text, View.OnClickListener onClickListener) {
        this.setUpActionItem(text, icon, null, onClickListener);
    }
}
