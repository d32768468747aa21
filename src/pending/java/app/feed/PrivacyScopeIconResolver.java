/*
 * Turns a story model's privacy scope into a tinted icon drawable. resolvePrivacyIcon reads the
 * privacy scope subtree from the model, converts it to a GraphQLPrivacyScope and asks
 * PrivacyScopeResolver for a drawable id. A null model or a zero id yields null. For a non-zero
 * id, a TintedDrawableFactory found through the resolver's injector tints the drawable blue-grey,
 * and the drawable gets square bounds.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

/**
 * Resolves a privacy scope into an icon.
 */
public final class PrivacyScopeIconResolver {
  public ScopedProvider2 injector;

  public PrivacyScopeIconResolver(InjectorContext injector) {
    this.injector = new ScopedProvider2(1, injector);
  }

  public final Drawable resolvePrivacyIcon(Context context, Object storyModel) {
    Drawable privacyIcon = null;
    if (storyModel != null) {
      final Tree privacyScopeTree =
        GSTModelShape1S0000000.A1O((GraphQLObject) storyModel, 9);
      final GraphQLPrivacyScope privacyScope;
      // A missing subtree still goes to the resolver, as a null scope.
      if (privacyScopeTree == null) {
        privacyScope = null;
      } else {
        final boolean isTree = privacyScopeTree instanceof Tree;
        // A valid tree is cast straight to GraphQLPrivacyScope; an invalid one is rebuilt through
        // a new tree builder and reinterpreted as that type.
        privacyScope = (GraphQLPrivacyScope) (isTree && privacyScopeTree.isValid()
          ? TreeCast.cast(privacyScopeTree, GraphQLPrivacyScope.class, -1006491080)
          : ((GSTModelShape1S0000000) (privacyScopeTree != null
              && isTree
              && !privacyScopeTree.isValid()
              ? (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder(
                "PrivacyScope",
                GSMBuilderShape0S0000000.class,
                -1963318657,
                privacyScopeTree
              ) : null).getResult(GSTModelShape1S0000000.class, -1963318657))
                .reinterpret(GraphQLPrivacyScope.class, -1006491080));
      }
      final int privacyIconDrawableId =
        PrivacyScopeResolver.resolve(privacyScope, ComponentTypes.DEFAULT);

      // A zero id means there is no icon, so null is returned.
      if (privacyIconDrawableId != 0) {
        final PrivacyScopeResolver resolver =
          (PrivacyScopeResolver) ServiceLocator2.getService(0, 34571, injector);
        final int iconColor = ColorResolverCompat.resolve(context, R.color.fbui_bluegrey_30);
        privacyIcon = ((TintedDrawableFactory) ServiceLocator2.getService(
          0,
          8528,
          resolver.injector))
          .create(privacyIconDrawableId, iconColor);
        // Bounds are square, taken from the intrinsic width: a 24-wide drawable gets (0, 0, 24,
        // 24), whatever its intrinsic height.
        final int size = privacyIcon.getIntrinsicWidth();
        privacyIcon.setBounds(0, 0, size, size);
      }
    }
    return privacyIcon;
  }
}
