/*
 * Scores are in declaration order, so each ordinal equals its value. getPortraitHorizontalAnswers
 * pairs i with i+6 for i from 0 to 5, giving 0,6,1,7,...,4,10,5, where 5 has no partner.
 */
package com.talsano.surveys.entities.models

/** The eleven NPS scores, 0 to 10. */
enum class TalsanoNpsAnswerOption(val value: Int) {
    Zero(0), One(1), Two(2), Three(3), Four(4), Five(5), Six(6), Seven(7), Eight(8), Nine(9), Ten(10);

    companion object {
        /**
         * The order for a two-row grid that fills each column top then bottom: 0-5 on the top row,
         * 6-10 below.
         */
        fun getPortraitHorizontalAnswers(): List<TalsanoNpsAnswerOption> =
            (0..5).flatMap { listOfNotNull(values()[it], values().getOrNull(it + 6)) }
    }
}
