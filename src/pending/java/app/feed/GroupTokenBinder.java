/*
 * Shows a group token in a LithoView as a GroupTokenComponent that carries this binder's fixed
 * actor, and records the token's group id. bindToken builds the component and attaches it to the
 * view. A view with no tree gets a new tree; a view that already has one gets its root replaced.
 * The view is then made visible and the group id is added to boundTokens.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import java.util.BitSet;
import java.util.HashSet;

public final class GroupTokenBinder {
    public final GraphQLActor actor;
    public final HashSet boundTokens;

    public ScopedProvider2 injector;

    public GroupTokenBinder(InjectorContext injectorContext, GraphQLActor graphQLActor) {
        this.injector = new ScopedProvider2(3, injectorContext);
        this.actor = graphQLActor;
        this.boundTokens = new HashSet();
    }

    public final void bindToken(SimpleGroupToken token, LithoView view) {
        ComponentContext2 componentContext = new ComponentContext2((Context) ServiceLocator2.getService(0, 8222, this.injector));
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(58);
        // The builder's A00 slot holds the component being filled in and A03 is its bitset of set
        // props. Bit 0 marks the actor and bit 1 marks the token.
        ComponentBuilderCBuilderShape3_0S0400000.A0z(builder, componentContext, new GroupTokenComponent(componentContext.androidContext));
        ((GroupTokenComponent)builder.A00).actor = this.actor;
        ((BitSet)builder.A03).set(0);
        ((GroupTokenComponent)builder.A00).token = token;
        ((BitSet)builder.A03).set(1);
        // checkArgs receives the required-prop count 2 together with the bitset, which has both
        // bits set by now.
        ComponentUtils2.checkArgs(2, (BitSet)builder.A03, (String[])builder.A01);
        GroupTokenComponent component = (GroupTokenComponent)builder.A00;
        ComponentTree componentTree = view.componentTree;
        // A new tree is built with incremental mount turned off. An existing tree is reused and
        // only its root is swapped, asynchronously, so the view may show the old token briefly.
        if(componentTree == null) {
            ComponentTreeBuilder treeBuilder = ComponentTree.create(componentContext, component);
            treeBuilder.incrementalMountEnabled = false;
            view.setComponentTree(treeBuilder.build());
        } else {
            componentTree.setRootAsync(component);
        }

        view.setVisibility(View.VISIBLE);
        // A HashSet keeps each group id once, so binding the same group twice leaves the set
        // unchanged.
        this.boundTokens.add(token.getGroupId());
    }
}
