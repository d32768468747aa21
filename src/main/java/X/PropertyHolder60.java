package X;

/** The component that MergedComponentBuilder of kind 60 builds (its assignComponent slot takes only this type). */
public class PropertyHolder60 extends app.feed.Component {
}
