package o;

/** A constructor declaration. */
public interface _init_lambda0 extends ParentToken {
}
