/*
 * Short storage matching FloatVector: setSize reallocates the public array to exactly the
 * requested length, keeping the first size entries.
 */
package unnamed;

public final class ShortVector extends GrowableBuffer
{
  public short[] values;

  public ShortVector(int capacity)
  {
    values = new short[capacity];
  }

  @Override
  protected int capacity()
  {
    return values.length;
  }

  @Override
  protected void grow(int size)
  {
    final short[] newBuffer = new short[size];
    System.arraycopy(values, 0, newBuffer, 0, this.size);
    this.values = newBuffer;
  }
}
