package o;

/**
 * Single-method callback that receives a sort item.
 */
public interface onLongClick {
	void asInterface(sort item);

}
