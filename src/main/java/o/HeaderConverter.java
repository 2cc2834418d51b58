/*
 * A BaseConverter subclass that adds only a no-argument constructor.
 */
package o;

class HeaderConverter extends BaseConverter {

    public HeaderConverter() {
    }
}
