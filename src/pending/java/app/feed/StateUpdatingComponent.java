/*
 * State container for two status values that applies StateUpdate records by type. The two
 * Integer.MIN_VALUE types replace itemsA or itemsB with the first value outright. Types 0 and 1
 * pass the current value, then the new one, through a StateHolderImpl and keep its resulting
 * state. Any other type is ignored. leftProps and rightProps are never changed here.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class StateUpdatingComponent extends StateContainer2 {
    @Comparable(type = 13)
    public AnimationStatus itemsA;

    @Comparable(type = 13)
    public CurationRefHolder leftProps;

    @Comparable(type = 13)
    public CurationStatus itemsB;

    @Comparable(type = 13)
    public CurationRefHolder2 rightProps;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        Object [] params = stateUpdate.values;
        switch (stateUpdate.type) {
            case Integer.MIN_VALUE:
                itemsA = (AnimationStatus) params[0];
                break;
            case Integer.MIN_VALUE+1:
                itemsB = (CurationStatus) params[0];
                break;
            // The current value is added before the new one, and the holder's state replaces
            // itemsA. Swapping the two add calls changes what the holder sees first.
            case 0:
                StateHolder2 holderA = new StateHolderImpl();
                holderA.add(itemsA);
                holderA.add((AnimationStatus) params[0]);
                itemsA = (AnimationStatus) holderA.state;
                break;
            case 1:
                StateHolder2 holderB = new StateHolderImpl();
                holderB.add(itemsB);
                holderB.add((CurationStatus) params[0]);
                itemsB = (CurationStatus) holderB.state;
                break;
        }
    }
}
