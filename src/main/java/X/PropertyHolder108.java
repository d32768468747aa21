package X;

/** The component that MergedComponentBuilder of kind 108 builds (its assignComponent slot takes only this type). */
public class PropertyHolder108 extends app.feed.Component {
}
