/*
 * A mutable list of GraphRequest objects that are sent together, with a per-instance tag and a
 * list of batch callbacks. Every list operation delegates to requests and casts elements to
 * GraphRequest. execute hands the whole batch to a GraphRequestAsyncTask running on the SDK
 * executor.
 */
package app.feed;

import android.os.Handler;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.internal.Validate;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class GraphRequestBatch extends AbstractList {
    /**
     * Shared by all batches. Each constructor increments it atomically, so in one process the tags
     * are distinct decimal strings starting at "1".
     */
    public static AtomicInteger idCounter = new AtomicInteger();
    public Handler handler;
    public List requests;
    public final String batchTag;
    public List callbacks;

    public GraphRequestBatch() {
        this.requests = new ArrayList();
        requests = new ArrayList();
        batchTag = Integer.valueOf(idCounter.incrementAndGet()).toString();
        callbacks = new ArrayList();
    }

    public GraphRequestBatch(GraphRequest... requests) {
        this.requests = new ArrayList();
        // Arrays.asList gives a fixed-size list backed by the varargs array. For a batch built
        // this way, add, remove and clear throw UnsupportedOperationException, while set writes
        // through to that array.
        this.requests = Arrays.asList(requests);
        batchTag = Integer.valueOf(idCounter.incrementAndGet()).toString();
        callbacks = new ArrayList();
    }

    public GraphRequestBatch(Collection requests) {
        this.requests = new ArrayList();
        // Copies the collection, so later changes to the caller's collection do not reach the
        // batch.
        this.requests = new ArrayList(requests);
        batchTag = Integer.valueOf(idCounter.incrementAndGet()).toString();
        callbacks = new ArrayList();
    }

    /**
     * Validate.A03 runs on the batch before the task is created. The task runs on the executor
     * returned by FacebookSdk.A02().
     */
    public final void execute() {
        Validate.A03(this);
        new GraphRequestAsyncTask(this).executeOnExecutor(FacebookSdk.A02(), new Void[] {});
    }

    @Override
    public final void add(int i, Object obj) {
        // Casting first means a non-GraphRequest element fails with ClassCastException before the
        // list is touched.
        GraphRequest request = (GraphRequest) obj;
        this.requests.add(i, request);
    }

    @Override
    public final boolean add(Object obj) {
        GraphRequest request = (GraphRequest) obj;
        return this.requests.add(request);
    }

    @Override
    public final void clear() {
        this.requests.clear();
    }

    @Override
    public final Object get(int i) {
        return (GraphRequest) this.requests.get(i);
    }

    @Override
    public final Object remove(int i) {
        return (GraphRequest) this.requests.remove(i);
    }

    @Override
    public final Object set(int i, Object obj) {
        GraphRequest request = (GraphRequest) obj;
        return (GraphRequest) this.requests.set(i, request);
    }

    @Override
    public final int size() {
        return this.requests.size();
    }
}
