/*
 * Registers a boolean game rule named fairExperienceCost, on by default, and keeps the returned
 * key in a static field for other code to read.
 */
package xyz.evveno.noenchantcap;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class NoEnchantCap {
    /**
     * Null until onInitialize runs.
     */
    public static class_1928.class_4313<class_1928.class_4310> FAIR_EXPERIENCE_COST;

    public void onInitialize() {
        FAIR_EXPERIENCE_COST = GameRuleRegistry.register("fairExperienceCost",
                class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(true));
    }
}
