/*
 * Mutable story row whose public fields callers may change in place, and which can be flattened
 * into an Android Parcel.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the contents table. storyId is the same number as id.
 */
public class FavoriteRecord implements Parcelable {
    public int id;
    public String categoryId;
    public String title;
    public String content;
    public String favorite;

    public FavoriteRecord(int id, String categoryId, String title, String content, String favorite) {
        this.id = id;
        this.categoryId = categoryId;
        this.title = title;
        this.content = content;
        this.favorite = favorite;
    }

    public final int getStoryId() {
        return id;
    }

    @Override
    public final int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes id, then the four strings in declaration order, so anything reading the Parcel
        // back must use this same order.
        out.writeInt(id);
        out.writeString(categoryId);
        out.writeString(title);
        out.writeString(content);
        out.writeString(favorite);
    }
}
