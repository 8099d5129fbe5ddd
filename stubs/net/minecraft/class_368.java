// Stand-in for Minecraft's toast.
package net.minecraft;

public interface class_368 {
    int method_29049();

    int method_29050();

    class_369 method_61988();

    void method_61989(class_374 manager, long time);

    void method_1986(class_332 ctx, class_327 tr, long time);

    enum class_369 { field_2210, field_2209 }
}
