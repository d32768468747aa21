/*
 * Shows one friends center tab as a plain list of names, with the tab taken from the "fc_tab"
 * argument. The contacts tab reads display names from the device's contacts provider. Every other
 * tab asks a FriendsDataController, which the fragment holds while its view lives and releases in
 * onDestroyView.
 */
package X;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.feed.ServiceLocator2;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One friends center tab's page: the viewer's friends from the friends store, or the device's
 * contacts when the app may read them; a line says when the list is empty.
 */
public final class FriendsCenterPageFragment extends FbFragment {
    private FriendsDataController dataController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.friends_center_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument is the tab's name() as FriendsCenterPagerAdapterImpl sets it.
        boolean contacts = FriendsCenterTab.fromString(requireArguments().getString("fc_tab")) == FriendsCenterTab.CONTACTS;
        List<String> names;
        if (contacts) {
            names = contactNames();
        } else {
            // Only non-contact tabs get a controller, so a contacts page has nothing to release.
            dataController = FriendsDataController.getInstance(ServiceLocator2.get(requireContext()));
            names = dataController.getFriendNames();
        }
        ListView list = view(R.id.friends_center_list);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        TextView empty = view(R.id.friends_center_empty);
        empty.setText(contacts ? R.string.friends_center_no_contacts : R.string.friends_center_no_friends);
        // The ListView shows this text in place of the list when the adapter has no names.
        list.setEmptyView(empty);
    }

    @Override
    public void onDestroyView() {
        if (dataController != null) {
            dataController.release();
            // Cleared so that a later onDestroyView, with no new controller made in between, does
            // not release it twice.
            dataController = null;
        }
        super.onDestroyView();
    }

    private List<String> contactNames() {
        List<String> names = new ArrayList<>();
        // Without the read-contacts permission the list stays empty, so the page shows its
        // no-contacts text.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return names;
        }
        // Only the display name is projected, so it is column 0, and rows come sorted by it. The
        // try-with-resources closes the cursor, and a null cursor leaves the list empty.
        try (Cursor cursor = requireContext().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[] {ContactsContract.Contacts.DISPLAY_NAME}, null, null, ContactsContract.Contacts.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }
}
