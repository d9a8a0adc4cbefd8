/*
 * FeedbackSettings that also supplies its label for each Direction, as PointMath.hasLabel expects.
 */
package unnamed;

public interface LabelHost extends FeedbackSettings {
    DirectionalLabels.DirectionLabel getLabel(Direction direction);
}
