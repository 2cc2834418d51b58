/*
 * Interface that supplies a string of debug data on request.
 */
package lib;

public interface DebugDataSource {
    String getDebugData();
}
