/*
 * Shows the device's recent photos, loaded each time the view is made, in a three-column grid
 * above a Done button. Each tap goes through toggle, which updates the picked list, the button and
 * every cell's highlight. Done returns the picked list, in the order the photos were picked, to
 * the activity that opened the picker.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picker: the device's recent photos in a grid; a tap picks or unpicks one, Done hands
 * the picked ones (extra_media_items) back to the screen that opened the picker. Back leaves it
 * with nothing picked.
 */
public final class PickerFragment extends BaseFragment {
    public static final String EXTRA_MEDIA_ITEMS = "extra_media_items";
    private static final int COLUMNS = 3;

    public final List<Uri> photos = new ArrayList<>();
    /**
     * Holds no duplicates because toggle removes a photo that is already here. It is an ArrayList
     * because putParcelableArrayListExtra takes that type.
     */
    public final ArrayList<Uri> picked = new ArrayList<>();
    public Button doneButton;
    public RecyclerView grid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        // Cleared first so a recreated view does not append a second copy of the photos.
        photos.clear();
        photos.addAll(new FolderQueryService().queryRecentPhotos(inflater.getContext()));
        grid.setAdapter(new PhotoGridAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        doneButton = new Button(inflater.getContext());
        doneButton.setOnClickListener(view -> finishWithPicks());
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sets the first label and disables Done while nothing is picked. Toggle calls this again
        // after each change.
        updateDoneButton();
        return root;
    }

    private void updateDoneButton() {
        // The format string gets the pick count, so the label shows how many photos Done returns.
        doneButton.setText(getString(R.string.simple_picker_done, picked.size()));
        doneButton.setEnabled(!picked.isEmpty());
    }

    /** Picks photo, or unpicks it when it was picked. */
    public void toggle(Uri photo) {
        // remove returns false when the photo was not picked, so this one call both unpicks a
        // photo and detects a new pick.
        if (!picked.remove(photo)) {
            picked.add(photo);
        }
        updateDoneButton();
        // Rebinds every cell so each highlight matches picked. The grid exists only after
        // onCreateView.
        grid.getAdapter().notifyDataSetChanged();
    }

    private void finishWithPicks() {
        // Once the fragment is detached, getActivity returns null and a tap on Done does nothing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_MEDIA_ITEMS, picked));
            activity.finish();
        }
    }

    /** Back in the picker: it closes with nothing picked (finishActivity false leaves the screen open). */
    public void handleBackPress(boolean finishActivity) {
        Activity activity = getActivity();
        if (activity != null && finishActivity) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    private final class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FbDraweeView cell = new FbDraweeView(parent.getContext());
            // Square cells a third of the screen width, truncated. A 1080-pixel-wide screen gives
            // 360-pixel cells and an 18-pixel border (size / 20), through which the highlight
            // color shows.
            int size = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            int border = size / 20;
            cell.setPadding(border, border, border, border);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Uri photo = photos.get(position);
            FbDraweeView cell = (FbDraweeView) holder.itemView;
            cell.setImageURI(photo);
            // Resource 0 removes the background, so a recycled cell that was showing a pick loses
            // its highlight.
            cell.setBackgroundResource(picked.contains(photo) ? R.color.simple_picker_picked : 0);
            // Set again on every bind because a recycled cell shows a different photo.
            cell.setOnClickListener(view -> toggle(photo));
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
