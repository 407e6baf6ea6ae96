package com.priretia.mvvmhabit.game;

/**
 * Server environment. The key is what SPUtils "URL_TYPE" stores; NPC.urlType reads it back.
 */
public enum UrlType {
    ReleaseUrl("release"),
    DebugUrl("debug"),
    UatUrl("uat");

    private final String key;

    UrlType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
