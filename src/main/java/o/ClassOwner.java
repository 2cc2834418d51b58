package o;

/** A container of declarations: a class or a file's facade. */
public interface ClassOwner extends r8lambdaHPMv_gIa3Fx7o_FaEiwEiygeaEk {
}
