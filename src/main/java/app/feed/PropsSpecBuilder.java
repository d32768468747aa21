package app.feed;

import java.util.List;

/** One transition: its keys, the property, its start (and end) value and its timing. */
public class PropsSpecBuilder extends PropsSpec {
    public final List<String> transitionKeys;
    public AnimatableProp property;
    /** Where the property starts when the component appears, when no value is given. */
    public float defaultValue = Float.NaN;
    public AnimationValue value;
    public AnimationValue endValue;
    public PropsSpec.Timing transitionSpec;

    public PropsSpecBuilder(List<String> transitionKeys) {
        this.transitionKeys = transitionKeys;
    }

    public void setProperty(AnimatableProp property) {
        this.property = property;
    }

    public void setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setValue(AnimationValue value) {
        this.value = value;
    }

    public void setEndValue(AnimationValue endValue) {
        this.endValue = endValue;
    }
}
