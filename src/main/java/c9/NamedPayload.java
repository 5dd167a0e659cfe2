package c9;

/**
 * Passes a flag to {@link org.bouncycastle.crypto.params.AsymmetricKeyParameter} and carries a name alongside it.
 */
abstract public class NamedPayload extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {

    private final String name;


    /**
     * The flag goes unchanged to the superclass; the name is kept only here.
     */
    protected NamedPayload(boolean
                           flag,
                           String
                           name
    ) {

        super(flag);
        this.name = name;
    }

    public String getName() {

        return name;
    }
}
