package X;

import java.util.ArrayList;
import java.util.List;

/**
 * The picks of a friend selector: every token picked so far, and those of them unpicked since.
 * The chosen people are the selected tokens less the removed ones.
 */
public final class FriendSelectionState {
    public final List selectedTokens = new ArrayList();
    public final List removedTokens = new ArrayList();

    /** Picks the token, or unpicks it when it is chosen; true when it is chosen afterwards. */
    public boolean toggle(Object token) {
        if (isChosen(token)) {
            removedTokens.add(token);
            return false;
        }
        removedTokens.remove(token);
        if (!selectedTokens.contains(token)) {
            selectedTokens.add(token);
        }
        return true;
    }

    public boolean isChosen(Object token) {
        return selectedTokens.contains(token) && !removedTokens.contains(token);
    }

    /** The chosen tokens in the order they were picked. */
    public List getChosenTokens() {
        List chosen = new ArrayList(selectedTokens);
        chosen.removeAll(removedTokens);
        return chosen;
    }
}
