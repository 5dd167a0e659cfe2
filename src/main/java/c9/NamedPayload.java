package c9;

/**
 * Passes a flag to {@link k8.a_2} and carries a name alongside it.
 */
abstract public class NamedPayload extends k8.a_2 {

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
