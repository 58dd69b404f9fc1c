// Stand-in for Play Services' DataHolder: a table of rows of values under named columns.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataHolder implements Parcelable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel in) {
            String[] columns = in.createStringArray();
            Object[][] rows = new Object[in.readInt()][];
            for (int i = 0; i < rows.length; i++) {
                rows[i] = in.readArray(DataHolder.class.getClassLoader());
            }
            return new DataHolder(columns, rows);
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    private final String[] columns;
    private final Object[][] rows;

    /** Each row holds one value per column, in the columns' order. */
    public DataHolder(String[] columns, Object[][] rows) {
        this.columns = columns;
        this.rows = rows;
    }

    /** The value in the column of the row, as a string; null where it is null. */
    public String getString(String column, int row) {
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].equals(column)) {
                Object value = rows[row][i];
                return value == null ? null : value.toString();
            }
        }
        throw new IllegalArgumentException("No such column: " + column);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Plain arrays here; Play Services parcels CursorWindows.
        dest.writeStringArray(columns);
        dest.writeInt(rows.length);
        for (Object[] row : rows) {
            dest.writeArray(row);
        }
    }
}
