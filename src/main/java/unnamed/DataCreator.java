/*
 * Rebuilds a zzbbd from a Parcel. It reads the header to find where this object's data ends, reads
 * tagged fields up to that point, and checks the final position against the end before
 * constructing the result. Fields missing from the parcel keep the defaults set below.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbbd;

public final class DataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FileUtils.readHeaderEnd(parcel);
        String text = null;
        int firstNumber = 0;
        int secondNumber = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field id. Ids 2 to 6 are read, and any other
            // id is skipped whole so later fields stay aligned.
            switch (65535 & header) {
                case 2:
                    text = FileUtils.readString(parcel, header);
                    break;
                case 3:
                    firstNumber = FileUtils.readInt(parcel, header);
                    break;
                case 4:
                    secondNumber = FileUtils.readInt(parcel, header);
                    break;
                case 5:
                    firstFlag = FileUtils.readBoolean(parcel, header);
                    break;
                case 6:
                    secondFlag = FileUtils.readBoolean(parcel, header);
                    break;
                default:
                    FileUtils.skipField(parcel, header);
                    break;
            }
        }
        FileUtils.checkEnd(parcel, end);
        return new zzbbd(text, firstNumber, secondNumber, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbbd[size];
    }
}
