/*
 * Draws a rounded corner as a 90-degree arc that starts at 180 degrees, sized by the corner angle
 * scaled by interpolation.
 */
package graphics.drawing;

import shapes.CornerTreatment;

/** A {@link CornerTreatment} that rounds corners.  */
public final class RoundedCornerTreatment extends CornerTreatment {

  @Override
  public final void applyCorner(float angle, float interpolation, ShapePath shapePath) {
    shapePath.addArc((float) (interpolation * angle), 180f, 90f);
      // sin(90°) is 1 and sin(0°) is 0, so angle 8 with interpolation 0.5 ends the line at (4, 0).
      double sin = Math.sin(Math.toRadians(90f));
    double d = interpolation;
    double d1 = angle;
      float x = (float) (sin * d * d1);
      double sin1 = Math.sin(Math.toRadians(0f));
    shapePath.lineTo(x, (float) (sin1 * d * d1));
  }

  protected RoundedCornerTreatment() {
    super(0);
  }
}
