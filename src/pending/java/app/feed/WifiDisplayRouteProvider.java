/*
 * Adds wifi display handling to the base media route provider. updateDiscovery starts or stops a
 * WifiDisplayScanner posted on the provider's handler. updateRouteDescriptor adds enabled,
 * connection-state and presentation-display extras to a route's descriptor. onRouteChanged
 * republishes the routes when a route's presentation display changes. Missing framework methods
 * lead to logged warnings or a false result instead of crashes.
 */
package app.feed;

import android.content.Context;
import android.media.MediaRouter;
import android.util.Log;
import android.view.Display;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WifiDisplayRouteProvider extends MediaRouteProviderBase implements RouteProvider2 {
    public WifiDisplayScanner wifiDisplayScanner;

    public DisplayMethodCache displayMethodCache;

    public WifiDisplayRouteProvider(Context context, RouteProvider routeProviderListener) {
        super(context, routeProviderListener);
    }

    @Override
    public final Object createRouteController() {
        return new WifiDisplayRouteController(this);
    }

    @Override
    public void updateDiscovery() {
        super.updateDiscovery();
        WifiDisplayRouteProvider wifiDisplayRouteProvider = this;
        // The scanner is created on the first discovery update and reused afterwards, so its
        // scanning flag carries over between calls.
        if (wifiDisplayRouteProvider.wifiDisplayScanner == null) {
            WifiDisplayRouteProvider wifiDisplayRouteProvider2 = this;
            wifiDisplayRouteProvider.wifiDisplayScanner = new WifiDisplayScanner(wifiDisplayRouteProvider2.context, wifiDisplayRouteProvider2.handler);
        }
        WifiDisplayScanner wifiDisplayScanner = wifiDisplayRouteProvider.wifiDisplayScanner;
        // Scanning is wanted only when discovery is enabled and the flags include 2. For example,
        // flags 3 with discovery on scan, and flags 1 do not.
        boolean z = discoveryEnabled && (discoveryFlags & 2) != 0;
        if (z) {
            // Starting and stopping happen only on a change of state, so repeated calls neither
            // post the scanner twice nor remove it needlessly.
            if (!wifiDisplayScanner.scanning) {
                // Without the reflected scan method the scanner never starts and scanning stays
                // false, so every later update logs the warning again.
                if (wifiDisplayScanner.scanWifiDisplaysMethod == null) {
                    Log.w("MediaRouterJellybeanMr1",
                            "Cannot scan for wifi displays because the DisplayManager.scanWifiDisplays() method is not available on this device.");
                    return;
                }
                wifiDisplayScanner.scanning = true;
                wifiDisplayScanner.handler.post(wifiDisplayScanner);
            }
        } else if (wifiDisplayScanner.scanning) {
            wifiDisplayScanner.scanning = false;
            wifiDisplayScanner.handler.removeCallbacks(wifiDisplayScanner);
        }
    }

    @Override
    public void updateRouteDescriptor(RouteInfoHolder routeInfo, RouteDescriptorBuilder routeDescriptor) {
        super.updateRouteDescriptor(routeInfo, routeDescriptor);
        Object routeInfo2 = routeInfo.routeInfo;
        // Only disabled routes get an explicit enabled=false; enabled routes keep whatever the
        // base class wrote.
        if (!((MediaRouter.RouteInfo) routeInfo2).isEnabled()) {
            routeDescriptor.extras.putBoolean("enabled", false);
        }
        if (isPresentationRoute(routeInfo)) {
            // connectionState 1 is written only when the route's reflected status equals the
            // cached connecting status.
            routeDescriptor.extras.putInt("connectionState", 1);
        }
        Object _routeInfo = routeInfo.routeInfo;
        Display mPresentationDisplay = getPresentationDisplay(_routeInfo);
        if (mPresentationDisplay != null) {
            int displayId = mPresentationDisplay.getDisplayId();
            routeDescriptor.extras.putInt("presentationDisplayId", displayId);
        }
    }

    /**
     * Catching NoSuchMethodError makes devices without getPresentationDisplay yield null and a
     * logged warning instead of a crash.
     */
    private static Display getPresentationDisplay(Object routeObj) {
        try {
            return ((MediaRouter.RouteInfo) routeObj).getPresentationDisplay();
        } catch (NoSuchMethodError e) {
            Log.w("MediaRouterJellybeanMr1", "Cannot get presentation display for the route.", e);
            return null;
        }
    }

    /**
     * Reads the route status through the reflected method cached in DisplayMethodCache, which is
     * built on first use. A missing method or a failed invocation gives false.
     */
    public boolean isPresentationRoute(RouteInfoHolder routeInfo) {
        if (this.displayMethodCache == null) {
            this.displayMethodCache = new DisplayMethodCache();
        }
        DisplayMethodCache cache = this.displayMethodCache;
        MediaRouter.RouteInfo info = (MediaRouter.RouteInfo) routeInfo.routeInfo;
        Method method = cache.statusMethod;
        boolean connecting = false;
        if (method != null) {
            try {
                if (((Integer) method.invoke(info)).intValue() == cache.connectingStatus) {
                    connecting = true;
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                // reflection failure counts as not connecting
            }
        }
        return connecting;
    }

    @Override
    public final void onRouteChanged(Object routeObj) {
        // Routes this provider does not track have a negative index and are ignored.
        int index = indexOfRoute(routeObj);
        if (index >= 0) {
            RouteInfoHolder routeInfo = (RouteInfoHolder) this.routes.get(index);
            Display routeDisplay = getPresentationDisplay(routeObj);
            // No display is stored as -1, the same default used when reading, so a route that
            // still has no display causes no republish. A change from -1 to 5, for example,
            // rebuilds the descriptor and publishes.
            int presentationDisplayId = routeDisplay != null ? routeDisplay.getDisplayId() : -1;
            if (presentationDisplayId != routeInfo.descriptor.extras.getInt("presentationDisplayId", -1)) {
                RouteDescriptorBuilder builder = new RouteDescriptorBuilder(routeInfo.descriptor);
                builder.extras.putInt("presentationDisplayId", presentationDisplayId);
                // The descriptor is replaced with a rebuilt copy rather than edited in place, and
                // publishRoutes runs only when the id actually changed.
                routeInfo.descriptor = builder.build();
                publishRoutes();
            }
        }
    }
}
