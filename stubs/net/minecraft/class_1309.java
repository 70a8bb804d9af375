// Stand-in: Minecraft's LivingEntity.
package net.minecraft;

public abstract class class_1309 {
    public class_1937 field_6002;
    protected class_5819 field_5974 = new java.util.Random()::nextInt;

    /**
     * Ignores entityType, unlike Minecraft's constructor.
     */
    protected class_1309(class_1299<? extends class_1309> entityType, class_1937 world) {
        this.field_6002 = world;
    }
}
