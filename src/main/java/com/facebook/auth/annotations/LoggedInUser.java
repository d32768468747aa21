package com.facebook.auth.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an injected value as the signed-in user's.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LoggedInUser {
}
