package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public final class OptionalModuleRequest extends ParcelableBase {
    public static final Parcelable.Creator<OptionalModuleRequest> CREATOR = new ParcelCreator(19);
    public final List optionalFeatures;
    public final boolean available;
    public final String moduleName;
    public final String tag;

    public OptionalModuleRequest(ArrayList optionalFeatures, boolean available, String moduleName, String tag) {
        Checks.checkNotNull(optionalFeatures);
        this.optionalFeatures = optionalFeatures;
        this.available = available;
        this.moduleName = moduleName;
        this.tag = tag;
    }

    public static OptionalModuleRequest fromFeatures(List list, boolean available) {
        TreeSet features = new TreeSet<>(FeatureOrder.comparator);
        for (ModuleInfo info : (List<ModuleInfo>) list) {
            Collections.addAll(features, info.getOptionalFeatures());
        }
        return new OptionalModuleRequest(new ArrayList<>(features), available, null, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof OptionalModuleRequest)) {
            return false;
        }
        OptionalModuleRequest other = (OptionalModuleRequest) o;
        return available == other.available && ObjectEquality.equal(optionalFeatures, other.optionalFeatures)
                && ObjectEquality.equal(moduleName, other.moduleName) && ObjectEquality.equal(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        Object[] os = new Object[4];
        os[0] = available;
        String moduleName = this.moduleName;
        String tag = this.tag;
        os[1] = optionalFeatures;
        os[2] = moduleName;
        os[3] = tag;
        return Arrays.hashCode(os);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ObjectEquality.beginObjectHeader(20293, parcel);
        ObjectEquality.writeList(parcel, 1, optionalFeatures);
        ObjectEquality.writeHeader(parcel, 2, 4);
        parcel.writeInt(available ? 1 : 0);
        ObjectEquality.writeString(parcel, 3, moduleName);
        ObjectEquality.writeString(parcel, 4, tag);
        ObjectEquality.finishObjectHeader(headerPosition, parcel);
    }
}
