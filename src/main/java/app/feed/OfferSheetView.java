package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The stonehenge offer sheet: a cancel button over a list of rows (header, headline, benefits, one
 * row per offer plan, publisher, highlights, links), each row made by its item. The highlight
 * colour marks the highlighted plan and tints the plans' buttons.
 */
public final class OfferSheetView extends LinearLayout {

    /** One row of the sheet. */
    public interface Row {
        View makeView(OfferSheetView sheet);
    }

    public final Button cancelButton;
    public final RecyclerView recyclerView;
    private final List<Object> items = new ArrayList<>();
    public int highlightColor = Color.BLUE;
    public String publisherId;
    public String entrypoint;
    public String iaSessionId;

    public OfferSheetView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        cancelButton = new Button(context);
        cancelButton.setText(R.string.stonehenge_offer_sheet_cancel);
        addView(cancelButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
                FrameLayout holder = new FrameLayout(parent.getContext());
                holder.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(holder) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                View row = ((Row) items.get(position)).makeView(OfferSheetView.this);
                FrameLayout frame = (FrameLayout) holder.itemView;
                frame.removeAllViews();
                frame.addView(row);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Shows the rows in the given order, for the publisher and the entry point that opened the sheet. */
    public void setData(List<?> rows, String publisherId, String entrypoint, String iaSessionId) {
        items.clear();
        items.addAll(rows);
        this.publisherId = publisherId;
        this.entrypoint = entrypoint;
        this.iaSessionId = iaSessionId;
        recyclerView.getRecycledViewPool().clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** The rows shown, in order. */
    public List<Object> getItems() {
        return items;
    }

    public void setHighlightColor(int color) {
        highlightColor = color;
        recyclerView.getRecycledViewPool().clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** Runs listener on cancel; with none, the sheet shows no cancel button. */
    public void setCancelClickListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
        cancelButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public void setClipToOutlineRecyclerView(boolean clip) {
        recyclerView.setClipToOutline(clip);
    }

    /** A text line of a row (none is added for empty text). */
    static void addText(LinearLayout row, CharSequence text, float sizeSp, int color) {
        if (text == null || text.length() == 0) {
            return;
        }
        TextView view = new TextView(row.getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        row.addView(view);
    }

    /** A vertical row with the sheet's padding. */
    static LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(VERTICAL);
        int padding = DensityUtil.dpToPx(12);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        return row;
    }
}
