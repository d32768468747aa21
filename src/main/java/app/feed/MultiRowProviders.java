/*
 * Bundles injector-backed providers for MultiRowAdapterBuilder: injectorRef, through which the
 * builder looks up its services, and four APA providers created from the same injector context.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class MultiRowProviders
{
    public final APAProviderShape0S0000000 firstProvider;
    public final APAProviderShape0S0000000 fourthProvider;
    public final APAProviderShape0S0000000 secondProvider;
    public final APAProviderShape0S0000000 thirdProvider;
    public ScopedProvider2 injectorRef;

    public MultiRowProviders(final InjectorContext injectorContext)
    {
        // Set first because the gatekeeper lookup at the end of the constructor goes through it.
        injectorRef = new ScopedProvider2(11, injectorContext);
        firstProvider = new APAProviderShape0S0000000(injectorContext, 301);
        fourthProvider = new APAProviderShape0S0000000(injectorContext, 304);
        secondProvider = new APAProviderShape0S0000000(injectorContext, 302);
        thirdProvider = new APAProviderShape0S0000000(injectorContext, 303);
        ((GatekeeperStore)ServiceLocator2.get(10, 41690, injectorRef)).getBoolean(288454298574667L);
    }
}
