package ads;

import adutil.AdUtil;

/** The ads client's shared helpers. */
public final class ClientSingletons {
    /**
     * One shared instance, made when the class loads; adUtil is fixed with it.
     */
    public static final ClientSingletons instance = new ClientSingletons();
    public final AdUtil adUtil = new AdUtil();
}
