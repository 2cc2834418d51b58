/*
 * Marker interface that adds no members to SecondaryContract.
 */
package app;

public interface SecondaryContractExtension extends SecondaryContract {
}
