package c9;

public class FlaggedPayload extends NamedPayload {

    /**
     * Always true for this type; UnflaggedPayload passes false.
     */
    private static final boolean flag = true;

    public FlaggedPayload(byte[] bytes, String name) {

        super(flag, name);
        data = q9.a_2.e(bytes);
    }


    private final byte[] data;

    public byte[] getBytes() {

        return q9.a_2.e(data);
    }
}
