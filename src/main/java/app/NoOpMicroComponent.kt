/*
 * Micro color scheme component that ignores any applied scheme, including null.
 */
package app

import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class NoOpMicroComponent : ColorSchemeComponent<MicroColorScheme?>() {
  override fun applyColorScheme(
      appearance: MicroColorScheme?
  ) {
  }
}
