package unnamed;

/**
 * Single-player game types a flavour can offer (see QuizApplication.getEnabledTypes()).
 */
public class GameTypes {
    /**
     * These are boxed constants: compare them with equals, since == on Integer compares
     * references.
     */
    public static final Integer RANDOM = 1;
    public static final Integer CATEGORY = 2;
    public static final Integer TIMED = 3;
}
