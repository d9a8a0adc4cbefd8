package unnamed;

import javax.microedition.khronos.opengles.GL11;

/**
 * Represents the model for a single-dimensional axis with tick marks. The axis may be drawn
 * along x, y or z.
 */
public class Axis extends BaseMesh
    implements DimensionalMesh
{
  // Axis geometry
  private final LineData mesh = new LineData();

  // Methods and data used to construct axes
  private final AxisBuilder builder = new AxisBuilder();

  // Axis display properties
  private final AxisDirection direction;
  private final boolean inverted;

  // Axis data
  protected volatile Dimensions dimensions;

  private Axis(AxisDirection direction, Dimensions dimensions, boolean inverted)
  {
    this.direction = direction;
    this.dimensions = dimensions;
    this.inverted = inverted;
  }

  // Factory method to create an Axis model that runs along the X axis.
  public static Axis alongX(Dimensions dimensions, boolean inverted)
  {
    return new Axis(AxisDirection.X, dimensions, inverted);
  }

  public static Axis alongY(Dimensions dimensions, boolean inverted)
  {
    return new Axis(AxisDirection.Y, dimensions, inverted);
  }

  public static Axis alongZ(Dimensions dimensions, boolean inverted)
  {
    return new Axis(AxisDirection.Z, dimensions, inverted);
  }

  public Textured<Axis> hasTexture()
  {
    return Textured.of(this, Texture.DEFAULT);
  }

  @Override
  protected void onInitialize()
  {
    super.onInitialize();

    // Building needs a non-empty view. Marking dirty leaves the mesh to be built again later.
    if (dimensions.view.isEmpty())
    {
      // Cannot build axis yet; need dimensions to be set
      markDirty();
    }
    else
    {
      builder.build();
      mesh.finish();
    }
  }

  @Override
  protected void onInitGl(final GL11 gl, final RenderConfig config)
  {
    super.onInitGl(gl, config);

    // Build vertex and array buffers
    setVertices(mesh.vertexBuffer());

    setIndices(mesh.indexBuffer(), PrimitiveType.LINES);
  }

  @Override
  protected BaseMesh newInstance()
  {
    // The copy shares this axis's Dimensions object and settings.
    return new Axis(direction, dimensions, inverted);
  }

  @Override
  public Dimensions getDimensions()
  {
    return dimensions;
  }

  @Override
  public void setDimensions(Dimensions dimensions)
  {
    // Equal dimensions skip markDirty, so an unchanged value causes no rebuild.
    if (!this.dimensions.equals(dimensions))
    {
      this.dimensions = dimensions;
      markDirty();
    }
  }

  @Override
  public String toString()
  {
    return "Axis{" +
        "direction=" + direction +
        '}';
  }

  class AxisBuilder
  {
    private AxisLayout.AxisMetrics metrics;
    private AxisLayout.TickLayout tickGeometry;

    private AxisBuilder()
    {
    }

    public void build()
    {
      // Reads the volatile field once, so one build uses a single Dimensions even if setDimensions
      // replaces it meanwhile.
      final Dimensions dim = dimensions;

      // Determine where to place tick (large step) and sub-tick (small step) marks
      metrics = AxisLayout.AxisMetrics.create(dim.view, direction == AxisDirection.Y, inverted);

      // Now we know how large the tick marks should be, we can determine how many to draw and
      // at what spacing (large step) it will be.
      tickGeometry = AxisLayout.TickLayout.compute(dim.bounds, metrics);

      // 2 vertices per tick, 2 for the origin marker and 2 for the axis line, 3 floats each
      final int vertexCount = (tickGeometry.count * 2 + 4) * 3;

      // 2 indices per tick and 6 for the origin marker and the axis line
      final int indexCount = tickGeometry.count * 2 + 6;

      mesh.allocate(vertexCount, indexCount);

      // Order matters. addAxisLine reads vertices[0..2], the first origin vertex, and the tick
      // indices follow from vertexSize after these four vertices.
      addOriginVertices(dim);
      addAxisLine();
      addTickVertices(dim);
    }

    private void addTickVertices(final Dimensions dim)
    {
      final int[] dir = direction.unit;
      final int[] fill = direction.perpendicular;

      // Starts half the span plus one step back, because the loop adds a step before each tick.
      // For example, span 10 and step 1 start at -6, and the first tick lands at -5 before
      // offsets.
      float x = -dir[0] * (tickGeometry.span / 2.f + tickGeometry.step
          + dim.view.offsetX(tickGeometry.step, inverted));
      // Each tick runs from +tickLength/2 to -tickLength/2 across the axis, centred on it.
      x += fill[0] * tickGeometry.tickLength / 2.f;
      x += inverted
          ? dim.view.origin.x
          : 0;
      float y = -dir[1] * (tickGeometry.span / 2.f + tickGeometry.step
          + dim.view.offsetY(tickGeometry.step, inverted));
      y += fill[1] * tickGeometry.tickLength / 2.f;
      y += inverted
          ? dim.view.origin.y
          : 0;
      // z gets neither the view offset nor the origin shift that x and y get.
      float z = -dir[2] * (tickGeometry.span / 2.f + tickGeometry.step);
      z += fill[2] * tickGeometry.tickLength / 2.f;

      for (int i = 0; i < tickGeometry.count; i++)
      {
        x += dir[0] * tickGeometry.step;
        y += dir[1] * tickGeometry.step;
        z += dir[2] * tickGeometry.step;

        // Add one tick mark
        mesh.addVertex(mesh.vertexSize / 3, x, y, z);
        mesh.addVertex(mesh.vertexSize / 3,
            x - fill[0] * tickGeometry.tickLength,
            y - fill[1] * tickGeometry.tickLength,
            z - fill[2] * tickGeometry.tickLength
        );
      }
    }

    private void addAxisLine()
    {
      // Add a line across the entire axis
      final int[] dir = direction.unit;
      final int[] fill = direction.perpendicular;

      // Both line ends sit one small step back along the axis from vertex 0, half a large step to
      // either side across it.
      mesh.addVertex(0,
          mesh.vertices[0] - dir[0] * metrics.smallStep - fill[0] * metrics.largeStep / 2.f,
          mesh.vertices[1] - dir[1] * metrics.smallStep - fill[1] * metrics.largeStep / 2.f,
          mesh.vertices[2] - dir[2] * metrics.smallStep - fill[2] * metrics.largeStep / 2.f
      );
      // 2 and 3 are the positions of the two vertices just written, after the two origin vertices.
      mesh.indices[mesh.indexSize++] = 2;

      mesh.addVertex(0,
          mesh.vertices[0] - dir[0] * metrics.smallStep + fill[0] * metrics.largeStep / 2.f,
          mesh.vertices[1] - dir[1] * metrics.smallStep + fill[1] * metrics.largeStep / 2.f,
          mesh.vertices[2] - dir[2] * metrics.smallStep + fill[2] * metrics.largeStep / 2.f
      );
      mesh.indices[mesh.indexSize++] = 3;
    }

    private void addOriginVertices(final Dimensions dim)
    {
      // Add origin marker
      final int[] dir = direction.unit;
      // When not inverted, the origin shift is scaled by the unit direction, so only the axis's
      // own coordinate moves. When inverted, it is added unscaled below.
      final float innerX = metrics.halfStep / 2.f + (!inverted ? dim.view.origin.x : 0);
      final float innerY = metrics.halfStep / 2.f + (!inverted ? dim.view.origin.y : 0);
      final float innerZ = metrics.halfStep / 2.f;

      mesh.addVertex(0,
          dir[0] * innerX + (inverted ? dim.view.origin.x : 0),
          dir[1] * innerY + (inverted ? dim.view.origin.y : 0),
          dir[2] * innerZ);

      // The second marker vertex lies halfStep back along the axis, so the marker spans from
      // +halfStep/2 to -halfStep/2 around the shifted origin.
      mesh.addVertex(1,
          mesh.vertices[0] - dir[0] * metrics.halfStep,
          mesh.vertices[1] - dir[1] * metrics.halfStep,
          mesh.vertices[2] - dir[2] * metrics.halfStep);
    }
  }
}
