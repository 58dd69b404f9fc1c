package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Name-to-field lookup built once by the static block below. Both maps are written only there, so
 * after class initialization they are only read.
 */
public final class FieldRegistry {

    private static final Map<String, DataField<?>> fields = new HashMap<>();
    private static final Map<String, Cleaner> cleaners = new HashMap<>();

    /**
     * Returns null for a name that was never registered.
     */
    public static DataField<?> findField(String fieldName) {
        return fields.get(fieldName);
    }

    /**
     * Field names must be unique across all field classes. A second field with the same name
     * throws, which makes initialization of this class fail.
     */
    private static void registerField(DataField<?> field) {
        if (fields.containsKey(field.getFieldName())) {
            throw new IllegalArgumentException((new StringBuilder("Duplicate field name registered: ")).append(field.getFieldName()).toString());
        } else {
            fields.put(field.getFieldName(), field);
            return;
        }
    }

    private static void registerCleaner(Cleaner cleaner) {
        // The message capacity is 46 for the fixed text plus the key's length: "A cleaner for key
        // " is 18 chars and " has already been registered" is 28.
        if (cleaners.put(cleaner.key(), cleaner) != null)
            throw new IllegalStateException((new StringBuilder(46 + String.valueOf(cleaner.key()).length())).append("A cleaner for key ").append(cleaner.key()).append(" has already been registered").toString());
        else
            return;
    }

    public static interface Cleaner {

        public abstract String key();
    }

    static {
        registerField(DriveFields.a);
        registerField(DriveFields.G);
        registerField(DriveFields.x);
        registerField(DriveFields.E);
        registerField(DriveFields.H);
        registerField(DriveFields.n);
        registerField(DriveFields.m);
        registerField(DriveFields.o);
        registerField(DriveFields.p);
        registerField(DriveFields.q);
        registerField(DriveFields.k);
        registerField(DriveFields.s);
        registerField(DriveFields.t);
        registerField(DriveFields.u);
        registerField(DriveFields.PARENTS);
        registerField(DriveFields.b);
        registerField(DriveFields.z);
        registerField(DriveFields.d);
        registerField(DriveFields.l);
        registerField(DriveFields.e);
        registerField(DriveFields.f);
        registerField(DriveFields.g);
        registerField(DriveFields.h);
        registerField(DriveFields.w);
        registerField(DriveFields.r);
        registerField(DriveFields.y);
        registerField(DriveFields.A);
        registerField(DriveFields.B);
        registerField(DriveFields.D);
        registerField(DriveFields.I);
        registerField(DriveFields.J);
        registerField(DriveFields.j);
        registerField(DriveFields.i);
        registerField(DriveFields.F);
        registerField(DriveFields.v);
        registerField(DriveFields.c);
        registerField(DriveFields.K);
        registerField(DriveFields.L);
        registerField(DriveFields.M);
        registerField(DriveFields.N);
        registerField(DriveFields.O);
        registerField(DriveFields.P);
        registerField(DriveFields.Q);
        registerField(OwnerFields.a);
        registerField(OwnerFields.c);
        registerField(OwnerFields.d);
        registerField(OwnerFields.e);
        registerField(OwnerFields.b);
        registerField(OwnerFields.f);
        registerField(CollectionFields.a);
        registerField(CollectionFields.b);
        ParentsField parentsField = DriveFields.PARENTS;
        // The cleaner key "parentsExtraHolder" is also one of the alias names of the parents
        // field.
        registerCleaner(ParentsField.parentsExtraHolderKey);
        registerField(ShareFields.a);
    }
}
