/*
 * Holds per-axis zoom factors, where 1 means unzoomed, truncated to three decimals, and reduces
 * them to one overall factor.
 */
package unnamed;

public class ZoomLevels
{
  public float zoomX;
  public float zoomY;

  public boolean isZoomed()
  {
    return zoomX != 1.f || zoomY != 1.f;
  }

  @Override
  public String toString()
  {
    return "ZoomLevels{" +
        "x=" + round(zoomX) +
        ", y=" + round(zoomY) +
        '}';
  }

  public float getZoom()
  {
    // Opposite directions give 1; otherwise an axis at exactly 1 yields the other, both above 1
    // yield the larger (2 and 3 give 3), both below the smaller.
    if ((zoomX > 1 && zoomY < 1) || (zoomY > 1 && zoomX < 1))
    {
      // Zooming in one direction and out in another. Choose neither
      return 1;
    }

    if (zoomX == 1) return zoomY;
    if (zoomY == 1) return zoomX;

    return zoomX > 1
        ? Math.max(zoomX, zoomY)
        : Math.min(zoomX, zoomY);
  }

  void reset()
  {
    zoomX = 1;
    zoomY = 1;
  }

  void setZoomY(final float zoom)
  {
    zoomY = round(zoom);
  }

  void setZoomX(final float zoom)
  {
    zoomX = round(zoom);
  }

  private float round(final float f)
  {
    return (int) (f * 1000) / 1000.f;
  }
}
