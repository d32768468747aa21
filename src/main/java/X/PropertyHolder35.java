package X;

/** The component that MergedComponentBuilder of kind 35 builds (its assignComponent slot takes only this type). */
public class PropertyHolder35 extends app.feed.Component {
}
