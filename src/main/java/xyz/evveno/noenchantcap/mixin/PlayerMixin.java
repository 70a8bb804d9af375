/*
 * When the FAIR_EXPERIENCE_COST rule from the world is on, this replaces method_7286's cost
 * handling with a charge of three times the point total for the current level, capped at 30. When
 * the rule is off, the original method runs.
 */
package xyz.evveno.noenchantcap.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.noenchantcap.NoEnchantCap;

@Mixin(class_1657.class)
public abstract class PlayerMixin extends class_1309 {
    @Shadow public int field_7520;
    @Shadow public float field_7510;
    @Shadow public int field_7495;
    @Shadow protected int field_7494;

    @Shadow public abstract void method_7255(int experience);

    protected PlayerMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Running at HEAD and cancelling skips the original method body whenever the rule applies.
     */
    @Inject(method = "method_7286", at = @At("HEAD"), cancellable = true)
    private void noEnchantCap$fairishEnchantCost(class_1799 enchantedItem, int experienceLevels, CallbackInfo ci) {
        if (this.field_6002.method_8450().method_8355(NoEnchantCap.FAIR_EXPERIENCE_COST)) {
            // Levels above 30 are charged as 30. At 30 the total is 315 + 1080 = 1395 points, so
            // 4185 are removed.
            this.method_7255(-noEnchantCap$getExperienceTotal(Math.min(30, this.field_7520)) * 3);
            // If field_7520 is negative after the deduction, all three shadowed fields are reset
            // to zero.
            if (this.field_7520 < 0) {
                this.field_7520 = 0;
                this.field_7510 = 0;
                this.field_7495 = 0;
            }
            this.field_7494 = this.field_5974.method_43054();
            ci.cancel();
        }
    }

    // Total experience points needed to go from level 0 to the given level
    private static int noEnchantCap$getExperienceTotal(int level) {
        var i = 0;
        // Step x adds the points from level x to x+1, in bands split at 15 and 30; for level 17
        // the total is 315 + 37 + 42 = 394.
        for (var x = 0; x < level; x++) {
            if (x >= 30) {
                i += 112 + (x - 30) * 9;
            } else if (x >= 15) {
                i += 37 + (x - 15) * 5;
            } else {
                i += 7 + x * 2;
            }
        }
        return i;
    }
}
