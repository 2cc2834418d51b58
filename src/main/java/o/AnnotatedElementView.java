package o;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * A common interface for elements which may have annotations.
 */
public interface AnnotatedElementView
{
    /**
     * Returns annotations present on this element.
     */
    List<Annotation> getAnnotations();
}
