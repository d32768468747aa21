package X;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

/** Told when the user picks or drops a person in a friend selector list. */
public interface UserSelectionListener {
    void onUserSelected(SimpleUserToken token);

    void onUserDeselected(SimpleUserToken token);
}
