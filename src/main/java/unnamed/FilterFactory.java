package unnamed;

import com.google.android.gms.drive.query.internal.Operator;

import java.util.List;

/**
 * Builds filters of type F. The logical and not methods combine filters made by the same factory.
 */
public interface FilterFactory<F> {

    public abstract <T> F comparison(Operator operator, DataField<T> datafield, T obj);

    public abstract F has(DataField<?> datafield);

    public abstract <T> F equalTo(DataField<T> datafield, T obj);

    public abstract F fullText(String s);

    public abstract F logical(Operator operator, List<F> list);

    public abstract F not(F f);

    public abstract F matchAll();

    public abstract F matchNone();

    public abstract <T> F containsValue(CollectionField<T> collectionfield, T obj);
}
