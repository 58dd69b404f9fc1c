/*
 * Abstracts filter building over a result type F. Composite methods take and return F, so built
 * filters nest into larger ones.
 */
package unnamed;

import com.google.android.gms.drive.query.internal.Operator;

import java.util.List;

public interface FilterFactory<F> {

    <T> F comparison(Operator operator, DataField<T> field, T value);

    F has(DataField<?> field);

    <T> F equalTo(DataField<T> field, T value);

    F fullText(String text);

    F logical(Operator operator, List<F> filters);

    F not(F filter);

    F matchAll();

    F matchNone();

    <T> F containsValue(CollectionField<T> field, T value);
}
