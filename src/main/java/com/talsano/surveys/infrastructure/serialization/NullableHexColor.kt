/*
 * Moshi qualifier that sends Int? color properties to the nullable hex adapter.
 */
package com.talsano.surveys.infrastructure.serialization

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class NullableHexColor
