/*
 * Extends the base route descriptor with the MediaRouter device type, stored in the descriptor's
 * extras under "deviceType".
 */
package app.feed;

import android.content.Context;
import android.media.MediaRouter;

public final class CastRouteDescriptor extends RouteProviderBase {

    public CastRouteDescriptor(Context context, RouteProvider routeProvider) {
        super(context, routeProvider);
    }

    @Override
    public final void buildRouteDescriptor(RouteInfoHolder routeInfoHolder,
            RouteDescriptorBuilder routeDescriptor) {
        // Base fields are filled first; the holder's routeInfo must be a MediaRouter.RouteInfo or
        // the cast throws.
        super.buildRouteDescriptor(routeInfoHolder,
                routeDescriptor);
        MediaRouter.RouteInfo routeInfo = (MediaRouter.RouteInfo) routeInfoHolder.routeInfo;
        int deviceType = routeInfo.getDeviceType();
        routeDescriptor.extras.putInt("deviceType", deviceType);
    }
}
