/*
 * Empty interface with no methods; implementing it only marks a type.
 */
package com.facebook.flipper.core;

public interface FlipperResponder {}
