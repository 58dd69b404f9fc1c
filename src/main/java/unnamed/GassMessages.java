package unnamed;

/**
 * The messages the GASS service answers with.
 */
public final class GassMessages {
    /**
     * One answer: the token bytes the service returned. A new Result is empty, which is what a
     * caller gets when no answer came.
     */
    public static final class Result {
        public byte[] token = new byte[0];

        public Result() {
        }

        /** A Result carrying a copy of the given bytes; null gives an empty Result. */
        public static Result parseFrom(byte[] data) {
            Result result = new Result();
            if (data != null) {
                // Cloned, so later writes to the caller's array do not change this Result's token,
                // nor the other way round.
                result.token = data.clone();
            }
            return result;
        }
    }
}
