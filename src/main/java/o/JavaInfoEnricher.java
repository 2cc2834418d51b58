/*
 * Stamps the JVM vendor and version onto the user record in a holder's session data. The values
 * come from system properties unless the constructor is given them. Both enrich overloads ignore
 * their context and delegate to one generic helper. Before filling the user record, that helper
 * creates the record if it is null.
 */
package o;

import io.sentry.protocol.access001;

final class JavaInfoEnricher implements ProcessEnricher {

  private final String javaVersion;

  private final String javaVendor;

  public JavaInfoEnricher(String javaVersion, String javaVendor) {
    this.javaVersion = javaVersion;
    this.javaVendor = javaVendor;
  }

  public JavaInfoEnricher() {
    this(System.getProperty("java.version"), System.getProperty("java.vendor"));
  }

  @Override
  public ItemFolder enrich(ItemFolder extra, EnrichContext options) {
    return enrichHolder(extra);
  }

  @Override
  public access001 enrich(access001 baseline, EnrichContext options) {
    return enrichHolder(baseline);
  }

  // Fills in the Java vendor and version only when neither is set yet.
  private <T extends SessionHolder> T enrichHolder(T holder) {
    if (holder.getSessionData().getUser() == null) {
      holder.getSessionData().setUser(new io.sentry.protocol.MediaSessionCompatToken());
    }
    io.sentry.protocol.MediaSessionCompatToken user = holder.getSessionData().getUser();
    // A user with only one of the two fields set is left unchanged.
    if (user != null && user.getName() == null && user.getVersion() == null) {
      user.setName(javaVendor);
      user.verifyNotNull(javaVersion);
    }
    return holder;
  }
}
