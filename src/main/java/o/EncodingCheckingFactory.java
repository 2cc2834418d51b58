/*
 * Sender factory that rejects any PayloadEncoding outside the set given at construction. For an
 * accepted encoding it builds a SenderImpl that shares the factory's context and backend and takes
 * the caller's name, encoding and transformer.
 */
package o;

import java.util.Set;

final class EncodingCheckingFactory
  implements SenderFactory
{
  private final SenderContext context;
  private final SenderBackend backend;
  private final Set<PayloadEncoding> supportedEncodings;
  
  EncodingCheckingFactory(Set<PayloadEncoding> supportedEncodings, SenderContext context, SenderBackend backend)
  {
    // The set is stored as given, not copied, so later changes to it change what getSender
    // accepts.
    this.supportedEncodings = supportedEncodings;
    this.context = context;
    this.backend = backend;
  }
  
  @Override
  public <T> Sender<T> getSender(String name, Class<T> payloadType, PayloadEncoding encoding, PayloadTransformer<T, byte[]> transformer)
  {
    // On rejection the message lists the requested encoding and the whole supported set.
    if (!this.supportedEncodings.contains(encoding)) {
      throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[] { encoding, this.supportedEncodings }));
    }
    return new SenderImpl<>(this.context, name, encoding, transformer, this.backend);
  }
}
