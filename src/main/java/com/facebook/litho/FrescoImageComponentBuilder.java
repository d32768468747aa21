package com.facebook.litho;

import android.net.Uri;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.FrescoImageComponent;

import com.facebook.common.callercontext.CallerContext;

import java.util.BitSet;

/**
 * Builder of FrescoImageComponent (the Shape2 builder's kind 72, on its own so the feed rows that show an image don't
 * wait for that builder): required caller context (bit 0) and uri (bit 1); drawables by setter number.
 */
public class FrescoImageComponentBuilder extends ComponentUtils2 {
    public final BitSet A00 = new BitSet(2);
    public final String[] A01 = {"callerContext", "imageUri"};
    public final FrescoImageComponent A03;

    public FrescoImageComponentBuilder(ComponentContext2 c, FrescoImageComponent component) {
        init(c, 0, 0, component);
        A03 = component;
    }

    public final void AD0(Uri uri) {
        A03.uri = uri;
        A00.set(1);
    }

    public final void AD3(CallerContext callerContext) {
        A03.callerContext = callerContext;
        A00.set(0);
    }

    /** 3 the placeholder, 5 and 6 the failure drawable (a drawable resource). */
    public void ACy(int drawableRes, int setter) {
        switch (setter) {
            case 3:
                A03.placeholderDrawable = resolver.getDrawable(drawableRes);
                return;
            case 5:
                A03.failureDrawable = resolver.resolveDrawable(drawableRes);
                return;
            case 6:
                A03.failureDrawable = resolver.getDrawable(drawableRes);
                return;
            default:
                throw new IllegalArgumentException("No drawable prop " + setter + " on the image builder");
        }
    }

    public void setSourceUri(Uri uri) { AD0(uri); }
    public void setCallerContext(CallerContext callerContext) { AD3(callerContext); }
    public void setIndexedValue(int drawableRes, int setter) { ACy(drawableRes, setter); }

    @Override
    public Component ACX() {
        checkRequired(2, A00, A01);
        return A03;
    }
}
