/*
 * Checks that RemotePath equality and hash codes use both the type and the whole URL string, so
 * even an added query string makes two paths differ. A null URL is refused with
 * NullPointerException at construction.
 */
package com.braze.triggers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.braze.triggers.enums.b;
import org.junit.Test;

public class RemotePathTest {
  @Test
  public void pathsAreEqualOnlyWithTheSameTypeAndUrlAndNeedBoth() {
    String url = "https://cdn.example.test/a.zip";
    assertEquals(new RemotePath(b.ZIP, url), new RemotePath(b.ZIP, url));
    assertEquals(new RemotePath(b.ZIP, url).hashCode(), new RemotePath(b.ZIP, url).hashCode());
    assertNotEquals(new RemotePath(b.ZIP, url), new RemotePath(b.FILE, url));
    assertNotEquals(new RemotePath(b.ZIP, url), new RemotePath(b.ZIP, url + "?v=2"));
    assertThrows(NullPointerException.class, () -> new RemotePath(b.IMAGE, null));
  }
}
