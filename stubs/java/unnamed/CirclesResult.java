// Stand-in for Google+ People.LoadPeopleResult: the status of a people request and its buffer.
package unnamed;

import com.google.android.gms.common.api.Status;

public class CirclesResult {

    public static class Holder {

        private final Status status;
        private final DataBuffer buffer;

        public Holder(Status status, DataBuffer buffer) {
            this.status = status;
            this.buffer = buffer;
        }

        public Status getStatus() {
            return status;
        }

        public DataBuffer getBuffer() {
            return buffer;
        }
    }
}
