// Stand-in for WebRTC's NativeLibraryLoader interface (the hook through which WebRTC asks the app
// to load its native library).
package org.webrtc;

public interface NativeLibraryLoader {
    boolean load(String name);
}
