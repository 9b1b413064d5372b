// Stand-in for the Mobile Vision barcode, under the name the project calls it by: a scanned code,
// c is its text. Parcelable, so that it travels in a result intent.
package c.e.b.a.o.a;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in.readString());
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };

    public final String c;

    public a_2(String text) {
        this.c = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcels the text only, unlike Barcode.
        out.writeString(c);
    }
}
