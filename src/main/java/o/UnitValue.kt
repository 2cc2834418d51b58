package o

// The Unit value under the name InvokeOnceCancellationNode uses.
typealias UnitValue = o.Unit
