/*
 * Accepts a string only if it is not blank and fully matches Android's email address pattern.
 */
package o

import android.util.Patterns

internal object EmailPredicate : (String) -> Boolean {
            override fun invoke(param: String): Boolean {
                return param.isNotBlank()
                    && Patterns.EMAIL_ADDRESS.matcher(param).matches()
            }
        }
