// Stand-in for Play services' Feature: a named API feature with a version.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class pr implements Parcelable {
    public static final Parcelable.Creator<pr> CREATOR = new Parcelable.Creator<pr>() {
        @Override
        public pr createFromParcel(Parcel in) {
            return new pr(in.readString(), in.readLong());
        }

        @Override
        public pr[] newArray(int size) {
            return new pr[size];
        }
    };
    public final String name;
    public final long version;

    public pr(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeLong(version);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof pr && ((pr) o).name.equals(name) && ((pr) o).version == version;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Long.hashCode(version);
    }
}
