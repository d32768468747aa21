package com.facebook.base.activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value that names the fragment chrome activity (the host of fragments opened by id). */
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentChromeActivity {
}
