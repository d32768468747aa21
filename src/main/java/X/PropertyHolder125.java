package X;

/** The component that MergedComponentBuilder of kind 125 builds (its assignComponent slot takes only this type). */
public class PropertyHolder125 extends app.feed.Component {
}
