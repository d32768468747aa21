package X;

/** The component that MergedComponentBuilder of kind 75 builds (its assignComponent slot takes only this type). */
public class PropertyHolder75 extends app.feed.Component {
}
