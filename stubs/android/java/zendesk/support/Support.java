// Stand-in for the Zendesk Support SDK entry point: its provider store (always ready here).
package zendesk.support;

public enum Support {
    INSTANCE;

    private final ProviderStore providerStore = new ProviderStore();

    public ProviderStore provider() {
        return providerStore;
    }
}
