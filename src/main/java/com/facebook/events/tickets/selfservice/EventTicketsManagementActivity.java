/*
 * Hosts the screens for managing an event's tickets. The event id is read from the launching
 * intent and passed into every fragment, log entry and launch. On a fresh create it shows a list
 * fragment. When an order row is clicked, it logs the click, hides the keyboard and swaps in a
 * detail fragment carrying that order, with slide animations and a back-stack entry.
 * openTargetFragment instead starts a separate activity for the same event. The title bar is
 * installed on each onStart and lazily by getTitleBar. onActivityCreate resolves every dependency
 * the callbacks use, so it must run before them.
 */
package com.facebook.events.tickets.selfservice;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.EventTicketsManagementDetailFragment;
import X.BackButtonListener;
import app.feed.ActivityLauncher2;
import app.feed.BaseFragment;
import app.feed.BundleUtil;
import app.feed.ManagementListFragment;
import app.feed.FocusUtil;
import app.feed.TitleBarInstaller;
import X.EventsLoggingParamsBuilder;
import X.EventsLoggingParams;
import X.EventsLoggerHelper;
import X.EventTicketsManagementCallbacks;
import X.ComponentNameProviders;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.content.SecureContextHelper;
import com.facebook.events.logging.EventsActionsLogger;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.facebook.ui.titlebar.search.Fb4aFadingTitleBar;

import javax.inject.Provider;

public class EventTicketsManagementActivity extends FbFragmentActivity implements EventTicketsManagementCallbacks {
    /**
     * Used by openTargetFragment to start the other activity.
     */
    public SecureContextHelper secureContextHelper;
    @FragmentChromeActivity
    public Provider componentNameProvider;
    public EventsLoggerHelper eventsLoggerHelper;
    public Fb4aFadingTitleBar titleBar;
    /**
     * Taken from the intent's "event_id" extra; it is null when the extra is absent, and that null
     * is passed on as it stands.
     */
    public String eventId;
    /**
     * Scope from which onOrderRowClicked resolves its GraphQLServiceFactory on each click.
     */
    public ScopedProvider2 contextScope;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        InjectorContext locator = ServiceLocator2.get(this);
        contextScope = new ScopedProvider2(1, locator);
        secureContextHelper = ActivityLauncher2.getInstance(locator);
        componentNameProvider = ComponentNameProviders.get(locator);
        eventsLoggerHelper = new EventsLoggerHelper(locator);
        eventId = getIntent().getStringExtra("event_id");
        setContentView(R.layout.event_tickets_management_activity);
        // Dependencies and eventId are already set before this early return, so callbacks still
        // work after a restore.
        if (bundle != null) {
            return;
        }
        String str = eventId;
        Fragment fragment = new ManagementListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("event_id", str);
        fragment.setArguments(bundle2);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only a fresh create shows the list; a restored container keeps its fragments.
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    /**
     * Lazy path for callers that run before onStart; after onStart has assigned the field, this
     * just returns it.
     */
    public final Fb4aFadingTitleBar getTitleBar() {
        if (this.titleBar == null) {
            TitleBarInstaller.install(this);
            this.titleBar = (Fb4aFadingTitleBar) findView(R.id.tickets_management_titlebar);
            this.titleBar.setOnBackPressedListener(new BackButtonListener(this));
        }
        return this.titleBar;
    }

    @Override
    public final void onOrderRowClicked(GSTModelShape1S0000000 orderModel) {
        // The factory is resolved on every click; it is only used when the order has to be rebuilt
        // below.
        GraphQLServiceFactory factory = (GraphQLServiceFactory) ServiceLocator2.getInstanceById(8822, contextScope);
        EventsLoggerHelper loggerHelper = eventsLoggerHelper;
        EventsLoggingParamsBuilder loggerBuilder = EventsLoggerHelper.newBuilder(eventId);
        loggerBuilder.setRefId("414789022452810");
        loggerBuilder.setActionName("event_tickets_management_row_click");
        loggerBuilder.setActionType(GraphQLEventsLoggerActionType.CLICK);
        loggerBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.SELF_SERVE_ADMIN_ORDER_DETAIL);
        loggerBuilder.setActionSurface(GraphQLEventsLoggerActionSurface.SELF_SERVE_ADMIN);
        EventsLoggingParams action = loggerBuilder.build();
        ((EventsActionsLogger) ServiceLocator2.getSlotInstance(0, 25861, loggerHelper.injectionContext)).logAction(action);
        FocusUtil.hideKeyboard(this);
        // Captured before the transaction, so the fragment shown when the row was clicked is
        // removed explicitly before the replace.
        BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        String str = eventId;
        Fragment fragment = new EventTicketsManagementDetailFragment();
        Bundle bundle = new Bundle();
        GSTModelShape1S0000000 order;
        // A valid native tree is reinterpreted directly; otherwise it is rebuilt as an EventTicketOrder.
        if (orderModel instanceof TreeJNI && orderModel.isValid()) {
            order = orderModel.reinterpret(GSTModelShape1S0000000.class, -1755542034);
        } else {
            TreeBuilderJNI treeBuilder = null;
            // An invalid tree, or anything that is not a Tree, leaves treeBuilder null, so the
            // detail fragment then receives a null order model.
            if (orderModel != null && orderModel instanceof Tree && orderModel.isValid()) {
                treeBuilder = factory.newTreeBuilder("EventTicketOrder", GSMBuilderShape0S0000000.class, -1755542034, orderModel);
            }
            order = treeBuilder == null ? null : treeBuilder.getResult(GSTModelShape1S0000000.class, -1755542034);
        }
        BundleUtil.putModel(bundle, "order_model", order);
        bundle.putString("event_id", str);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first two animations play when the detail slides in; the last two play when back
        // pops it and the list returns.
        transaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
        transaction.remove(currentFragment);
        transaction.replace(R.id.fragment_container, fragment);
        // The entry lets back return to the fragment that was shown before the click, using the
        // pop animations above.
        transaction.addToBackStack("EventTicketsManagementDetailFragment");
        transaction.commit();
    }

    @Override
    public final void openTargetFragment() {
        // The extras tell the launched activity which target fragment to show and for which event.
        Intent putExtra = new Intent().setComponent((ComponentName) componentNameProvider.get()).putExtra("target_fragment", 384);
        putExtra.putExtra("event_id", eventId);
        // A new task is needed because the start uses the application context rather than this
        // activity.
        putExtra.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        secureContextHelper.startFacebookActivity(putExtra, getApplicationContext());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reinstalls the title bar and its back listener on every start, replacing whatever
        // getTitleBar cached earlier.
        TitleBarInstaller.install(this);
        this.titleBar = (Fb4aFadingTitleBar) findView(R.id.tickets_management_titlebar);
        this.titleBar.setOnBackPressedListener(new BackButtonListener(this));
    }
}
