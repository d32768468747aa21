package X;

/** The component that MergedComponentBuilder of kind 190 builds (its assignComponent slot takes only this type). */
public class PropertyHolder190 extends app.feed.Component {
}
