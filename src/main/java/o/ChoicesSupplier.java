/*
 * Supplies the int from ChoicesModule.provideChoices through Factory.get, boxed as an Integer, and
 * getInstance returns one shared instance.
 */
package o;

public final class ChoicesSupplier implements Factory {

    @Override
    public Object get() {
        return getChoices();
    }

    public Integer getChoices() {
        return provideChoices();
    }

    public static ChoicesSupplier getInstance() {
        return Holder.INSTANCE;
    }

    public static int provideChoices() {
        return ChoicesModule.provideChoices();
    }

    /**
     * INSTANCE is created when Holder is first initialised, which getInstance triggers.
     */
    static final class Holder {
        private static final ChoicesSupplier INSTANCE = new ChoicesSupplier();
    }
}
