package X;

/** The component that MergedComponentBuilder of kind 66 builds (its assignComponent slot takes only this type). */
public class PropertyHolder66 extends app.feed.Component {
}
