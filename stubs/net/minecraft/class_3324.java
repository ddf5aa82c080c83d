// Stand-in for the game's PlayerManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() { return players; }

    public class_3222 method_14602(UUID id) {
        // Scans the list linearly, where the game looks players up in a UUID-keyed map.
        return players.stream().filter(player -> player.method_5667().equals(id)).findFirst().orElse(null);
    }
}
