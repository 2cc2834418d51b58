/*
 * Describes an event's arguments in the array form, exposing its value arguments as a map keyed by
 * one argument name. The constructor hands a callback to the dependency provider's storage and
 * keeps the returned holder. getAllValueArguments reads the map back through that holder together
 * with the single property reference.
 */
package app;

import java.util.Map;
import o.SimpleName;
import o.Value;
import o.newFuture;
import o.r8lambda2dzwLef6zZRHq_3ap4JGdBjFT_c;
import o.r8lambda32hCAkkrblurrekZuIt5MZs9uVE;
import o.r8lambda3lvDutoe3ZWE5B_1xvzZq48WHuA;
import o.r8lambdaHPMv_gIa3Fx7o_FaEiwEiygeaEk;
import o.r8lambdaKXUE378TrEOPvRkq_yAoOw4otDA;
import o.r8lambdah0pvGrah_X1IxEBafYqOhk9kAT4;
import o.r8lambdakTkrzm73btAKwcve4HbRZGEpKIg;

public final class ArrayEventArgumentsDescriptor extends EventArgumentsDescriptor {
    // Property reference used when reading the lazily computed value arguments.
    static final r8lambdaKXUE378TrEOPvRkq_yAoOw4otDA<?>[] delegatedProperties = {r8lambda3lvDutoe3ZWE5B_1xvzZq48WHuA.onTransact((r8lambda32hCAkkrblurrekZuIt5MZs9uVE) new r8lambda2dzwLef6zZRHq_3ap4JGdBjFT_c((r8lambdaHPMv_gIa3Fx7o_FaEiwEiygeaEk) r8lambda3lvDutoe3ZWE5B_1xvzZq48WHuA.getOnBackPressedDispatcherannotations(ArrayEventArgumentsDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    private final r8lambdakTkrzm73btAKwcve4HbRZGEpKIg valueArgumentsHolder;

    public ArrayEventArgumentsDescriptor(DeepLinkHandler deepLinkHandler, DependencyProvider dependencyProvider) {
        // The superclass takes the dependency provider first and the deep link handler second, the
        // reverse of this constructor's parameter order.
        super(dependencyProvider, deepLinkHandler, ValueArgumentsFlag.FLAGS.ARRAY);
        this.valueArgumentsHolder = dependencyProvider.getStorage().PlaybackStateCompat(new newFuture() {
            @Override
            public final Map<SimpleName, Value<Object>> invoke() {
                EventArgument event = ArrayEventArgumentsDescriptor.this.getEvent();
                Map valueArguments = null;
                // Push notification events map their list of values; user dependency events are
                // wrapped in a one-element list first; every other event type leaves mappedValue
                // null.
                Value mappedValue = event instanceof PushNotificationEvent ? ArgumentNamesMapper.INSTANCE.mapArguments(((PushNotificationEvent) ArrayEventArgumentsDescriptor.this.getEvent()).getValues()) : event instanceof UserDependencyEvent ? ArgumentNamesMapper.INSTANCE.mapArguments(CollectionFactories.singletonList(ArrayEventArgumentsDescriptor.this.getEvent())) : null;
                if (mappedValue != null) {
                    // The result holds exactly one entry, under the ArgumentNames key.
                    valueArguments = MapUtils.fromPair(KeyValuePairs.create(ArgumentNames.INSTANCE.getKey(), mappedValue));
                }
                // An unsupported event, or a null result from the mapper, yields an empty map
                // rather than null.
                return valueArguments == null ? MapUtils.empty() : valueArguments;
            }
        });
    }

    @Override
    public Map<SimpleName, Value<Object>> getAllValueArguments() {
        // The holder is read together with this instance and delegatedProperties[0], and the
        // result is cast unchecked to the declared map type.
        return (Map) r8lambdah0pvGrah_X1IxEBafYqOhk9kAT4.asInterface(this.valueArgumentsHolder, this, delegatedProperties[0]);
    }
}
