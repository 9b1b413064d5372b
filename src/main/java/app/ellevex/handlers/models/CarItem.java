package app.ellevex.handlers.models;

/** One of the user's vehicles: its number is the text of its QR code. */
public class CarItem {
    /**
     * Shown as the row's number by CarAdapter. It is fixed at construction.
     */
    public final String qrCode;

    public CarItem(String qrCode) {
        this.qrCode = qrCode;
    }
}
