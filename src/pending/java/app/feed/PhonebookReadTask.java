/*
 * Reads the device phonebook in doInBackground through the fragment's phonebookReader, then hands
 * the result to the add-friends fragment in onPostExecute. If the fragment still has an activity
 * and is ready, it sets phonebookRead and logs a phonebook-read analytics event. It then stores
 * the list, indexes each contact by recordId in contactsById, and calls finishLoading for page 0.
 */
package app.feed;

import android.os.SystemClock;

import com.facebook.ipc.model.FacebookPhonebookContact;

import java.util.List;

public final class PhonebookReadTask extends AsyncTaskBase {
    public final FriendFinderAddFriendsFragment fragment;

    public PhonebookReadTask(FriendFinderAddFriendsFragment friendFinderAddFriendsFragment) {
        this.fragment = friendFinderAddFriendsFragment;
    }

    @Override
    public final void onPostExecute(Object obj) {
        List list = (List) obj;
        // If the fragment has no activity or is not ready, the read result is dropped without
        // logging.
        if (this.fragment.getActivity() != null && this.fragment.isReady()) {
            this.fragment.phonebookRead = true;
            // Time elapsed since loadStartMillis on the uptime clock: a start of 10,000 with a
            // current reading of 10,750 logs 750.
            long uptimeMillis = SystemClock.uptimeMillis() - this.fragment.loadStartMillis;
            ProfileStateProvider profileStateProvider = this.fragment.profileStateProvider;
            String str = this.fragment.ciFlow.value;
            int size = list.size();
            String str2 = this.fragment.sessionId;
            AnalyticsEventSink create = AnalyticsSinkFactory.create((AnalyticsLogger5) ServiceLocator2.getInstance(0, 8195, profileStateProvider.injector));
            AnalyticsEvent4 createEvent = ProfileStateProvider.createEvent(ProfileStateEvent.PHONEBOOK_READ.getEventName());
            createEvent.putString("ci_flow", str);
            createEvent.putLong("time", uptimeMillis);
            createEvent.putInt("phonebook_size", size);
            // The batch size of 50 and pagination size of 10 are fixed values logged with every
            // event; they are not derived from the list.
            createEvent.putInt("batch_size", 50);
            createEvent.putInt("pagination_size", 10);
            createEvent.putString("session_id", str2);
            create.logEvent(createEvent);
            this.fragment.phonebookContacts = list;
            for (FacebookPhonebookContact facebookPhonebookContact : (List<FacebookPhonebookContact>) list) {
                this.fragment.contactsById.put(facebookPhonebookContact.recordId, facebookPhonebookContact);
            }
            // Called after contactsById is filled, because invite results for the page look up
            // contacts there by record id.
            FriendFinderAddFriendsFragment.finishLoading(this.fragment, 0);
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return this.fragment.phonebookReader.readContacts();
    }
}
