/*
 * Final subclass of BaseConfig that declares no members, so nothing can extend it further.
 */
package o;

public final class ConfigHolder extends BaseConfig {}
