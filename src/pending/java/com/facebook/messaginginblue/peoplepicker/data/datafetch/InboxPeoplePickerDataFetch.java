/*
 * Supplies the data-fetch step for the inbox people picker. create copies the component context
 * and picker props onto a new instance. fetchData wraps a PeoplePickerDataLoader, built from an
 * injected provider and the picker params, in a component. create must run before fetchData,
 * because fetchData reads the context and params that create sets.
 */
package com.facebook.messaginginblue.peoplepicker.data.datafetch;

import app.feed.PeoplePickerDataLoader;
import app.feed.PeoplePickerFetchProps;
import app.feed.Component2;
import app.feed.ComponentContext5;
import app.feed.ComponentCreator;
import app.feed.DataFetch;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import android.content.Context;

import com.facebook.inject.InjectedProvider;
import com.facebook.messaginginblue.peoplepicker.data.model.params.peoplepicker.PeoplePickerParams;

public class InboxPeoplePickerDataFetch extends DataFetch {
    /**
     * params is the only field here marked with the Comparable annotation.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PeoplePickerParams params;
    public PeoplePickerFetchProps input;
    public ComponentContext5 componentContext;
    public ScopedProvider2 injectorProvider;

    public static InboxPeoplePickerDataFetch create(ComponentContext5 componentContext5, PeoplePickerFetchProps props) {
        InboxPeoplePickerDataFetch inboxPeoplePickerDataFetch = new InboxPeoplePickerDataFetch(componentContext5.getAndroidContext());
        inboxPeoplePickerDataFetch.componentContext = componentContext5;
        inboxPeoplePickerDataFetch.params = props.params;
        inboxPeoplePickerDataFetch.input = props;
        return inboxPeoplePickerDataFetch;
    }

    @Override
    public final Component2 fetchData() {
        // The loader receives an injected provider from slot 0 of the scoped provider, along with
        // the params that create copied from the props.
        return ComponentCreator.create(this.componentContext, new PeoplePickerDataLoader((InjectedProvider) ServiceLocator2.getInstance(0, 42233, this.injectorProvider), this.params));
    }

    public InboxPeoplePickerDataFetch(Context context) {
        // The scoped provider is built from the injector reached through the Android context. This
        // is why the public constructor needs a Context, not the component context.
        this.injectorProvider = new ScopedProvider2(1, ServiceLocator2.get(context));
    }
}
