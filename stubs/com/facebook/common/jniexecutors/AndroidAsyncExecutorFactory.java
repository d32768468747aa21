// Stand-in for the maker's JNI executor factory (fbjni's async executors for native code): only
// handed to native loaders, which are not here.
package com.facebook.common.jniexecutors;

public class AndroidAsyncExecutorFactory {
}
