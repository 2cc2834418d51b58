/*
 * Holds argument writers and their arguments in parallel arrays sized at construction, then
 * applies every writer to a binding target.
 */
package o;

final class BrazeConfigBuilder {
  public final BindingTarget target;

  private final Object[] arguments;

  private final ArgumentWriter<Object>[] writers;

  private int size;

  public BrazeConfigBuilder(BindingTarget target, int nArgs) {
    this.target = target;
    this.arguments = new Object[nArgs];
    this.writers = new ArgumentWriter[nArgs];
    this.size = 0;
  }

  /**
   * The argument is stored before size is bumped. A call past the constructed capacity throws
   * ArrayIndexOutOfBoundsException.
   */
  public final void add(ArgumentWriter<?> writer, Object argument) {
    this.arguments[this.size] = argument;
    int index = this.size++;
    NullChecks.checkExpression(writer, "");
    this.writers[index] = (ArgumentWriter<Object>) writer;
  }

  // Applies the writers in reverse order of registration.
  public final void writeAll(BindingTarget generatedImpl) {
    // Walks the whole array rather than size, so every slot must have been filled by add first.
    for (int i = this.writers.length - 1; i >= 0; i--) {
      ArgumentWriter<Object> writer = this.writers[i];
      NullChecks.checkNotNull(writer);
      writer.write(generatedImpl, this.arguments[i]);
    } 
  }
}
