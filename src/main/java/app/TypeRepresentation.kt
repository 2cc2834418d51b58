package app

sealed class TypeRepresentation<Type : TypeMarker> {
    abstract val entries: List<Pair<Identifier, Type>>

    /**
     * Rebuilds the same variant with every name kept and only each type passed through transform, so
     * entry order and count stay unchanged.
     */
    fun <Other : TypeMarker> map(
        transform: (Type) -> Other
    ): TypeRepresentation<Other> =
        when (this) {
            is SingleTypeRepresentation ->
                SingleTypeRepresentation(
                    name,
                    transform(type)
                )

            is MultiTypeRepresentation ->
                MultiTypeRepresentation(
                    entries.map { (name, type) ->
                        name to transform(type)
                    }
                )
        }
}
