/*
 * A RecyclerView adapter that shows a list of overlay models as square cells, each an image with a
 * centred label over it. Binding reads each overlay's frame sub-model: a missing overlay or frame
 * shows pickedUri and the "no frame" text, otherwise the frame's uri and name. The cell at
 * selectedIndex gets a highlight background; the adapter never notifies itself, so changes to
 * pickedUri or selectedIndex show only once cells are rebound. Every cell shares the one click
 * listener.
 */
package app.feed;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphservice.modelutil.GraphModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;

import java.util.List;

/**
 * The design screen's row of frames: each frame's image and name; a null entry (the first, when
 * the screen has one) is "no frame" and shows the picked photo. The selected entry is marked.
 */
public final class AddDesignAdapter extends RecyclerView.Adapter<AddDesignAdapter.ItemHolder> {
    public final List overlays;
    public final View.OnClickListener clickListener;
    public final CallerContext callerContext;
    /** The photo picked in the flow, shown by the "no frame" entry. */
    public Uri pickedUri;
    /**
     * -1 matches no position, so nothing is highlighted until it is set.
     */
    public int selectedIndex = -1;

    public AddDesignAdapter(List overlays, View.OnClickListener clickListener, CallerContext callerContext) {
        this.overlays = overlays;
        this.clickListener = clickListener;
        this.callerContext = callerContext;
    }

    /** One frame's cell: its image, with its name over it. */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final FbDraweeView image;
        public final TextView label;

        public ItemHolder(FrameLayout cell, FbDraweeView image, TextView label) {
            super(cell);
            this.image = image;
            this.label = label;
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell side comes from one dimension resource, so width and height are equal.
        int size = parent.getResources().getDimensionPixelSize(R.dimen.ppss_selector_item_size);
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // A border of one sixteenth of the size leaves room for the selection background around
        // the image; a 96 px cell gets 6 px padding.
        int border = size / 16;
        cell.setPadding(border, border, border, border);
        FbDraweeView image = new FbDraweeView(parent.getContext());
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView label = new TextView(parent.getContext());
        label.setGravity(Gravity.CENTER);
        cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cell.setOnClickListener(clickListener);
        return new ItemHolder(cell, image, label);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        GraphModel overlay = (GraphModel) overlays.get(position);
        GraphModel frame = overlay == null ? null : overlay.getModel(1107);
        if (frame == null) {
            holder.image.setImageURI(pickedUri, callerContext);
            holder.label.setText(R.string.add_design_no_frame);
        } else {
            holder.image.setImageURI(frame.getString(TreeJNI.keyOf("uri")), callerContext);
            holder.label.setText(frame.getString(TreeJNI.keyOf("name")));
        }
        // Resource 0 clears the background, so a recycled cell that is no longer selected drops
        // its highlight.
        holder.itemView.setBackgroundResource(position == selectedIndex ? R.color.ppss_selected_overlay : 0);
    }

    @Override
    public int getItemCount() {
        // Null entries count as items too.
        return overlays.size();
    }
}
