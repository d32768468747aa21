/*
 * Loads the viewer's avatar stickers and lists them by label, returning the tapped one to the
 * host. onViewCreated finds the views, shows the loading text, runs the query and attaches a
 * callback on the direct executor. Both outcomes post show() to the main looper, with the viewer
 * node or null. show refills the stickers list and the adapter's labels in the same order, so a
 * tapped row's position indexes stickers directly. pick copies that sticker's fields into the
 * result Intent.
 */
package X;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.feed.BaseFragment;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.ServiceLocator2;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatar sticker picker that AirbenderStickerPickerActivity hosts: the viewer's avatar stickers
 * from the back end (FbAvatarStickerQuery, the viewer's "avatar_stickers"), one row each by label.
 * A tap hands the sticker (id, label, image uri) back as the host activity's result and closes it.
 */
public class AirbenderStickerPickerFragment extends BaseFragment {
    /** FbAvatarStickerQuery in the query table. */
    public static final int STICKER_QUERY = 194;
    /**
     * These three keys name the extras of the result Intent that the caller reads; each value is
     * null when the sticker lacks that field.
     */
    public static final String EXTRA_STICKER_ID = "sticker_id";
    public static final String EXTRA_STICKER_LABEL = "sticker_label";
    public static final String EXTRA_STICKER_URI = "sticker_uri";

    /**
     * Kept in step with the labels handed to the adapter; only show changes it.
     */
    public final List<TreeJNI> stickers = new ArrayList<>();
    public ListView list;
    public TextView status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.airbender_sticker_picker_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = view.findViewById(R.id.airbender_sticker_picker_list);
        status = view.findViewById(R.id.airbender_sticker_picker_status);
        status.setText(R.string.airbender_sticker_picker_loading);
        // The listener reads stickers at tap time, so it always sees what the latest show put
        // there.
        list.setOnItemClickListener((parent, row, position, id) -> pick(stickers.get(position)));
        // With Runnable::run the callbacks run on whatever thread completes the future, so they
        // post here because views may be changed only on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        GraphQLRequest2 request = GraphQLRequest2.create(new GQSQStringShape0S0000000(STICKER_QUERY));
        Futures.addCallback(GraphQLService2.getInstance(ServiceLocator2.get(getContext())).execute(request),
                new FutureCallback<GraphQLResult>() {
                    @Override
                    public void onSuccess(GraphQLResult result) {
                        // Data that is not a TreeJNI is treated like a failure: show(null) ends in
                        // the error text.
                        main.post(() -> show(result.data instanceof TreeJNI ? (TreeJNI) result.data : null));
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        main.post(() -> show(null));
                    }
                }, Runnable::run);
    }

    /** Lists the stickers of the viewer the back end answered with (none: the error line). */
    public void show(TreeJNI viewer) {
        // The answer can arrive after the view is gone; then list and status are left alone.
        if (getView() == null) {
            return;
        }
        // Clearing first keeps a second call from adding the rows twice.
        stickers.clear();
        List<String> labels = new ArrayList<>();
        if (viewer != null) {
            for (Object item : viewer.getListValue(TreeJNI.keyOf("avatar_stickers"))) {
                TreeJNI sticker = (TreeJNI) item;
                stickers.add(sticker);
                labels.add(sticker.getStringValue(TreeJNI.keyOf("label")));
            }
        }
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels));
        // Visibility depends only on the row count, and the text only on whether the viewer came
        // back. So zero stickers shows the empty text, a failure shows the error text, and three
        // stickers hide the status line.
        status.setVisibility(labels.isEmpty() ? View.VISIBLE : View.GONE);
        status.setText(viewer == null ? R.string.airbender_sticker_picker_error : R.string.airbender_sticker_picker_empty);
    }

    /** Sets the picked sticker as the host's result and closes the picker. */
    public void pick(TreeJNI sticker) {
        FragmentActivity activity = requireActivity();
        Intent result = new Intent();
        result.putExtra(EXTRA_STICKER_ID, sticker.getStringValue(TreeJNI.keyOf("id")));
        result.putExtra(EXTRA_STICKER_LABEL, sticker.getStringValue(TreeJNI.keyOf("label")));
        result.putExtra(EXTRA_STICKER_URI, sticker.getStringValue(TreeJNI.keyOf("uri")));
        // The result is set before finish so the host activity returns it to whoever started it
        // for a result.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
