/*
 * A row view with an optional logo image and two text columns. The constructor inflates a fixed
 * layout and caches the image, divider and six text views, and the setters then fill them. Each
 * column takes up to three strings, either directly or from a list; the list overloads pass the
 * first three entries on to the three-string overloads. A null string hides its line: the first
 * two lines become INVISIBLE and keep their space, while the third becomes GONE so the row can
 * shrink.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.google.common.collect.ImmutableList;

public final class TransactionProfileView extends ConstraintLayout implements CallerContextable {
    public View dividerView;
    public FbDraweeView imageView;
    public FbTextView leftColumn1;
    public FbTextView leftColumn2;
    public FbTextView leftColumn3;
    public FbTextView rightColumn1;
    public FbTextView rightColumn2;
    public FbTextView rightColumn3;

    public TransactionProfileView(Context context) {
        super(context);
        // Inflation has to come first because the findViewById lookups below resolve against the
        // inflated children.
        inflate(context, R.layout.transaction_profile_view, this);
        this.imageView = (FbDraweeView) findViewById(R.id.image);
        this.leftColumn1 = (FbTextView) findViewById(R.id.leftColumn1);
        this.leftColumn2 = (FbTextView) findViewById(R.id.leftColumn2);
        this.leftColumn3 = (FbTextView) findViewById(R.id.leftColumn3);
        this.rightColumn1 = (FbTextView) findViewById(R.id.rightColumn1);
        this.rightColumn2 = (FbTextView) findViewById(R.id.rightColumn2);
        this.rightColumn3 = (FbTextView) findViewById(R.id.rightColumn3);
        this.dividerView = findViewById(R.id.divider);
    }

    /**
     * A null URI hides the image as GONE, so it takes no space; otherwise the image loads with a
     * caller context tagged with this class and is shown.
     */
    public void setImageUrl(Uri logoUrl) {
        if (logoUrl == null) {
            this.imageView.setVisibility(View.GONE);
            return;
        }
        this.imageView.setImageURI(logoUrl, CallerContext.A04(TransactionProfileView.class));
        this.imageView.setVisibility(View.VISIBLE);
    }

    public void setLeftColumnTextViews(ImmutableList ilist) {
        if (ilist == null) {
            setLeftColumnTextViews(null, null, null);
            return;
        }
        int size = ilist.size();
        if (size == 1) {
            setLeftColumnTextViews((String) ilist.get(0), null, null);
        } else if (size == 2) {
            setLeftColumnTextViews(
                    (String) ilist.get(0),
                    (String) ilist.get(1),
                    null);
        } else if (size >= 3) {
            setLeftColumnTextViews(
                    (String) ilist.get(0),
                    (String) ilist.get(1),
                    (String) ilist.get(2));
        }
    }

    public void setLeftColumnTextViews(final String s1, final String s2, final String s3) {
        if (s1 != null) {
            this.leftColumn1.setText(s1);
            this.leftColumn1.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, and INVISIBLE keeps this line's space in the
            // layout.
            this.leftColumn1.setText("");
            this.leftColumn1.setVisibility(View.INVISIBLE);
        }
        if (s2 != null) {
            this.leftColumn2.setText(s2);
            this.leftColumn2.setVisibility(View.VISIBLE);
        } else {
            this.leftColumn2.setText("");
            this.leftColumn2.setVisibility(View.INVISIBLE);
        }
        if (s3 != null) {
            this.leftColumn3.setText(s3);
            this.leftColumn3.setVisibility(View.VISIBLE);
            return;
        }
        // Unlike the first two lines, a missing third line becomes GONE and gives up its space.
        this.leftColumn3.setText("");
        this.leftColumn3.setVisibility(View.GONE);
    }

    /**
     * Uses the same mapping as the left-column list overload: null clears all three lines, an
     * empty list changes nothing, and entries beyond the third are ignored.
     */
    public void setRightColumnTextViews(ImmutableList ilist) {
        if (ilist == null) {
            setRightColumnTextViews(null, null, null);
            return;
        }
        int size = ilist.size();
        if (size == 1) {
            setRightColumnTextViews((String) ilist.get(0), null, null);
        } else if (size == 2) {
            setRightColumnTextViews(
                    (String) ilist.get(0),
                    (String) ilist.get(1),
                    null);
        } else if (size >= 3) {
            setRightColumnTextViews(
                    (String) ilist.get(0),
                    (String) ilist.get(1),
                    (String) ilist.get(2));
        }
    }

    /**
     * Works like the left-column setter: a null first or second line is blanked and INVISIBLE, and
     * a null third line is blanked and GONE.
     */
    public void setRightColumnTextViews(final String s1, final String s2, final String s3) {
        if (s1 != null) {
            this.rightColumn1.setText(s1);
            this.rightColumn1.setVisibility(View.VISIBLE);
        } else {
            this.rightColumn1.setText("");
            this.rightColumn1.setVisibility(View.INVISIBLE);
        }
        if (s2 != null) {
            this.rightColumn2.setText(s2);
            this.rightColumn2.setVisibility(View.VISIBLE);
        } else {
            this.rightColumn2.setText("");
            this.rightColumn2.setVisibility(View.INVISIBLE);
        }
        if (s3 != null) {
            this.rightColumn3.setText(s3);
            this.rightColumn3.setVisibility(View.VISIBLE);
            return;
        }
        this.rightColumn3.setText("");
        this.rightColumn3.setVisibility(View.GONE);
    }
}
