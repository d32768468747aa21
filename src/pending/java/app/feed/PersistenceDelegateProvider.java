package app.feed;

import com.facebook.cameracore.mediapipeline.services.persistence.interfaces.PersistenceServiceDelegateHybrid;

/**
 * Supplies a PersistenceServiceDelegateHybrid through a single getter method.
 */
public interface PersistenceDelegateProvider {
    PersistenceServiceDelegateHybrid getPersistenceDelegate();
}
