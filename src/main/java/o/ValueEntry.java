package o;

import java.util.List;

/** A method: several may share one name. */
public interface ValueEntry extends LookupEntry {
    /** The qualified names of the parameter types. */
    List<String> getParameterTypes();
}
