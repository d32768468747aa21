package X;

/** The component that MergedComponentBuilder of kind 42 builds (its assignComponent slot takes only this type). */
public class PropertyHolder42 extends app.feed.Component {
}
