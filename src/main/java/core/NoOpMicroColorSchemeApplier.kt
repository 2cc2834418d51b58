/*
 * Color scheme applier for MicroColorScheme whose apply step changes nothing.
 */
package core

import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class NoOpMicroColorSchemeApplier : ColorSchemeApplier<MicroColorScheme>() {
    override fun applyColorScheme(scheme: MicroColorScheme) {
        // Nothing to apply
    }
}
