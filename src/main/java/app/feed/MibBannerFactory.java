/*
 * Creates the banner plugin for a thread view and keeps it wrapped in a ProviderHolder.
 */
package app.feed;

import android.content.Context;

public final class MibBannerFactory {
  public ProviderHolder banner;

  public MibBannerFactory(Context context, RecyclerOwner recyclerOwner) {
    ToolBarFeatureDependencySpec toolBarFeatureDependencySpec =
        new ToolBarFeatureDependencySpec(context);
    // The recycler owner is stored as the spec's banner controller and also passed in the creation
    // argument array. The created object is cast to BannerRegistry.
    toolBarFeatureDependencySpec.bannerController = recyclerOwner;
    BannerRegistry bannerPlugin =
        (BannerRegistry)
            FeatureStatus.create(
                "com_facebook_messaginginblue_threadview_features_banner_plugins_interfaces_render_MibBannerInterfaceSpec",
                toolBarFeatureDependencySpec.tag,
                toolBarFeatureDependencySpec.context,
                new Object[] {recyclerOwner});
    this.banner = new ProviderHolder(bannerPlugin);
  }
}
