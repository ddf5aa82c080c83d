// Stand-in for the game's ItemEnchantmentsComponent.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Set;

public class class_9304 {
    /**
     * Mutable here; the game's component is immutable.
     */
    public final Object2IntOpenHashMap<class_6880<class_1887>> levels = new Object2IntOpenHashMap<>();

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() { return levels.object2IntEntrySet(); }
}
