// Stand-in for React Native's OpenSourceMergedSoMapping (React Native is not served): maps no
// library, as no merged React Native library ships here.
package com.facebook.react.soloader

import com.facebook.soloader.ExternalSoMapping

object OpenSourceMergedSoMapping : ExternalSoMapping {
  override fun mapLibName(libraryName: String): String = libraryName

  /**
   * Does nothing, where React Native calls each merged library's JNI_OnLoad.
   */
  override fun invokeJniOnload(libraryName: String) {}
}
