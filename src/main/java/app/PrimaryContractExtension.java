/*
 * Marker interface that adds no members to PrimaryContract.
 */
package app;

public interface PrimaryContractExtension extends PrimaryContract {
}
