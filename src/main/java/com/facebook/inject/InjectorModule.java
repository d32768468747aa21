package com.facebook.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A class that declares bindings or provider methods for the injector. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface InjectorModule {
}
