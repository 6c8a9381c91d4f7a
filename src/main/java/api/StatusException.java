package api;

/**
 * A failed API call, with the status code that tells why.
 */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(int code, String message) {
        super(code + ": " + message);
        this.status = new Status(code, message);
    }

    public static final class Status {
        public final int code;
        public final String message;

        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
