package c9;

public class FlaggedPayload extends NamedPayload {

    /**
     * Always true for this type; UnflaggedPayload passes false.
     */
    private static final boolean flag = true;

    public FlaggedPayload(byte[] bytes, String name) {

        super(flag, name);
        data = org.bouncycastle.util.Arrays.clone(bytes);
    }


    private final byte[] data;

    public byte[] getBytes() {

        return org.bouncycastle.util.Arrays.clone(data);
    }
}
