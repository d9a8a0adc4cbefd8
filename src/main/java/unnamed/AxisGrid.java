/*
 * Builds a flat line grid in the XY, XZ or YZ plane for a GridMesh. A factory fixes the plane, and
 * getBuilder sizes the grid from AxisLayout bounds. Its SquareGridBuilder then reorders each
 * generated vertex into that plane and, when mirrored, shifts it by the view origin. computeValue
 * gives every vertex the value 0, and newInstance rebuilds an equal grid from the same dimensions,
 * plane, colour and mirror flag.
 */
package unnamed;

public class AxisGrid extends GridMesh
{
  // The plane within which the grid will be drawn
  private Plane plane;

  // If true, the grid is offset by the origin of the dimensions
  private final boolean mirrored;

  private AxisGrid(Dimensions dimensions, Plane plane, Rgba color,
      boolean mirrored)
  {
    super(dimensions);
    this.plane = plane;
    this.mirrored = mirrored;
    setColor(color);
  }

  public static AxisGrid forYZ(Dimensions dimensions, Rgba color,
      boolean mirrored)
  {
    return new AxisGrid(dimensions, Plane.YZ, color, mirrored);
  }

  public static AxisGrid forXZ(Dimensions dimensions, Rgba color,
      boolean mirrored)
  {
    return new AxisGrid(dimensions, Plane.XZ, color, mirrored);
  }

  public static AxisGrid forXY(Dimensions dimensions, Rgba color,
      boolean mirrored)
  {
    return new AxisGrid(dimensions, Plane.XY, color, mirrored);
  }

  @Override
  protected BaseMesh newInstance()
  {
    return new AxisGrid(dimensions, plane, getColor(), mirrored);
  }

  public Textured<AxisGrid> hasTexture()
  {
    return Textured.of(this, Texture.DEFAULT);
  }

  @Override
  protected SquareGridBuilder getBuilder()
  {
    // Extent and spacing are derived from whatever dimensions are set when getBuilder is called,
    // so the grid follows later setDimensions changes each time a builder is made.
    final AxisLayout.AxisBounds bounds = AxisLayout.AxisBounds.compute(dimensions, plane,
        mirrored);
    final SquareGridBuilder.GridSpec result = SquareGridBuilder.GridSpec.create(
        bounds.bounds, bounds.xAxis.halfStep, bounds.yAxis.count
    );

    return new SquareGridBuilder(this, result)
    {
      @Override
      protected void prepareVertex(final float[] vertex)
      {
        if (plane != Plane.XY)
        {
          // The inputs are copied first because the swap overwrites the array in place: XZ maps
          // (x, y, 0) to (x, 0, y) and YZ maps it to (0, y, x).
          final float input0 = vertex[0];
          final float input1 = vertex[1];
          final float input2 = vertex[2];
          // Default is [0] = x, [1] = y, [2] = 0 (within axis), in which case nothing to do
          switch (plane)
          {
            case XZ:
              // [0] = x, [1] = 0 (within axis), [2] = y
              vertex[0] = input0;
              vertex[1] = input2;
              vertex[2] = input1;
              break;
            case YZ:
              // [0] = 0 (within axis), [1] = y, [2] = x
              vertex[0] = input2;
              vertex[1] = input1;
              vertex[2] = input0;
              break;
            case XY:
              // [0] = x, [1] = y, [2] = 0 (within axis)
              break;
          }
        }

        // The mirror shift runs after the remap and always targets slots 0 and 2, whatever the
        // plane, adding origin.x and origin.y respectively.
        vertex[0] += mirrored
            ? dimensions.view.origin.x
            : 0;
        vertex[2] += mirrored
            ? dimensions.view.origin.y
            : 0;
      }
    };
  }

  @Override
  public String toString()
  {
    return "AxisGrid{" +
        "axes=" + plane +
        '}';
  }

  @Override
  protected float computeValue(float vertex0, float vertex1, int index0, int index1)
  {
    return 0;
  }

  public enum Plane
  {
    XY,
    XZ,
    YZ
  }
}
