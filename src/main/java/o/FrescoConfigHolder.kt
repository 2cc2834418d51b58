/*
 * Holds a Fresco ImagePipelineConfig in one read-only property.
 */
package o

import com.facebook.imagepipeline.core.ImagePipelineConfig

class FrescoConfigHolder(val frescoConfig: ImagePipelineConfig)
