/*
 * Builds, once when the class loads, fixed tables of banner types and level plans that other code
 * reads. supportedTypes is a read-only set of six banner type constants from ConfigConsts;
 * categoryPlans lists five region plans in the order europe, asia, africa, americas, oceania;
 * plansByNumber indexes those plans plus ConfigConsts.extraLevelPlan by plan number.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BannerSizes {
    public static final Set<Integer> supportedTypes;
    public static final LevelPlan europe;
    public static final LevelPlan asia;
    public static final LevelPlan africa;
    public static final LevelPlan americas;
    public static final LevelPlan oceania;
    public static final List<LevelPlan> categoryPlans;
    public static final SparseArray<LevelPlan> plansByNumber;

    static {
        // A Set keeps only distinct values, so if two of these ConfigConsts constants were equal
        // the set would hold fewer than six entries.
        Set<Integer> supportedTypesSet = new HashSet<Integer>();
        supportedTypesSet.add(ConfigConsts.bannerTypeSmall);
        supportedTypesSet.add(ConfigConsts.bannerTypeMedium);
        supportedTypesSet.add(ConfigConsts.bannerTypeXtraLarge);
        supportedTypesSet.add(ConfigConsts.bannerTypeXXtraLarge);
        supportedTypesSet.add(ConfigConsts.bannerTypeNone);
        supportedTypesSet.add(ConfigConsts.bannerTypeSmartBanner);
        supportedTypes = Collections.unmodifiableSet(supportedTypesSet);

        // Plan numbers 1 to 5 are the keys in plansByNumber.
        europe = new LevelPlan(1, 2131165266);
        asia = new LevelPlan(2, 2131165264);
        africa = new LevelPlan(3, 2131165263);
        americas = new LevelPlan(4, 2131165265);
        oceania = new LevelPlan(5, 2131165267);

        List<LevelPlan> plans = new ArrayList<LevelPlan>();
        plans.add(europe);
        plans.add(asia);
        plans.add(africa);
        plans.add(americas);
        plans.add(oceania);

        categoryPlans = Collections.unmodifiableList(plans);

        // Unlike the set and the list, the SparseArray is published without a read-only wrapper,
        // so every caller shares one mutable instance.
        SparseArray<LevelPlan> tmpById = new SparseArray<LevelPlan>();
        for (LevelPlan plan : categoryPlans) {
            tmpById.put(plan.getNumber(), plan);
        }
        // Added after the loop, so a plan number that clashes with 1 to 5 replaces that category in
        // the lookup.
        tmpById.put(ConfigConsts.extraLevelPlan.getNumber(), ConfigConsts.extraLevelPlan);

        plansByNumber = tmpById;
    }
}
