/*
 * Supplies one fixed set of twenty-two id strings through the IdProvider getters, from a single
 * lazily created shared instance. Callers go through getInstance, and the private constructor
 * stops any other instance being made.
 */
package unnamed;

public class ConstantIds extends IdProvider {
    /**
     * volatile ensures that a thread seeing a non-null instance also sees it fully constructed,
     * which the double-checked locking in getInstance depends on.
     */
    private static volatile ConstantIds instance = null;


    public static ConstantIds getInstance() {
        // The unlocked check skips synchronisation once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building one.
        if(instance == null) {
            synchronized (ConstantIds.class) {
                if(instance == null) {
                    instance = new ConstantIds();
                }
            }
        }
        return instance;
    }

    private ConstantIds() {
        super();
    }

    @Override
    public String getFirstId() {return "CgkIq66Q298eEAIQAg"; }
    @Override
    public String getSecondId() {return "CgkIq66Q298eEAIQAw"; }
    @Override
    public String getThirdId() {return "CgkIq66Q298eEAIQBA"; }
    /**
     * Returns the literal FAKE, as getEleventhId does; every other getter returns its own distinct
     * fixed string.
     */
    @Override
    public String getFourthId() {return "FAKE"; }
    @Override
    public String getFifthId() {return "CgkIq66Q298eEAIQBQ"; }
    @Override
    public String getSixthId() {return "CgkIq66Q298eEAIQBg"; }
    @Override
    public String getSeventhId() {return "CgkIq66Q298eEAIQBw"; }
    @Override
    public String getEighthId() {return "CgkIq66Q298eEAIQCA"; }
    @Override
    public String getNinthId() {return "CgkIq66Q298eEAIQCg"; }
    @Override
    public String getTenthId() {return "CgkIq66Q298eEAIQCw"; }
    @Override
    public String getEleventhId() {return "FAKE"; }
    @Override
    public String getTwelfthId() {return "CgkIq66Q298eEAIQDQ"; }
    @Override
    public String getThirteenthId() {return "CgkIq66Q298eEAIQDg"; }
    @Override
    public String getFourteenthId() {return "CgkIq66Q298eEAIQDw"; }
    @Override
    public String getFifteenthId() {return "CgkIq66Q298eEAIQEA"; }
    @Override
    public String getSixteenthId() {return "CgkIq66Q298eEAIQEQ"; }
    @Override
    public String getSeventeenthId() {return "CgkIq66Q298eEAIQEg"; }
    @Override
    public String getEighteenthId() {return "CgkIq66Q298eEAIQEw"; }
    @Override
    public String getNineteenthId() {return "CgkIq66Q298eEAIQFA"; }
    @Override
    public String getTwentiethId() {return "CgkIq66Q298eEAIQFQ"; }
    @Override
    public String getTwentyFirstId() {return "CgkIq66Q298eEAIQFg"; }
    @Override
    public String getTwentySecondId() {return "CgkIq66Q298eEAIQFw"; }
}
