package c9;

public class UnflaggedPayload extends NamedPayload {

    /**
     * Always false for this type; FlaggedPayload passes true.
     */
    private static final boolean flag = false;

    public UnflaggedPayload(byte[] bytes, String name) {

        super(flag, name);
        data = org.bouncycastle.util.Arrays.clone(bytes);
    }

    private final byte[] data;

    public byte[] getBytes() {

        return org.bouncycastle.util.Arrays.clone(data);
    }
}
