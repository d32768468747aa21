package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a component prop or state field and how it is compared (the type code). */
@Retention(RetentionPolicy.RUNTIME)
public @interface Comparable {
    int type();
}
