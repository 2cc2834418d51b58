package com.talsano.surveys.entities.colors

/** Opacities (0 to 1) of the micro theme's controls, applied to the scheme's colours. */
enum class MicroColorControlOpacity(val opacityValue: Float) {
    AnswerBackground(0.1f)
}
