// Stand-in for Play services' Feature: a named API feature with a version.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel in) {
            return new Feature(in.readString(), in.readLong());
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a plain string and long, not the SafeParcelable layout of Play services' Feature,
        // so the two parcels are not interchangeable.
        parcel.writeString(name);
        parcel.writeLong(version);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Feature && ((Feature) o).name.equals(name) && ((Feature) o).version == version;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Long.hashCode(version);
    }
}
