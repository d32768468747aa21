package app.feed;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The view-less controller of a receipt screen: it loads the receipt named by its params
 * ("extra_controller_params") from the back end once, keeps it across re-created views, and hands
 * it (or the failure) to the listener that shows it.
 */
public final class ReceiptComponentFragment extends BaseFragment {

    /** One row of a receipt: what it is (Total, Order number...) and its value. */
    public static final class Row {
        public final String label;
        public final String value;

        public Row(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }

    /** Told when the receipt is loaded or could not be. */
    public interface Listener {
        void onReceiptLoaded(ImmutableList<Row> rows);

        void onReceiptFailed(Throwable error);
    }

    public ReceiptComponentControllerParams params;
    public ListenableFuture<GraphQLResult> fetch;
    public ImmutableList<Row> rows;
    public Throwable error;
    public Listener listener;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        this.params = (ReceiptComponentControllerParams) this.arguments.getParcelable("extra_controller_params");
        GraphQlQuery query = new GraphQlQuery(null, 0, 0L, false, true, 0, "PaymentReceiptQuery", "receipt", 0L);
        query.setStringVariable("receipt_id", this.params.receiptId);
        this.fetch = GraphQLService2.getInstance(ServiceLocator2.get(getContext())).execute(GraphQLRequest2.create(query));
        Futures.addCallback(this.fetch, new FutureCallback<GraphQLResult>() {
            @Override
            public void onSuccess(GraphQLResult result) {
                fetch = null;
                TreeJNI receipt = (TreeJNI) result.data;
                if (receipt == null) {
                    onFailure(new IllegalStateException("No receipt " + params.receiptId));
                    return;
                }
                ImmutableList.Builder<Row> loaded = ImmutableList.builder();
                for (Object item : receipt.getListValue(TreeJNI.keyOf("rows"))) {
                    TreeJNI row = (TreeJNI) item;
                    loaded.add(new Row(row.getStringValue(TreeJNI.keyOf("label")), row.getStringValue(TreeJNI.keyOf("value"))));
                }
                rows = loaded.build();
                if (listener != null) {
                    listener.onReceiptLoaded(rows);
                }
            }

            @Override
            public void onFailure(Throwable failure) {
                fetch = null;
                error = failure;
                if (listener != null) {
                    listener.onReceiptFailed(failure);
                }
            }
        }, ContextCompat.getMainExecutor(getContext()));
    }

    /** Sets who shows the receipt; a receipt already loaded (or failed) goes to it at once. */
    public void setListener(Listener listener) {
        this.listener = listener;
        if (rows != null) {
            listener.onReceiptLoaded(rows);
        } else if (error != null) {
            listener.onReceiptFailed(error);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fetch != null) {
            fetch.cancel(false);
        }
        listener = null;
    }
}
