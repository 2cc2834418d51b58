package o;

import net.time4j.ClockUnit;

/** A wall time, moving by clock units, that the operators of {@link BaseUrlForRequests} adjust. */
public abstract class getSdkFlavor extends UnitTimePoint<ClockUnit, getSdkFlavor> {
}
