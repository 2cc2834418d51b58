/*
 * A wrapper with out variance whose annotations are read from a ConfigSource through a lazy
 * delegate, so reading waits until the first getAnnotations call. withListener checks the listener
 * for null, ignores it and returns this, and isEnabled always returns true.
 */
package o;

import kotlin.Lazy;

public final class LazyConfigWrapper extends AbstractWrapper {
   private final ConfigSource config;
   private final Lazy lazyDelegate;

   public LazyConfigWrapper(ConfigSource config) {
      super();
      NullChecks.checkParameter(config, "");
      // config must be assigned before the initializer is created, because the inner class reads
      // it through LazyConfigWrapper.this when the lazy value is first computed.
      this.config = config;

      // Reads the annotations from the config source on first access
      final class AnnotationsInitializer extends BaseLambda implements NoArgFunction {
         AnnotationsInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            return computeAnnotations();
         }

         public final Annotations computeAnnotations() {
            return ConfigReader.read(LazyConfigWrapper.this.config);
         }
      }
      // The delegate is built in PUBLICATION mode, and the value it returns is what later calls to
      // getAnnotations get back.
      this.lazyDelegate = LazyFactory.create(LazyMode.PUBLICATION, (NoArgFunction)(new AnnotationsInitializer()));
   }

   @Override
   public Variance getVariance() {
      return Variance.OUT_VARIANCE;
   }

   private final Annotations getAnnotationsValue() {
      // The unchecked cast returns whatever ConfigReader.read produced for this wrapper's config.
      return (Annotations)this.lazyDelegate.getValue();
   }

   @Override
   public Annotations getAnnotations() {
      return this.getAnnotationsValue();
   }

   @Override
   public Wrapper withListener(Listener listener) {
      NullChecks.checkParameter(listener, "");
      return this;
   }

   @Override
   public boolean isEnabled() {
      return true;
   }
}
