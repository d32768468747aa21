package X;

/** The component that MergedComponentBuilder of kind 182 builds (its assignComponent slot takes only this type). */
public class PropertyHolder182 extends app.feed.Component {
}
