package app.ellevex.handlers.reports;

/** One scan of the user's vehicle: who scanned it, and when. */
public class Report {
    public final String vehicle;
    public final String name;
    public final String email;
    public final String address;
    public final String date;

    /**
     * date is already formatted text and is shown as given. Any field is null when the stored
     * document lacks it.
     */
    public Report(String vehicle, String name, String email, String address, String date) {
        this.vehicle = vehicle;
        this.name = name;
        this.email = email;
        this.address = address;
        this.date = date;
    }
}
