/*
 * Declares three separate contracts for survey input views: a bound rule with an optional message
 * that validate() reports, a silent readiness rule, and read-only access to the answer text. Each
 * validator is a predicate over the view's value type T.
 */
package com.talsano.surveys.entities.views

/**
 * A survey input that checks its value by a bound rule: validate() shows the bound message when
 * the check fails, isValid() only checks.
 */
interface ValidationView<T> {
    fun bindValidation(message: String?, validator: (T) -> Boolean)

    fun validate(): Boolean

    fun isValid(): Boolean
}

/** A survey input with a second, quiet rule: whether its value may be submitted yet. */
interface InitialValidationView<T> {
    fun bindInitialValidation(validator: (T) -> Boolean)

    fun isInitiallyValid(): Boolean
}

/** A survey input whose value is the answer's text. */
interface AnswerableView {
    val answer: String
}
