// Stand-in for Play services' SafeParcel creators; kind 19 reads an OptionalModuleRequest.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator<OptionalModuleRequest> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public OptionalModuleRequest createFromParcel(Parcel parcel) {
        int end = ObjectEquality.readObjectHeader(parcel);
        ArrayList features = new ArrayList();
        boolean available = false;
        String moduleName = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = ObjectEquality.fieldSize(header, parcel);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1: features = parcel.readArrayList(Feature.class.getClassLoader()); break;
                case 2: available = parcel.readInt() != 0; break;
                case 3: moduleName = parcel.readString(); break;
                case 4: tag = parcel.readString(); break;
                default: break;
            }
            parcel.setDataPosition(start + size);
        }
        // Returns without an end check; Play services' SafeParcelReader.ensureAtEnd throws a
        // ParseException when reading did not stop exactly at the end.
        return new OptionalModuleRequest(features, available, moduleName, tag);
    }

    @Override
    public OptionalModuleRequest[] newArray(int size) {
        return new OptionalModuleRequest[size];
    }
}
