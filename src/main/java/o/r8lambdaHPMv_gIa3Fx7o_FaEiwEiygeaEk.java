package o;

/** A declaration container as property references name their owner; every {@link ClassOwner} is one. */
public interface r8lambdaHPMv_gIa3Fx7o_FaEiwEiygeaEk {
}
