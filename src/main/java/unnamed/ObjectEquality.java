package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;

import java.util.List;
import java.util.Objects;

/**
 * Null-safe equality, the SafeParcel field writers and readers (a header int holding the field id
 * in its low half and the size in its high half, or 0xFFFF and the size in the next int), and
 * saving the widgets' state.
 */
public final class ObjectEquality {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static int beginObjectHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = beginObjectHeader(id, parcel);
        parcel.writeString(value);
        finishObjectHeader(start, parcel);
    }

    public static void writeList(Parcel parcel, int id, List list) {
        if (list == null) return;
        int start = beginObjectHeader(id, parcel);
        parcel.writeList(list);
        finishObjectHeader(start, parcel);
    }

    public static int fieldSize(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads an object header and gives the position where the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(header, parcel);
        return parcel.dataPosition() + size;
    }

    public static void saveState(Context context, WidgetState state) {
        SharedPreferences.Editor editor = context.getSharedPreferences(WidgetState.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("show_amounts", state.showAmounts)
                .putBoolean("configured", state.configured)
                .putInt("streak", state.streak)
                .putString("next_payday", state.nextPayday != null ? state.nextPayday.toString() : null)
                .putString("streak_day", state.streakDay != null ? state.streakDay.toString() : null);
        if (state.free != null) editor.putLong("free", state.free);
        else editor.remove("free");
        editor.apply();
    }
}
