/*
 * A RecyclerView adapter that shows transaction detail items, one transaction_item_view row per
 * element of items. Each bind shows or hides the item image and moves the text guideline to match,
 * fills or hides the title, and spreads up to three detail lines over the holder's line slots.
 * items starts as an empty list and is replaced from outside, so the adapter reports zero rows
 * until then.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbpay.api.FBPayTransactionDetailsItem;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class TransactionItemsAdapter extends RecyclerAdapterBase {
    /**
     * A single caller context is shared by every image load in this adapter.
     */
    public static final CallerContext callerContext = CallerContext.A09("TransactionItemsAdapter");
    public ImmutableList items;
    public LayoutInflater inflater;

    public TransactionItemsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        // Starting with a non-null empty list lets getItemCount return 0 before any data arrives.
        this.items = ImmutableList.of();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View rootView = this.inflater.inflate(R.layout.transaction_item_view, viewGroup, false);
        return new TransactionItemViewHolder(this, rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        TransactionItemViewHolder hi = (TransactionItemViewHolder) holder;
        // Each element is cast to FBPayTransactionDetailsItem; A01 is parsed as the image URI, A02
        // is used as the title and A00 as the list of lines.
        FBPayTransactionDetailsItem model = (FBPayTransactionDetailsItem) this.items.get(position);

        String imageUri = model.A01;
        Uri uri = null;
        // A null or empty string yields no URI, so the image is hidden.
        if (!TextUtils.isEmpty(imageUri)) {
            uri = Uri.parse(imageUri);
        }
        // Both branches read a float dimen with getValue(..., true) into guidePercent, using
        // txn_view_start_padding_guideline when there is no image and
        // fbpay_transaction_row_text_start_padding_guideline when there is one; the params are
        // then set again so the view picks up the change.
        if (uri == null) {
            hi.imageView.setVisibility(View.GONE);
            GuidelineLayoutParams params = (GuidelineLayoutParams) hi.textContainer.getLayoutParams();
            TypedValue guidePercent = new TypedValue();
            hi.textContainer.getContext().getResources().getValue(
                    R.dimen.txn_view_start_padding_guideline,
                    guidePercent, true);
            params.guidePercent = guidePercent.getFloat();
            hi.textContainer.setLayoutParams(params);
        } else {
            hi.imageView.setImageURI(uri, callerContext);
            // 1 carries no visibility bits, so the view ends up visible
            hi.imageView.setVisibility(1);
            GuidelineLayoutParams params = (GuidelineLayoutParams) hi.textContainer.getLayoutParams();
            TypedValue guidePercent = new TypedValue();
            hi.textContainer.getContext().getResources().getValue(
                    R.dimen.fbpay_transaction_row_text_start_padding_guideline,
                    guidePercent, true);
            params.guidePercent = guidePercent.getFloat();
            hi.textContainer.setLayoutParams(params);
        }

        String title = model.A02;
        // An empty or null title is cleared and made GONE, so a recycled row does not show an
        // earlier item's title.
        if (!TextUtils.isEmpty(title)) {
            hi.titleView.setText(title);
            hi.titleView.setVisibility(1);
        } else {
            hi.titleView.setText("");
            hi.titleView.setVisibility(View.GONE);
        }

        ImmutableList<String> lines = model.A00;
        // A list of one to three lines fills that many slots and passes null for the rest; for
        // example, two lines fill slots 1 and 2 and slot 3 gets null. A null, empty or longer list
        // takes none of these branches.
        if (lines != null && !lines.isEmpty()) {
            int count = lines.size();
            if (count == 1) {
                TransactionItemViewHolder.bindLine1(hi, lines.get(0));
                TransactionItemViewHolder.bindLine2(hi, null);
                TransactionItemViewHolder.bindLine3(hi, null);
            } else if (count == 2) {
                TransactionItemViewHolder.bindLine1(hi, lines.get(0));
                TransactionItemViewHolder.bindLine2(hi, lines.get(1));
                TransactionItemViewHolder.bindLine3(hi, null);
            } else if (count == 3) {
                TransactionItemViewHolder.bindLine1(hi, lines.get(0));
                TransactionItemViewHolder.bindLine2(hi, lines.get(1));
                TransactionItemViewHolder.bindLine3(hi, lines.get(2));
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
