/*
 * Sends a payment mutation. sendPayment restarts a perf marker annotated with wallet type and
 * amount, then builds the GraphQL input from the params. It runs the request through the fetcher
 * and attaches a PaymentResultHandler on the injected executor, which delivers the outcome to the
 * caller's callback.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShapeImpl;

import java.util.concurrent.ExecutorService;

public final class PaymentRequester {
    public final ExecutorService executor;
    public final GraphQLService2 fetcher;
    public final MarkerLogger markerLogger;

    public PaymentRequester(InjectorContext qeAccessor) {
        this.fetcher = GraphQLService2.getInstance(qeAccessor);
        this.executor = ExecutorProvider.getExecutorService(qeAccessor);
        this.markerLogger = new MarkerLogger(qeAccessor);
    }

    public final void sendPayment(PaymentParams params, UploadCallback callback) {
        MarkerLogger markerLogger2 = this.markerLogger;
        String str = params.walletType;
        int i = params.spendingUnits;
        // A marker left open by an earlier send is ended with (short) 3 first, so each call times
        // only its own request.
        if (markerLogger2.perfLogger.isMarkerOn(28508164)) {
            markerLogger2.perfLogger.markerEnd(28508164, (short) 3);
        }
        markerLogger2.perfLogger.markerStart(28508164);
        markerLogger2.perfLogger.markerAnnotate(28508164, "wallet_type", str);
        markerLogger2.perfLogger.markerAnnotate(28508164, "amount", i);
        GraphQLInputBuilder builder = new GraphQLInputBuilder();
        GQLCallInputCInputShapeImpl input = new GQLCallInputCInputShapeImpl(83);
        // Slot-indexed variables from addStringVariable and named fields from putString and putInt
        // are mixed in the same input object.
        input.addStringVariable("GOOGLE", 113);
        input.putString("wallet_type", params.walletType);
        input.putString("spending_subtype", params.spendingSubtype);
        input.putString("payee_id", params.payeeId);
        input.putInt("spending_units", params.spendingUnits);
        input.addStringVariable(params.currency, 23);
        input.addStringVariable(params.memo, 178);
        builder.put("input", input);
        // The result handler runs on this.executor, not on whatever thread completes the fetch
        // future.
        FutureCallbacks.addCallback(this.fetcher.run(GraphQLRequest2.create(builder)), new PaymentResultHandler(this, callback), this.executor);
    }
}
