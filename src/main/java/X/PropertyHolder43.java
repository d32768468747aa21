package X;

/** The component that MergedComponentBuilder of kind 43 builds (its assignComponent slot takes only this type). */
public class PropertyHolder43 extends app.feed.Component {
}
