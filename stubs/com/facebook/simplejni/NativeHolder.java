// Stand-in for the maker's simplejni NativeHolder: on a device it owns the pointer to a native
// object made by a native init method. The native libraries are not available here.
package com.facebook.simplejni;

public class NativeHolder {
    private final long pointer;

    public NativeHolder(long pointer) {
        this.pointer = pointer;
    }

    public long getPointer() {
        return pointer;
    }
}
