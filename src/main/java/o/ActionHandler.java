/*
 * Declares a package-private subclass of BaseHandler whose only member is an empty public
 * no-argument constructor.
 */
package o;

class ActionHandler extends BaseHandler {

    public ActionHandler() {

    }
}
