/*
 * Tracks a logical size over a subclass-owned array: setSize shrinks by truncation, grows the
 * array only when the new size exceeds capacity, and otherwise just moves size.
 */
package unnamed;

abstract class GrowableBuffer
{
  // Current size of the buffer
  public int size;

  public final void setSize(final int size)
  {
    if (size == this.size)
    {
      return;
    }

    if (size < this.size)
    {
      truncate(size);
    }
    else if (size > capacity())
    {
      grow(size);
    }
    this.size = size;
  }

  public final void truncate(final int size)
  {
    Preconditions.checkState(size <= this.size);
    this.size = size;
  }

  protected abstract int capacity();

  protected abstract void grow(int size);
}
