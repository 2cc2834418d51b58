/*
 * The constructor casts owner to ClassOwner, so an owner of any other kind fails with
 * ClassCastException.
 */
package o;

/** A property reference read on one receiver, as compiled code creates it: owner, name, getter signature. */
public class r8lambda2dzwLef6zZRHq_3ap4JGdBjFT_c extends ClassProperty implements r8lambda32hCAkkrblurrekZuIt5MZs9uVE {
    public r8lambda2dzwLef6zZRHq_3ap4JGdBjFT_c(r8lambdaHPMv_gIa3Fx7o_FaEiwEiygeaEk owner, String name, String signature) {
        super((ClassOwner) owner, name, signature);
    }
}
