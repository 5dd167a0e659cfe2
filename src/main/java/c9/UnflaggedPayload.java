package c9;

public class UnflaggedPayload extends NamedPayload {

    /**
     * Always false for this type; FlaggedPayload passes true.
     */
    private static final boolean flag = false;

    public UnflaggedPayload(byte[] bytes, String name) {

        super(flag, name);
        data = q9.a_2.e(bytes);
    }

    private final byte[] data;

    public byte[] getBytes() {

        return q9.a_2.e(data);
    }
}
