// Stand-in for the remote config SDK's ConfigCacheClient: a store holding one config container.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {

    public volatile ConfigContainer cachedContainer;

    public Task<ConfigContainer> put(ConfigContainer container) {
        cachedContainer = container;
        return Tasks.forResult(container);
    }

    public ConfigContainer getBlocking() {
        return cachedContainer;
    }
}
