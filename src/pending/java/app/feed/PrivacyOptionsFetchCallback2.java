/*
 * On a successful privacy options fetch, fills the picker activity's row list and pushes it to the
 * adapter. Basic options come first, with the one matching the activity's current selection
 * marked. If none matches, the current selection is inserted as an extra selected row right after
 * them. Friend list options follow, skipping any that match the selection, so the selection never
 * shows twice.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.places.create.privacypicker.PrivacyPickerActivity;
import com.facebook.places.create.privacypicker.PrivacyPickerRowData;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PrivacyOptionsFetchCallback2 extends ServiceCallback {
    public final PrivacyPickerActivity activity;

    public PrivacyOptionsFetchCallback2(PrivacyPickerActivity privacyPickerActivity) {
        this.activity = privacyPickerActivity;
    }

    @Override
    public final void onFailure(ServiceException serviceException) {
    }

    @Override
    public final void onSuccess(Object obj) {
        PrivacyOptionsResult privacyOptionsResult = (PrivacyOptionsResult) obj;
        // The loading indicator ends before the rows are built, and the result is stored on the
        // activity for later reads.
        this.activity.loadingView.onLoadFinished();
        this.activity.privacyOptionsResult = privacyOptionsResult;
        boolean foundSelected = false;
        Iterator iterator = privacyOptionsResult.basicPrivacyOptions.iterator();
        while (iterator.hasNext()) {
            GraphQLPrivacyOption graphQLPrivacyOption = (GraphQLPrivacyOption) iterator.next();
            PrivacyPickerRowData privacyPickerRowData = new PrivacyPickerRowData(graphQLPrivacyOption);
            if (PrivacyOptionUtils.isSameOption(privacyPickerRowData.privacyOption, this.activity.selectedPrivacyOption)) {
                privacyPickerRowData.selected = true;
                foundSelected = true;
            }
            this.activity.rowDataList.add(privacyPickerRowData);
        }
        // The selected option is not a basic one, so it is appended after the basic options.
        if (!foundSelected) {
            PrivacyPickerRowData privacyPickerRowData2 = new PrivacyPickerRowData(this.activity.selectedPrivacyOption);
            privacyPickerRowData2.selected = true;
            // Example: with an empty row list and three basic options, none of them matching, the
            // selected option lands at index 3 and the friend lists start at 4.
            this.activity.rowDataList.add(this.activity.privacyOptionsResult.basicPrivacyOptions.size(), privacyPickerRowData2);
        }
        Iterator friendListIterator = this.activity.privacyOptionsResult.friendListPrivacyOptions.iterator();
        while (friendListIterator.hasNext()) {
            GraphQLPrivacyOption graphQLPrivacyOption2 = (GraphQLPrivacyOption) friendListIterator.next();
            if (!PrivacyOptionUtils.isSameOption(graphQLPrivacyOption2, this.activity.selectedPrivacyOption)) {
                PrivacyPickerRowData privacyPickerRowData3 = new PrivacyPickerRowData(graphQLPrivacyOption2);
                this.activity.rowDataList.add(privacyPickerRowData3);
            }
        }
        PrivacyOptionsAdapter privacyOptionsAdapter = this.activity.adapter;
        // The adapter gets an immutable copy, so later additions to rowDataList reach it only
        // after another copy.
        privacyOptionsAdapter.rows = ImmutableList.copyOf(this.activity.rowDataList);
        privacyOptionsAdapter.notifyDataSetChanged();
        this.activity.adapter.notifyDataSetChanged();
    }
}
