// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: counts the calls that native
// arrays make across JNI (none here, as no JavaScript runs).
package com.facebook.react.bridge;

public class ReadableNativeArray {
    public static int jniPassCounter;
}
