/*
 * A growable float array whose logical length is the inherited size field; growing copies only the
 * first size entries into the larger array.
 */
package unnamed;

public final class FloatVector extends GrowableBuffer
{
  public float[] values;

  public FloatVector(int capacity)
  {
    values = new float[capacity];
  }

  public final void append(FloatVector other)
  {
    // No bounds checking here; the caller must ensure there is enough capacity

    System.arraycopy(other.values, 0, values, this.size, other.size);
    // Size advances by the other vector's size, so appending 4 values to 3 gives 7.
    this.size += other.size;
  }

  @Override
  protected int capacity()
  {
    return values.length;
  }

  @Override
  protected void grow(int size)
  {
    final float[] newBuffer = new float[size];
    System.arraycopy(values, 0, newBuffer, 0, this.size);
    this.values = newBuffer;
  }
}
