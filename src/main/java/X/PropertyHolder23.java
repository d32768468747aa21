package X;

/** The component that MergedComponentBuilder of kind 23 builds (its assignComponent slot takes only this type). */
public class PropertyHolder23 extends app.feed.Component {
}
