/*
 * Holds a feed component's state fields and changes them in apply, which branches on the update's
 * type code. Type Integer.MIN_VALUE stores an index, type 0 writes a string into the shared
 * AtomicReference and clears fetchState, type 1 replaces the pending result, and type 2 may
 * resubmit a registered emitter request and records its key. Most branches pass values through a
 * fresh StateUpdatesImpl holder and copy the holder's value back into the field.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicReference;

public final class FeedStateUpdate extends StateContainer2 {

    @Comparable(type = 13)
    public ErrorState errorState;
    @Comparable(type = 13)
    public FetchState fetchState;
    @Comparable(type = 13)
    public FeedSource feedSource;
    @Comparable(type = 13)
    public RefreshListener cursor;
    @Comparable(type = 13)
    public PendingResult pendingResult;
    @Comparable(type = 13)
    public String resultKey;
    @Comparable(type = 13)
    public Integer pendingIndex;
    @Comparable(type = 13)
    public AtomicReference pendingRef;

    @Override
    public final void apply(StateUpdate stateUpdate) {
        StateHolder2 stateHolder;
        Object[] objArr = stateUpdate.params;
        int i = stateUpdate.type;
        if (i != Integer.MIN_VALUE) {
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        stateHolder = new StateUpdatesImpl();
                        stateHolder.set(this.resultKey);
                        DataFetchContext dataFetchContext = (DataFetchContext) objArr[0];
                        RequestEntry entry = null;
                        RequestRegistry registry = (RequestRegistry) objArr[1];
                        String str = (String) objArr[2];
                        // The lookup needs both a registry and a key; if either is null, entry
                        // stays null and no request is resubmitted.
                        if (!(registry == null || str == null)) {
                            entry = (RequestEntry) registry.entries.get(str);
                        }
                        if (entry != null) {
                            RequestState state = entry.state;
                            BaseRequest request = null;
                            if (state != null) {
                                request = state.request;
                            }
                            // instanceof is false for a null request too, so a missing state or
                            // request also skips resubmission.
                            if (request instanceof EmitterRequest) {
                                stateHolder.set(str);
                                // Submits a copy of the registered request with cancelled reset to
                                // false, under a key derived from str rather than str itself.
                                EmitterRequest current = new EmitterRequest((EmitterRequest) request);
                                String key = RequestKeys.derive(str);
                                current.cancelled = false;
                                DataFetchResult.submit(dataFetchContext, key, current);
                            }
                        }
                        this.resultKey = (String) stateHolder.value;
                    }
                    // Any type other than Integer.MIN_VALUE, 0, 1 and 2 ends here with no field
                    // changed.
                    return;
                }
                // Type 1 takes its new pending result from the first parameter.
                stateHolder = new StateUpdatesImpl();
                stateHolder.set(this.pendingResult);
                stateHolder.set((PendingResult) objArr[0]);
                this.pendingResult = (PendingResult) stateHolder.value;
                return;
            }
            // Type 0 reads only objArr[1]. The string is stored inside the existing
            // AtomicReference object, so any code holding that same reference sees the new value.
            StateHolder2 stateHolder2 = new StateUpdatesImpl();
            stateHolder2.set(null);
            StateHolder2 stateHolder3 = new StateUpdatesImpl();
            stateHolder3.set(this.pendingRef);
            String str2 = (String) objArr[1];
            stateHolder2.set(null);
            ((AtomicReference) stateHolder3.value).set(str2);
            this.fetchState = null;
            this.pendingRef = (AtomicReference) stateHolder3.value;
            return;
        }
        // Reached only for type Integer.MIN_VALUE; a non-Integer first parameter makes this cast
        // throw ClassCastException.
        this.pendingIndex = (Integer) objArr[0];
    }
}
