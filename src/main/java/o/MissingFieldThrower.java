/*
 * Builds and throws a MissingFieldException naming each required element whose presence bit is
 * clear, walking all 32 bit positions.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MissingFieldThrower {
    public static final void throwMissingFields(int bitField, int requiredMask, SerialDescriptor mDescriptor) {
        Checks.checkParameter(mDescriptor, "");
        List missingFields = (List)new ArrayList();
        // Keeps the bits set in requiredMask but clear in bitField: bitField 0b101 with mask 0b111
        // gives 0b010, so element 1 is reported.
        int missingBits = requiredMask & ~bitField;
        for (int j = 0; j < 32; j++) {
            if ((missingBits & 1) != 0) {
                missingFields.add(mDescriptor.getElementName(j));
            }
            missingBits >>>= 1;
        }
        throw new MissingFieldException((List<String>)missingFields, mDescriptor.getSerialName());
    }
}
