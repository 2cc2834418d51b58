/*
 * Holds four CombineMode values with value semantics. Equality compares all four fields in
 * declaration order, and the hash folds them with a multiplier of 31, so sets that are equal hash
 * alike.
 */
package app

class CombineModeSet(
    val createAnimation: CombineMode,
    val animationType: CombineMode,
    val animationController: CombineMode,
    val deleteAnimation: CombineMode,
) {
    /**
     * The text labels differ from the property names. Each label stands beside the value of the
     * matching property, in declaration order.
     */
    override fun toString(): String {
        return "getPivotY(RemoteActionCompatParcelizer=$createAnimation, asInterface=$animationType, " +
            "onTransact=$animationController, read=$deleteAnimation)"
    }

    override fun hashCode(): Int {
        return ((createAnimation.hashCode() * 31 + animationType.hashCode()) * 31 +
            animationController.hashCode()) * 31 + deleteAnimation.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombineModeSet) return false
        if (createAnimation != other.createAnimation) return false
        if (animationType != other.animationType) return false
        if (animationController != other.animationController) return false
        return deleteAnimation == other.deleteAnimation
    }
}
