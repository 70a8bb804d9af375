// Stand-in: Minecraft's GameRules: what /gamerule set, by rule name.
package net.minecraft;

public class class_1928 extends java.util.HashMap<String, Boolean> {
    public boolean method_8355(class_4313<class_4310> key) {
        return this.getOrDefault(key.name(), key.type().value());
    }

    public record class_4313<T>(String name, class_4314<T> type) {}

    public record class_4314<T>(boolean value) {}

    public static class class_4310 {}

    public enum class_5198 {
        field_24094
    }
}
