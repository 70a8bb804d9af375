/*
 * Calls the mixin handler reflectively on an anonymous PlayerMixin whose method_7255 adds its
 * argument to field_7495. The first call runs with the rule unset, so at its default of true, and
 * the second runs after setting the rule to false in the world's rule map.
 */
package xyz.evveno.noenchantcap.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.noenchantcap.NoEnchantCap;

public class PlayerMixinTest {
    public void testFairExperienceCost() throws Exception {
        new NoEnchantCap().onInitialize();
        var player = new PlayerMixin(null, new class_1937()) {
            // Minecraft's part: adds the points
            public void method_7255(int experience) {
                this.field_7495 += experience;
            }
        };
        player.field_7520 = 60;
        var handler = PlayerMixin.class.getDeclaredMethod("noEnchantCap$fairishEnchantCost",
                class_1799.class, int.class, CallbackInfo.class);
        handler.setAccessible(true);
        var ci = new CallbackInfo("method_7286", true);
        handler.invoke(player, new class_1799(), 3, ci);
        player.field_6002.method_8450().put("fairExperienceCost", false);
        handler.invoke(player, new class_1799(), 3, new CallbackInfo("method_7286", true));
        // This check runs only with assertions enabled. The cancel check covers the first callback
        // alone, while field_7495 holds the sum of both calls.
        assert ci.isCancelled() && player.field_7495 == -4185;
    }
}
