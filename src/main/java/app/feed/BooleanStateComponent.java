/*
 * Applies state updates to one Boolean flag. An update of type 0 passes the current flag and then
 * its first argument through a new state holder, and stores the holder's value back in the flag.
 * Any other type changes nothing.
 */
package app.feed;

public final class BooleanStateComponent extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean flag;

    @Override public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;

        switch (stateUpdate.type) {
            case 0:
                StateHolder2 oldState = new StateHolderImpl();
                oldState.put(flag);
                // args[0] must be a Boolean or null; any other type makes this cast throw
                // ClassCastException.
                Boolean param1 = (Boolean) args[0];
                oldState.put(param1);
                flag = (Boolean) oldState.value;
                break;
        }
    }
}
