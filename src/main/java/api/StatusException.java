package api;

/**
 * A failed API call, with the status code that tells why.
 */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(int code, String message) {
        super(code + ": " + message);
        this.status = new Status(code);
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
