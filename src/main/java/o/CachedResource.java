/*
 * Wraps a BinaryResource so the disk storage can return it as an app.CachedResource. Reads, the
 * stream and the size all pass straight through.
 */
package o;

import com.facebook.binaryresource.BinaryResource;
import java.io.IOException;
import java.io.InputStream;

/** A stored cache resource: the bytes of one file that the disk storage keeps. */
public final class CachedResource implements app.CachedResource {
  private final BinaryResource resource;

  CachedResource(BinaryResource resource) {
    this.resource = resource;
  }

  static CachedResource of(BinaryResource resource) {
    // A null resource gives null instead of a wrapper around nothing, so callers can still test
    // for a missing file.
    return resource == null ? null : new CachedResource(resource);
  }

  @Override
  public InputStream openStream() throws IOException {
    return resource.openStream();
  }

  @Override
  public byte[] read() throws IOException {
    return resource.read();
  }

  @Override
  public long size() {
    return resource.size();
  }
}
