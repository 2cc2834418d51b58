/*
 * Reports a fixed SDK version string and compares a given string against it.
 */
package o;

public class SdkVersionInfo {
    public boolean isSdkVersion(String str) {
        return getSdkVersion().equals(str);
    }

    public String getSdkVersion() {
        return "3.0.6";
    }
}
