/*
 * Nests a ScaleType interface extending Fresco's ScalingUtils.ScaleType and an abstract base that
 * joins Fresco's AbstractScaleType with it.
 */
package app

import com.facebook.drawee.drawable.ScalingUtils

/** The project's scale types, usable wherever Fresco takes a scale type. */
class ImageScaleTypes {
    interface ScaleType : ScalingUtils.ScaleType

    abstract class AbstractScaleType : ScalingUtils.AbstractScaleType(), ScaleType
}
