package app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a method of a dependency module that provides a value. */
@Retention(RetentionPolicy.RUNTIME)
@interface ProviderMethod {
}
