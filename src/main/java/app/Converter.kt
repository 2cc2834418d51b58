package app

/** What a [ConversionStep] hands its value to. */
interface Converter<T>
