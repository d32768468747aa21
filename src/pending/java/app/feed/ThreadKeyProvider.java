/*
 * Extends the ThreadEnvironment contract with access to a thread key.
 */
package app.feed;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadKeyProvider extends ThreadEnvironment {
    ThreadKey getThreadKey();
}
