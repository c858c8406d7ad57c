/*
 * Rebuilds a FastJsonResponse.Field from a Parcel by reading tagged entries until an end position
 * is reached. Each entry's header selects which of the nine constructor values it fills. Entries
 * the switch does not know are handed to a skip helper.
 */
package response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.e_2;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned by e_2.T marks the parcel position where the loop stops.
        int end = e_2.T(parcel);
        String fieldName = null;
        String typeName = null;
        zaa converter = null;
        int version = 0;
        int inType = 0;
        boolean inIsArray = false;
        int outType = 0;
        boolean outIsArray = false;
        int fieldId = 0;
        // Reads entries in whatever order they appear; a later entry with the same id overwrites
        // the earlier value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, so ids 1 through 9 are
            // matched there whatever the upper bits hold.
            switch ((char) readInt) {
                case 1:
                    version = e_2.L(parcel, readInt);
                    break;
                case 2:
                    inType = e_2.L(parcel, readInt);
                    break;
                case 3:
                    inIsArray = e_2.I(parcel, readInt);
                    break;
                case 4:
                    outType = e_2.L(parcel, readInt);
                    break;
                case 5:
                    outIsArray = e_2.I(parcel, readInt);
                    break;
                case 6:
                    fieldName = e_2.o(parcel, readInt);
                    break;
                case 7:
                    fieldId = e_2.L(parcel, readInt);
                    break;
                case '\b':
                    typeName = e_2.o(parcel, readInt);
                    break;
                case '\t':
                    converter = (zaa) e_2.n(parcel, readInt, zaa.CREATOR);
                    break;
                // Unknown ids go to e_2.P, so they do not stop the loop.
                default:
                    e_2.P(parcel, readInt);
                    break;
            }
        }
        e_2.t(parcel, end);
        // Any field with no entry keeps its default: 0, false or null.
        return new FastJsonResponse.Field(version, inType, inIsArray, outType, outIsArray, fieldName, fieldId, typeName, converter);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of the requested length with every slot null.
        return new FastJsonResponse.Field[i];
    }
}
