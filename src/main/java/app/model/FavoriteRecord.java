/*
 * Adds a Parcelable creator to model.FavoriteRecord so the record can travel between screens in a
 * Bundle; the constructor only forwards its five fields to the superclass.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The record the screens pass around; the body is model.FavoriteRecord. */
public final class FavoriteRecord extends model.FavoriteRecord {
    public static final Parcelable.Creator<FavoriteRecord> CREATOR = new Parcelable.Creator<FavoriteRecord>() {
        @Override
        public FavoriteRecord createFromParcel(Parcel in) {
            // Reads id, then categoryId, title, content and favorite; the order must match the
            // order the record was written in, or the strings land in the wrong fields.
            return new FavoriteRecord(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public FavoriteRecord[] newArray(int size) {
            return new FavoriteRecord[size];
        }
    };

    public FavoriteRecord(int id, String categoryId, String title, String content, String favorite) {
        super(id, categoryId, title, content, favorite);
    }
}
