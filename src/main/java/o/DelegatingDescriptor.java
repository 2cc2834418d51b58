/*
 * Wraps a SerialDescriptor so that it describes the nullable form of the same type. Every
 * structural query is forwarded to the wrapped descriptor, while the serial name gains a trailing
 * "?" and isNullable() is fixed at true. The name and the element-name set are computed once in
 * the constructor and kept, so later calls do not go back to the cache. Equality and hash code
 * depend only on the wrapped descriptor.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

public final class DelegatingDescriptor implements SerialDescriptor, DescriptorMarker
{
    private final SerialDescriptor delegate;
    private final Set<String> elementNames;
    private final String serialName;
    
    public DelegatingDescriptor(final SerialDescriptor mDelegate) {
        Checks.checkParameter(mDelegate, "");
        this.delegate = mDelegate;
        // A delegate whose serial name is "Point" gives this wrapper the serial name "Point?".
        this.serialName = mDelegate.getSerialName() + "?";
        this.elementNames = ElementNameCache.getElementNames(mDelegate);
    }
    
    public final SerialDescriptor getDelegate() {
        return this.delegate;
    }
    
    @Override
    public String getSerialName() {
        return this.serialName;
    }
    
    @Override
    public Set<String> getElementNames() {
        return this.elementNames;
    }
    
    @Override
    public boolean equals(final Object obj) {
        // Two wrappers of equal delegates are equal, but a wrapper never equals its own delegate,
        // because the other object must also be a DelegatingDescriptor.
        return this == obj || (obj instanceof DelegatingDescriptor && Checks.areEqual(this.delegate, ((DelegatingDescriptor)obj).delegate));
    }
    
    @Override
    public String toString() {
        return this.delegate + "?";
    }
    
    @Override
    public int hashCode() {
        // Derived only from the delegate, matching equals; a delegate that hashes to 2 gives 62.
        return this.delegate.hashCode() * 31;
    }
    
    @Override
    public boolean isInline() {
        return this.delegate.isInline();
    }
    
    @Override
    public boolean isNullable() {
        return true;
    }
    
    @Override
    public boolean isElementOptional(final int n) {
        return this.delegate.isElementOptional(n);
    }
    
    @Override
    public SerialKind getKind() {
        return this.delegate.getKind();
    }
    
    @Override
    public int getElementsCount() {
        return this.delegate.getElementsCount();
    }
    
    @Override
    public String getElementName(final int n) {
        return this.delegate.getElementName(n);
    }
    
    @Override
    public int getElementIndex(final String s) {
        Checks.checkParameter(s, "");
        return this.delegate.getElementIndex(s);
    }
    
    @Override
    public SerialDescriptor getElementDescriptor(final int n) {
        return this.delegate.getElementDescriptor(n);
    }
    
    @Override
    public List<Annotation> getElementAnnotations(final int n) {
        return this.delegate.getElementAnnotations(n);
    }
    
    @Override
    public List<Annotation> getAnnotations() {
        return this.delegate.getAnnotations();
    }
}
