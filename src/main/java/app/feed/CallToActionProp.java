package app.feed;

/** Tree prop of call-to-action rows: the key under which a CTA row's children look up the row's props. */
public final class CallToActionProp {
}
