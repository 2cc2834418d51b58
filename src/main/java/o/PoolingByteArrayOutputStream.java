package o;

/**
 * It adds nothing to NoCache and is final, so it cannot be extended.
 */
public final class PoolingByteArrayOutputStream extends NoCache {}
