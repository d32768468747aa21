package com.facebook.common.util;

/** One of two values: the left one (A00) when A02 is true, else the right one (A01). */
public final class Either {
    public final Object A00;
    public final Object A01;
    public final boolean A02;

    private Either(Object left, Object right, boolean isLeft) {
        this.A00 = left;
        this.A01 = right;
        this.A02 = isLeft;
    }

    public static Either left(Object value) {
        return new Either(value, null, true);
    }

    public static Either right(Object value) {
        return new Either(null, value, false);
    }
}
