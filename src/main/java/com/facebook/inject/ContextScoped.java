package com.facebook.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** One instance per injection scope (per Context). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ContextScoped {
}
