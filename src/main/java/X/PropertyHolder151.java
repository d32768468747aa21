package X;

/** The component that MergedComponentBuilder of kind 151 builds (its assignComponent slot takes only this type). */
public class PropertyHolder151 extends app.feed.Component {
}
