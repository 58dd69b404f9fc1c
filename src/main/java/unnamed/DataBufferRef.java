package unnamed;

import com.google.android.gms.common.data.DataHolder;

/**
 * A reference to one row of a DataHolder; subclasses read the row's columns by name.
 */
public abstract class DataBufferRef {
    private final DataHolder holder;
    /**
     * The row is fixed at construction, and every getString reads that row of the holder.
     */
    private final int row;

    protected DataBufferRef(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    /** The string in the given column of this row. */
    protected String getString(String column) {
        return holder.getString(column, row);
    }
}
