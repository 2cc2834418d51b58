package o;

public interface Converter<I, O> {
  ConversionResult<O> convert(I input);
}
