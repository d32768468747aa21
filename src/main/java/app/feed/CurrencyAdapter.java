/*
 * Supplies the rows of the currency list, one per CurrencyItem, each inflated in the Fb4aFbPay
 * theme and showing the item's text. A tap on a row passes that item, through a
 * CurrencyItemClickListener, to the view model reached via owner.
 */
package app.feed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class CurrencyAdapter extends RecyclerAdapterBase {

    public HandleHolder owner;
    public ImmutableList<CurrencyItem> currencies;

    public CurrencyAdapter(HandleHolder handleHolder) {
        this.owner = handleHolder;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any currencies
        // arrive.
        return this.currencies == null ? 0 : this.currencies.size();
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        AppComponentHolder.getInstance();
        // The view type is ignored, so every row uses the same layout; attachToRoot is false
        // because the list attaches the row itself.
        return new CurrencyViewHolder(LayoutInflater.from(new ContextThemeWrapper(context, R.style.Fb4aFbPay)).inflate(AppComponentHolder.getInstance().getLayoutId(2), viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolder, int i) {
        CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) viewHolder;
        CurrencyItem currencyItem = this.currencies.get(i);
        currencyViewHolder.titleText.setText(currencyItem.text);
        currencyViewHolder.itemView.setOnClickListener(new CurrencyItemClickListener(this, currencyItem));
    }
}
