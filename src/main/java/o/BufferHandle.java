/*
 * Immutable pair of two long values, buf and returnBuf, built through Builder. Builder fields
 * start at zero, so any field left unset reads back as 0.
 */
package o;

public final class BufferHandle {
  private static final BufferHandle EMPTY = BufferHandle.builder().build();

  private final long buf;
  private final long returnBuf;

  /**
   * Package-private, so code outside the package must create instances through Builder.build.
   */
  BufferHandle(long buf, long returnBuf) {
    this.buf = buf;
    this.returnBuf = returnBuf;
  }

  public static BufferHandle.Builder builder() {
    return new BufferHandle.Builder();
  }

  public long getBuf() {
    return buf;
  }

  public long returnBuf() {
    return returnBuf;
  }

  public static final class Builder {
    private long buf = 0L;
    private long returnBuf = 0L;

    Builder() {
    }

    public BufferHandle build() {
      return new BufferHandle(buf, returnBuf);
    }

    public BufferHandle.Builder buf(long buf) {
      this.buf = buf;
      return this;
    }

    public BufferHandle.Builder returnBuf(long returnBuf) {
      this.returnBuf = returnBuf;
      return this;
    }
  }
}
