package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class KotlinReflectionPipelineTest {
    private static final changeUserlambda130 T1 = new changeUserlambda130() {
    };
    private static final changeUserlambda130 T2 = new changeUserlambda130() {
    };

    private static ParentToken function(changeUserlambda130... parameters) {
        return () -> Arrays.asList(parameters);
    }

    @Test
    public void containingFunctionsGiveTheirTypeParameters() {
        _init_lambda0 constructor = () -> Collections.singletonList(T2);
        TokenItem outerClass = new TokenItem() {
        };
        List<TokenItem> parents = Arrays.asList(function(T1), constructor, outerClass, function(T2));
        List<Object> parameters = NoOpHolder.toList(
            NoOpHolder.mapAll(
                NoOpHolder.filterAll(
                    NoOpHolder.selectAll(BaseHttpStack.asSequence(parents), applyPendingRuntimeConfigurationlambda195lambda194$asBinder.INSTANCE),
                    applyPendingRuntimeConfigurationlambda195lambda194$asInterface.INSTANCE),
                applyPendingRuntimeConfigurationlambda195lambda194$onTransact.INSTANCE));
        assertEquals(Collections.singletonList(T1), parameters);
    }

    @Test
    public void qualifiersAndRounding() {
        assertEquals(ReportLevel.STRICT, JavaNullabilityAnnotationsStatus.Companion.defaultStatus().getReportLevelAfter());
        assertTrue(FlexibilityChecks.isFlexible(FlexibilityKind.FLEXIBLE));
        assertFalse(FlexibilityChecks.isFlexible(FlexibilityKind.INFLEXIBLE));
        assertEquals(3, FinalAdapter.roundToInt(2.5));
        assertEquals(Integer.MAX_VALUE, FinalAdapter.roundToInt(1e12));
        try {
            FinalAdapter.roundToInt(Double.NaN);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
