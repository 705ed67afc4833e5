// Stand-in for the remote config SDK's component: one config per namespace.
package s9;

import java.util.HashMap;
import java.util.Map;

public class l_2 {

    private final Map<String, c_2> configs = new HashMap<>();

    public synchronized c_2 a(String namespace) {
        return configs.computeIfAbsent(namespace, name -> new c_2());
    }
}
