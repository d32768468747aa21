/*
 * Bridges Flipper calls to native code: loading the class loads the msysflipperjni library, and
 * receive passes a method name, its params and a responder to it.
 */
package com.facebook.msysflipper;

import app.feed.NativeLibraryLoader3;

import com.facebook.flipper.core.FlipperResponder;
import com.facebook.simplejni.NativeHolder;

import javax.inject.Provider;

public final class MsysFlipper {
    private NativeHolder mNativeHolder;

    private native NativeHolder initNativeHolder(Provider firstProvider, Provider secondProvider, Provider thirdProvider);

    public native void receive(String method, String params, FlipperResponder responder);

    static {
        NativeLibraryLoader3.loadLibrary("msysflipperjni");
    }
}
