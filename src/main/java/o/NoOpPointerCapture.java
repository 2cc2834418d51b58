/*
 * Subclass of PointerCaptureDelegate whose three overridden setters do nothing; it passes null to
 * the superclass constructor.
 */
package o;

public class NoOpPointerCapture extends PointerCaptureDelegate {
    @Override
    public void setConfigurationLocales(int i) {
    }

    @Override
    public void setForceDark(int i) {
    }

    @Override
    public void setPaymentRequestEnabled(boolean z) {
    }

    public NoOpPointerCapture() {
        super(null);
    }
}
