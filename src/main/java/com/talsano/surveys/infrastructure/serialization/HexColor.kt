package com.talsano.surveys.infrastructure.serialization

import com.squareup.moshi.JsonQualifier

/** Marks an Int colour that JSON holds as a hex string such as "#ff112233". */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class HexColor
