/*
 * Five path element kinds: move, line, quad curve, curve and subpath close.
 */
package app;

enum PathElementType {
    kCGPathElementAddCurveToPoint,
    kCGPathElementAddQuadCurveToPoint,
    kCGPathElementMoveToPoint,
    kCGPathElementAddLineToPoint,
    kCGPathElementCloseSubpath
}
