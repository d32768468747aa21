/*
 * Shows the viewer's saved shipping addresses as a radio list and lets the user pick one to
 * return. When the view is created, a GraphQL query is sent and its callback fills the list, or
 * adds a notice if the query fails. Each row is built from one returned node and is kept alongside
 * its address in addresses. Tapping a row sets selectedAddress and tells the container and the
 * button. A later dispatchBackPressed returns that address. setContainerView must run before
 * setVisibility.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.common.locale.Country;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.shipping.model.SimpleMailingAddress;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

/**
 * The user's saved shipping addresses, as the back end holds them (the viewer's mailing_addresses),
 * one choosable row each; the address picker shows it over its address form. A tap picks an address
 * (the host's button then selects); the back press the host hands on makes the picked address the
 * screen's result ("extra_mailing_address"), as a saved one is from the address form.
 */
public final class ActivityResultHost extends BaseFragment implements ChildFragmentHost {
    /**
     * May stay null, and every use checks for that; the button is enabled only when an address is
     * picked.
     */
    public ShippingButtonUpdater buttonUpdater;
    public FragmentResultListener fragmentListener;
    /**
     * Receives each pick as a ShippingAddressItem. setVisibility uses it without a null check.
     */
    public VisibilityController containerView;
    public ShippingParams shippingParams;
    /**
     * The fragment's whole view: the address rows, and on failure the notice, are its children.
     */
    public RadioGroup addressList;
    /**
     * Holds the addresses in the same order as the rows in addressList, and both are cleared
     * together.
     */
    public final ArrayList<MailingAddress> addresses = new ArrayList<>();
    /**
     * Null until the first tap. showAddresses leaves it as it is, so a pick made before a reload
     * still counts for the button.
     */
    public MailingAddress selectedAddress;
    /**
     * Set only while the query is running; both callbacks clear it.
     */
    public ListenableFuture<GraphQLResult> loadFuture;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // requireArguments throws when the fragment was created without arguments.
        shippingParams = requireArguments().getParcelable("extra_shipping_params");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code rather than inflated, with 32 px padding on the left and right
        // only.
        addressList = new RadioGroup(inflater.getContext());
        addressList.setPadding(32, 0, 32, 0);
        return addressList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, false, 0,
                "ShippingSavedAddressesQuery", "viewer", 0L);
        loadFuture = GraphQLService2.getInstance(ServiceLocator2.get(requireContext()))
                .query(GraphQLRequest2.create(query).setFetchPolicy(FetchPolicy2.NETWORK_ONLY));
        Futures.addCallback(loadFuture, new FutureCallback<GraphQLResult>() {
            @Override
            public void onSuccess(GraphQLResult result) {
                loadFuture = null;
                // Reads data, then mailing_addresses, then nodes; if any of these is missing the
                // result is null, which showAddresses treats as no addresses.
                TreeJNI saved = result.data == null ? null
                        : ((TreeJNI) result.data).getTreeValue(TreeJNI.keyOf("mailing_addresses"), TreeJNI.class);
                // The view can be gone by the time the result arrives; the result is then dropped
                // rather than touching a destroyed view.
                if (getView() != null) {
                    showAddresses(saved == null ? null : saved.getTreeList(TreeJNI.keyOf("nodes"), TreeJNI.class, 0));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                loadFuture = null;
                if (getView() != null) {
                    // The notice is appended after any rows already shown.
                    TextView notice = new TextView(requireContext());
                    notice.setText(R.string.shipping_saved_addresses_load_failed);
                    addressList.addView(notice);
                }
            }
        }, ExecutorProvider.getExecutor(ServiceLocator2.get(requireContext())));
    }

    private void showAddresses(Iterable<TreeJNI> saved) {
        // Clearing both the list and the rows keeps them matched one to one, so a second load does
        // not duplicate rows.
        addresses.clear();
        addressList.removeAllViews();
        if (saved != null) {
            for (TreeJNI node : saved) {
                // A missing country code gives a null country instead of calling Country.fromCode.
                String countryCode = node.getStringValue(TreeJNI.keyOf("country_code"));
                MailingAddress address = new SimpleMailingAddress(node.getStringValue(TreeJNI.keyOf("id")),
                        node.getStringValue(TreeJNI.keyOf("label")), node.getStringValue(TreeJNI.keyOf("name")),
                        node.getStringValue(TreeJNI.keyOf("street1")), node.getStringValue(TreeJNI.keyOf("street2")),
                        node.getStringValue(TreeJNI.keyOf("city")), node.getStringValue(TreeJNI.keyOf("state")),
                        node.getStringValue(TreeJNI.keyOf("zip")), countryCode == null ? null : Country.fromCode(countryCode));
                RadioButton row = new RadioButton(requireContext());
                row.setText(describe(address));
                // Each listener keeps the address of its own row.
                row.setOnClickListener(v -> select(address));
                addresses.add(address);
                addressList.addView(row);
            }
        }
        // Right after a load with nothing picked, this disables the button.
        if (buttonUpdater != null) {
            buttonUpdater.updateButton(selectedAddress != null);
        }
    }

    /** The row text: the name (and label), then the street, city, state and postal code. */
    private static String describe(MailingAddress address) {
        String street = TextUtils.isEmpty(address.getAddressLine2()) ? address.getAddressLine1()
                : address.getAddressLine1() + ", " + address.getAddressLine2();
        return (TextUtils.isEmpty(address.getLabel()) ? address.getName() : address.getName() + " (" + address.getLabel() + ")")
                + "\n" + street + "\n" + address.getCity() + ", " + address.getState() + " " + address.getPostalCode();
    }

    public void select(MailingAddress address) {
        // Each tap replaces the pick; there is no way to clear it.
        selectedAddress = address;
        if (containerView != null) {
            containerView.onItemSelected(new ShippingAddressItem(address, true));
        }
        if (buttonUpdater != null) {
            buttonUpdater.updateButton(true);
        }
    }

    /** With an address picked, it is the screen's result and the screen ends; without one, nothing. */
    @Override
    public void dispatchBackPressed() {
        Activity activity = getActivity();
        // Without a pick, or once the fragment is detached, the back press does nothing here.
        if (selectedAddress != null && activity != null) {
            // The result is set before finish so that the calling screen receives it.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra_mailing_address", selectedAddress));
            activity.finish();
        }
    }

    @Override
    public void setFragmentListener(FragmentResultListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Throws if setContainerView has not run first.
        containerView.setVisibility(visibility);
    }

    @Override
    public void setContainerView(VisibilityController container) {
        this.containerView = container;
    }
}
