package app.feed;

public abstract class CtaActionDataType extends TypeDescriptor {

    /**
     * Binds this descriptor to CtaActionData. The method is final, so subclasses cannot change it.
     */
    @Override
    public final Class getDataClass() {
        return CtaActionData.class;
    }
}
