// Stand-in for the maker's live-streaming native library: the base of the holders of native
// service providers (trace, timestamp log, content analyzer) that a stream session plugs in. The
// native peer lives in the HybridData; none is made here.
package com.facebook.mediastreaming.client.livestreaming.interfaces;

import com.facebook.jni.HybridClassBase;

public abstract class ServiceProviderHolder extends HybridClassBase {
}
