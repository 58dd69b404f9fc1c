package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static tables of banner types and level plans, built once when the class loads.
 */
public class BannerSizes {
    public static final Set<Integer> supportedTypes;
    public static final LevelPlan sizeSmall;
    public static final LevelPlan sizeMedium;
    public static final LevelPlan sizeLarge;
    public static final LevelPlan sizeXLarge;
    public static final LevelPlan sizeXXLarge;
    public static final List<LevelPlan> allSizes;
    public static final SparseArray<LevelPlan> sizesById;

    static {
        Set<Integer> supportedTypesSet = new HashSet<Integer>();
        supportedTypesSet.add(ConfigConsts.bannerTypeSmall);
        supportedTypesSet.add(ConfigConsts.bannerTypeMedium);
        supportedTypesSet.add(ConfigConsts.bannerTypeXtraLarge);
        supportedTypesSet.add(ConfigConsts.bannerTypeXXtraLarge);
        // Both "none" and the smart banner count as supported types.
        supportedTypesSet.add(ConfigConsts.bannerTypeNone);
        supportedTypesSet.add(ConfigConsts.bannerTypeSmartBanner);
        supportedTypes = Collections.unmodifiableSet(supportedTypesSet);

        // Plan numbers 1 to 5 are the keys in sizesById.
        sizeSmall = new LevelPlan(1, 2131165266);
        sizeMedium = new LevelPlan(2, 2131165264);
        sizeLarge = new LevelPlan(3, 2131165263);
        sizeXLarge = new LevelPlan(4, 2131165265);
        sizeXXLarge = new LevelPlan(5, 2131165267);

        List<LevelPlan> sizes = new ArrayList<LevelPlan>();
        sizes.add(sizeSmall);
        sizes.add(sizeMedium);
        sizes.add(sizeLarge);
        sizes.add(sizeXLarge);
        sizes.add(sizeXXLarge);

        allSizes = Collections.unmodifiableList(sizes);

        SparseArray<LevelPlan> tmpById = new SparseArray<LevelPlan>();
        for (LevelPlan plan : allSizes) {
            tmpById.put(plan.getNumber(), plan);
        }
        // Added after the loop, so a plan number that clashes with 1 to 5 replaces that size in
        // the lookup.
        tmpById.put(ConfigConsts.extraLevelPlan.getNumber(), ConfigConsts.extraLevelPlan);

        // Unlike the set and the list, this SparseArray is not wrapped as read-only, so callers
        // can still change it.
        sizesById = tmpById;
    }
}
