// The host's part on the stubs: loads the mod as the game would and plays the commands on standard input.
import com.google.gson.*;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Package-visible fields, because the test subclass reads and edits them.
 */
public class TeleportRodExample {
    /**
     * Static, so hooks found by one load serve every instance, in the order load adds them.
     */
    private static final List<Method> ROD_HOOKS = new ArrayList<>();
    /**
     * Set last in load, so play takes a non-null value as a finished load.
     */
    private static JsonObject english;
    final class_3218 world = new class_3218(new MinecraftServer());
    /**
     * The server's live player list: a player added here is found by lookups through the server's
     * player manager.
     */
    final List<class_3222> online = world.method_8503().method_3760().method_14571();
    final Map<String, class_3222> players = new HashMap<>();

    private static JsonObject read(String path) {
        return JsonParser.parseReader(new InputStreamReader(TeleportRodExample.class.getResourceAsStream("/" + path))).getAsJsonObject();
    }

    private static Object create(String name) throws Exception {
        // Needs a no-argument constructor; each call builds a new object, so every hook call gets
        // a fresh mixin instance.
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }

    // Like Fabric Loader, then like Mixin: each @Inject into method_7836 in the common mixins.
    static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        // Initializers run before any command, so listeners they register on AFTER_DAMAGE are in
        // place for hit.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name.getAsString())).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        }
        JsonObject config = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            for (Method method : Class.forName(config.get("package").getAsString() + "." + name.getAsString()).getDeclaredMethods()) {
                // Every declared method of a listed mixin must carry @Inject, since getAnnotation
                // gives null otherwise; targets must match the name exactly.
                if (Arrays.asList(method.getAnnotation(Inject.class).method()).contains("method_7836")) {
                    method.setAccessible(true);
                    ROD_HOOKS.add(method);
                }
            }
        }
        english = read("assets/teleport_rod/lang/en_us.json");
    }

    // A rod use: the hooks injected at its HEAD, then the rod's own.
    static void use(class_1657 user, class_1937 world) throws Exception {
        for (Method hook : ROD_HOOKS) {
            // Arguments follow the handler order world, user, hand, callback; the callback's
            // return value is never read.
            hook.invoke(create(hook.getDeclaringClass().getName()), world, user, class_1268.field_5808, new CallbackInfoReturnable<>("method_7836", false));
        }
        new class_1787().method_7836(world, user, class_1268.field_5808);
    }

    // Plays the command lines and returns what they print, once the mod is loaded.
    String play(String lines) throws Exception {
        if (english == null) load();
        String said = "";
        for (String line : lines.split("\n")) {
            String[] words = line.trim().split("\\s+");
            // Third word for hit, as hit b a means b hits a; second word otherwise.
            class_3222 player = players.get(words[words[0].equals("hit") ? 2 : 1]);
            // && binds tighter than ||: only join may name an unknown player, and enchant also
            // needs data/teleport_rod/enchantment/<name>.json on the classpath.
            if (player == null && !words[0].equals("join") || words[0].equals("enchant") && getClass().getResource("/data/teleport_rod/enchantment/" + words[2] + ".json") == null) {
                said += "Unknown player or enchantment: " + line + "\n";
                continue;
            }
            switch (words[0]) {
                case "join" -> {
                    players.put(words[1], player = new class_3222(world));
                    player.method_5859(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                    online.add(player);
                }
                case "leave" -> online.remove(players.remove(words[1]));
                case "hit" -> ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(player,
                        new class_1282(Objects.requireNonNullElse(players.get(words[1]), new class_1309(world))), 1, 1, false);
                // Level 1 under id teleport_rod:<name>; each call adds a new lambda key, and
                // lambdas compare by identity.
                case "enchant" -> player.method_6047().method_58657().levels.put(() -> "teleport_rod:" + words[2], 1);
                case "use" -> {
                    use(player, world);
                    // Printed after hooks and rod ran, one decimal per axis.
                    said += String.format("%s is at %.1f %.1f %.1f%n", words[1], player.method_23317(), player.method_23318(), player.method_23321());
                    for (class_2561 message : player.messages) {
                        // Each message is a translation key looked up in en_us.json.
                        said += "  " + english.get(message.key()).getAsString() + "\n";
                    }
                    // Cleared so the next use prints only its own messages.
                    player.messages.clear();
                }
                default -> said += "Unknown command: " + words[0] + "\n";
            }
        }
        return said;
    }

    public static void main(String[] args) throws Exception {
        System.out.print(new TeleportRodExample().play(new String(System.in.readAllBytes())));
    }
}
