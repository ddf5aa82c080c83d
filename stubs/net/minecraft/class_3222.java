// Stand-in for the game's ServerPlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<class_2561> messages = new ArrayList<>();

    public class_3222(class_3218 world) { super(world); }

    /**
     * Only recorded; overlay ignored, nothing sent.
     */
    public void method_43502(class_2561 message, boolean overlay) { messages.add(message); }
    public class_3218 method_51469() { return (class_3218) method_73183(); }
}
