// Stand-in for the holder of the maker's native network stack (Tigon) that native code downloads
// through; only handed to native loaders, which are not here.
package com.facebook.tigon.iface;

public class TigonServiceHolder {
}
